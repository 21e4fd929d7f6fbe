// Stand-in for the Alipay SDK (com.alipay.sdk.app): no billing; every payment answers unpaid.
package com.alipay.sdk.app

import android.app.Activity

class PayTask(activity: Activity) {
    /**
     * Unlike the Alipay SDK, which runs the payment, this ignores its arguments and always returns
     * the same unpaid result.
     */
    fun payV2(orderInfo: String, showLoading: Boolean): Map<String, String> =
        mapOf("resultStatus" to "6001", "memo" to "支付未完成", "result" to "")
}
