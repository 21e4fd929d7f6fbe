// Stand-in for XPopup's popup status enum (com.lxj.xpopup.enums.PopupStatus).
package com.lxj.xpopup.enums

enum class PopupStatus { Show, Showing, Dismiss, Dismissing }
