/*
 * Calls the shared launchApp with the WeChat package and its not-installed message.
 */
package com.pellalor.caadquick.module.home.wechat

import com.pellalor.caadquick.module.home.qq.launchApp

/** Runs after the reward ad: opens WeChat, or tells the user it is not installed. */
class OpenWeChatRewardAdCallback(private val fragment: WeChatGuideFragment) : () -> Unit {
    override fun invoke() = launchApp(fragment, "com.tencent.mm", "未安装微信")
}
