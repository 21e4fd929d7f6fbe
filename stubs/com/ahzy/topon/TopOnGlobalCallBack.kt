// Stand-in for the maker's TopOn wrapper (com.ahzy.topon): the app-wide ad event callback.
package com.ahzy.topon

import com.anythink.core.api.ATAdInfo
import com.anythink.core.api.AdError

interface TopOnGlobalCallBack {
    enum class AdType { INTERSTITIAL, REWARD, NATIVE }

    fun onAdLoadFail(type: AdType, error: AdError?)

    fun onAdLoaded(type: AdType, info: ATAdInfo?)
}
