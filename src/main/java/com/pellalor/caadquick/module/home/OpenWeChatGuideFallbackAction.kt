/*
 * Opens the WeChat guide screen from the home fragment, exactly as OpenWeChatGuideAction does.
 */
package com.pellalor.caadquick.module.home

import com.pellalor.caadquick.module.home.wechat.WeChatGuideFragment

internal class OpenWeChatGuideFallbackAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        WeChatGuideFragment.launch(fragment)
    }
}
