/*
 * Prepares a share interstitial in a() without showing it, and shows it later in b(). Both steps
 * depend on the same config key. a() must run first, or b() finds nothing in obj2. onDestroy()
 * destroys the ad and empties the shared holder.
 */
package com.pellalor.caadquick.module.main

import android.app.Activity
import com.ahzy.common.util.AdConfigUtil
import com.ahzy.topon.module.common.PageState
import com.ahzy.topon.module.interstitial.InterstitialAd
import com.opendesign.android.CADViewerDwgActivity
import pagestate.PageStateProvider
import kotlin.jvm.internal.Ref

class CadShareAdListener(val obj2: Ref.ObjectRef<InterstitialAd?>) : CADViewerDwgActivity.d_2 {
    override fun a(activity: Activity) {
        if (AdConfigUtil.isEnabled("cad_page_inter_ad_share")){
            obj2.element = InterstitialAd(activity,object :PageStateProvider{
                override fun getPageState(): PageState = PageState.FOREGROUND
            }, null)
        }
    }

    /**
     * This checks the key again, so turning the key off between the two calls stops the ad from
     * showing.
     */
    override fun b(activity: CADViewerDwgActivity) {
        if (AdConfigUtil.isEnabled("cad_page_inter_ad_share")){
            obj2.element?.show(null, null)
        }
    }

    override fun onDestroy() {
        obj2.element?.destroy()
        obj2.element = null
    }
}
