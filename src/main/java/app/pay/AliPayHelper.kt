/*
 * Runs an Alipay payment synchronously and maps the outcome either to success or to failure with
 * an integer status code and a memo.
 */
package app.pay

import android.app.Activity
import android.text.TextUtils
import com.alipay.sdk.app.PayTask
import weblog.WebLog
import payment.PayHandler
import payresult.PayResult

class AliPayHelper : PayHandler {

    override fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String?>?>? {
        val alipay = PayTask(activity)
        val result = alipay.payV2(orderInfo, true)
        val payResult = PayResult(result)
        val resultInfo = payResult.resultStatus
        // 判断resultStatus 为9000则代表支付成功
        return if (TextUtils.equals(resultInfo, "9000")) {
            true to null
        } else {
            WebLog.logger.error("aliPay error: $payResult, orderInfo: $orderInfo")
            // A status such as "6001" becomes 6001, and a status that isn't an integer falls back
            // to 10000.
            false to ((resultInfo.toIntOrNull() ?: 10000) to payResult.memo)
        }
    }
}
