// Stand-in for XPopup's PopupInfo (com.lxj.xpopup.core): options of one popup.
package com.lxj.xpopup.core

class PopupInfo {
    var isDismissOnBackPressed = true
    var isDismissOnTouchOutside = true
    /** Set by the caller; the stand-in does not read them. */
    var i = false
    var k = false
    var l = false
    var m = false
}
