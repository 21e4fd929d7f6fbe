// Stand-in for the common library's TopOn ad requests (com.ahzy.common.topon): no ad is shown, the callback runs at once.
package com.ahzy.common.topon

import android.app.Activity
import com.ahzy.common.AccountHelper
import com.ahzy.common.util.AdConfigUtil

/** Keys of the ads that would have shown, in order; tests read and clear it. */
val shownAdKeys = mutableListOf<String>()

/** An ad shows when its key is on, ads are not closed and the user is not VIP. */
internal fun recordAd(activity: Activity, key: String) {
    if (AdConfigUtil.isEnabled(key) && !AdConfigUtil.isAdClosed() && !AccountHelper.isVip(activity)) shownAdKeys += key
}

/** Reward ad; the stand-in reports the reward at once. */
class RewardAdRequest(val activity: Activity, val key: String) {
    fun show(onReward: () -> Unit) {
        recordAd(activity, key)
        onReward()
    }
}

/** Interstitial ad; the stand-in reports it closed at once. */
class InterstitialAdRequest(val activity: Activity, val key: String) {
    fun show(onClose: () -> Unit) {
        recordAd(activity, key)
        onClose()
    }
}
