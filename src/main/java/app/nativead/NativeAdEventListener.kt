/*
 * Writes a WebLog info line for each impression and click of one native ad, naming the ad by its
 * string form; the view and ad info passed in are not used.
 */
package app.nativead

import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeEventListener
import com.anythink.nativead.api.NativeAd
import weblog.WebLog

/** Logs the native ad's impressions and clicks. */
class NativeAdEventListener(private val nativeAd: NativeAd) : ATNativeEventListener {
    override fun onAdImpressed(view: ATNativeAdView?, info: ATAdInfo?) {
        WebLog.logger.info("native ad impressed: $nativeAd")
    }

    override fun onAdClicked(view: ATNativeAdView?, info: ATAdInfo?) {
        WebLog.logger.info("native ad clicked: $nativeAd")
    }
}
