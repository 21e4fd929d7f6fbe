/*
 * Handles the close button of one native ad in a list. It drops that ad from the shared
 * AdListHolder and clears its view.
 */
package app.nativead

import android.view.View
import com.anythink.core.api.ATAdInfo
import com.anythink.nativead.api.ATNativeAdView
import com.anythink.nativead.api.ATNativeDislikeListener
import com.anythink.nativead.api.NativeAd

/** The user closed the ad: it leaves the holder and its view is emptied and hidden. */
class NativeAdDislikeListener(private val adHolder: AdListHolder, private val nativeAd: NativeAd) : ATNativeDislikeListener {
    override fun onAdCloseButtonClick(view: ATNativeAdView?, info: ATAdInfo?) {
        // Removal is by equality and does nothing if the ad is already gone; a null view is left
        // alone.
        adHolder.nativeAds.remove(nativeAd)
        view?.removeAllViews()
        view?.visibility = View.GONE
    }
}
