// Stand-in for the maker's TopOn wrapper (com.ahzy.topon.module.common): whether the page that asks for an ad is in front.
package com.ahzy.topon.module.common

enum class PageState { FOREGROUND, BACKGROUND }

interface PageStateProvider {
    fun getPageState(): PageState
}
