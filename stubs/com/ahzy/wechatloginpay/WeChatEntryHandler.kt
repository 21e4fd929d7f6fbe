// Stand-in for the WeChat login/pay library (com.ahzy.wechatloginpay): no WeChat SDK, the entry page just closes.
package com.ahzy.wechatloginpay

import android.app.Activity

class WeChatEntryHandler private constructor() {
    fun handleIntent(activity: Activity) {
        activity.finish()
    }

    companion object {
        val instance = WeChatEntryHandler()
    }
}
