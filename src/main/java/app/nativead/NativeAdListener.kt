/*
 * Wraps a TopOn native ad load listener. Each result is logged, forwarded to the optional wrapped
 * listener and reported to the global callback. A loaded ad is also rendered into the given view
 * and recorded in the holder.
 */
package app.nativead

import android.view.View
import com.ahzy.topon.TopOnGlobalCallBack
import com.anythink.core.api.AdError
import com.anythink.nativead.api.ATNative
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeNetworkListener
import com.anythink.nativead.api.ATNativePrepareExInfo
import weblog.WebLog
import topon.TopOnCallbackHolder
import kotlin.jvm.internal.Ref

class NativeAdListener(
    private val listener: ATNativeNetworkListener?,
    private val adRef: Ref.ObjectRef<ATNative>,
    private val adView: ATNativeAdView,
    private val contentView: View?,
    private val adHolder: AdListHolder,
) : ATNativeNetworkListener {

    override fun onNativeAdLoadFail(p0: AdError?) {
        WebLog.logger.info("onNativeAdLoadFail, p0: ${p0?.fullErrorInfo}")
        listener?.onNativeAdLoadFail(p0)
        TopOnCallbackHolder.globalCallBack?.onAdLoadFail(TopOnGlobalCallBack.AdType.NATIVE, p0)
    }

    override fun onNativeAdLoaded() {
        WebLog.logger.info("onNativeAdLoaded")
        listener?.onNativeAdLoaded()
        // The ad is read from the shared reference, which may be empty; in that case only the
        // callbacks above run.
        val nativeAd = adRef.element?.nativeAd
        TopOnCallbackHolder.globalCallBack?.onAdLoaded(TopOnGlobalCallBack.AdType.NATIVE, nativeAd?.adInfo)
        if (nativeAd != null) {
            // Express ads render without a content view and get a dislike listener. Other ads
            // render only if a content view was supplied, but `prepare` and the event listener are
            // wired either way.
            if (nativeAd.isNativeExpress) {
                nativeAd.setDislikeCallbackListener(NativeAdDislikeListener(adHolder, nativeAd))
                nativeAd.renderAdContainer(adView, null)
            } else {
                if (contentView != null) {
                    nativeAd.renderAdContainer(adView, contentView)
                }
            }
            nativeAd.prepare(adView, ATNativePrepareExInfo())
            nativeAd.setNativeEventListener(NativeAdEventListener(nativeAd))
            adHolder.nativeAds.add(nativeAd)
        }
    }
}
