/*
 * Passes itself to the shared WeChatEntryHandler right after base creation; it sets no content
 * view and keeps no state of its own.
 */
package com.pellalor.caadquick.wxapi

import android.app.Activity
import android.os.Bundle
import com.ahzy.wechatloginpay.WeChatEntryHandler

// 微信支付回调交给统一的处理类
class WXPayEntryActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        WeChatEntryHandler.instance.handleIntent(this)
    }
}
