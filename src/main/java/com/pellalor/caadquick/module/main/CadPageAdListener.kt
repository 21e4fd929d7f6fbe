/*
 * Handles the interstitial ads for the CAD viewer page. a() builds an interstitial and shows it at
 * once when its config key is enabled, then stores it in obj. b() counts calls in ref and shows
 * the stored ad again once the count passes the configured threshold. onDestroy() destroys and
 * clears the ad. Both Ref holders come from the caller, so the ad and the counter outlive this
 * listener.
 */
package com.pellalor.caadquick.module.main

import android.app.Activity
import com.ahzy.common.util.AdConfigUtil
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAd
import com.opendesign.android.CADViewerDwgActivity
import pagestate.PageStateProvider
import kotlin.jvm.internal.Ref

class CadPageAdListener(
    val obj: Ref.ObjectRef<InterstitialAd?>,
    val ref: Ref.IntRef
) : CADViewerDwgActivity.e_2 {
    override fun a(activity: Activity) {
        if (AdConfigUtil.isEnabled("cad_page_inter_ad")) {
            val interstitialAd = InterstitialAd(activity,
                object : PageStateProvider {
                    override fun getPageState(): PageState = PageState.FOREGROUND
                }, null
            )
            interstitialAd.show(null, null)
            obj.element = interstitialAd
        }
    }

    override fun b(activity: Activity) {
        // This counts even when the edit ad is disabled. With a threshold of 3, the fourth call
        // shows the ad and resets the count to 0. A missing threshold counts as 0, so every call
        // shows the ad.
        ref.element++

        if (AdConfigUtil.isEnabled("cad_page_edit_inter_ad")) {
            if (ref.element > (AdConfigUtil.getIntConfig("cad_page_edit_inter_ad") ?: 0)) {
                // If a() never stored an ad, this does nothing except reset the counter.
                obj.element?.show(null, null)
                ref.element = 0
            }
        }
    }

    override fun onDestroy() {
        obj.element?.destroy()
        obj.element = null
    }
}
