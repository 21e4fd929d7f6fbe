// Stand-in for the TopOn native ad SDK (com.anythink.nativead.api): loads nothing and reports the failure.
package com.anythink.nativead.api

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

interface ATNativeNetworkListener {
    fun onNativeAdLoaded()

    fun onNativeAdLoadFail(error: AdError?)
}

interface ATNativeDislikeListener {
    fun onAdCloseButtonClick(view: ATNativeAdView?, info: ATAdInfo?)
}

interface ATNativeEventListener {
    fun onAdImpressed(view: ATNativeAdView?, info: ATAdInfo?)

    fun onAdClicked(view: ATNativeAdView?, info: ATAdInfo?)
}

class ATNativeAdView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

class ATNativePrepareExInfo

class ATNative(context: Context?, placementId: String?, private val listener: ATNativeNetworkListener?) {
    /** Always null: the stand-in has no ads. */
    val nativeAd: NativeAd? = null

    /**
     * TopOn's ATNative loads the ad asynchronously and reports either loaded or failed, while this
     * stub reports a failure every time, before makeAdRequest returns.
     */
    fun makeAdRequest() {
        listener?.onNativeAdLoadFail(AdError("no ad (stand-in)"))
    }
}

/** Never built by the stand-in; members exist for the app's render code. */
class NativeAd internal constructor() {
    val adInfo: ATAdInfo? = null
    val isNativeExpress: Boolean = false

    fun setDislikeCallbackListener(listener: ATNativeDislikeListener?) {}

    fun renderAdContainer(view: ATNativeAdView, selfRenderView: View?) {}

    fun prepare(view: ATNativeAdView, info: ATNativePrepareExInfo?) {}

    fun setNativeEventListener(listener: ATNativeEventListener?) {}
}
