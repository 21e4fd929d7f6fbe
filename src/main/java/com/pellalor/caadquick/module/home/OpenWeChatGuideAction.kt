/*
 * An action with no arguments that opens the WeChat guide screen from the home fragment.
 */
package com.pellalor.caadquick.module.home

import com.pellalor.caadquick.module.home.wechat.WeChatGuideFragment

internal class OpenWeChatGuideAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        WeChatGuideFragment.launch(fragment)
    }
}
