/*
 * A single function object passed as the WeChat guide interstitial's close action; it only writes
 * the shared flag and nothing else.
 */
package com.pellalor.caadquick.module.main

import com.pellalor.caadquick.MyApplication

object ClearWeChatGuideFlagFunction : () -> Unit {
    /**
     * Sets MyApplication.weChatGuideInterFlag back to false. It takes no input and returns nothing.
     */
    override fun invoke() {
        MyApplication.weChatGuideInterFlag.value = false
    }
}
