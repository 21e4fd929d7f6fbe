// Stand-in for the maker's TopOn interstitial (com.ahzy.topon.module.interstitial): shows nothing, counts the shows.
package com.ahzy.topon.module.interstitial

import android.app.Activity
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.common.PageStateProvider

class InterstitialAd(activity: Activity, private val pageState: PageStateProvider, private val onClose: (() -> Unit)?) {
    var showCount = 0
        private set
    private var destroyed = false

    /** Counts a show when alive and in front; reports closed at once. */
    fun show(scenario: String?, extra: Map<String, Any>?) {
        if (destroyed || pageState.getPageState() != PageState.FOREGROUND) return
        showCount++
        onClose?.invoke()
    }

    fun destroy() {
        destroyed = true
    }
}
