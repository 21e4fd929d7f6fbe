/*
 * Shared list of a page's native ads; NativeAdDislikeListener removes closed ads from it.
 */
package app.nativead

import com.anythink.nativead.api.NativeAd

/** The native ads a page has loaded and shows. */
class AdListHolder {
    val nativeAds = mutableListOf<NativeAd>()
}
