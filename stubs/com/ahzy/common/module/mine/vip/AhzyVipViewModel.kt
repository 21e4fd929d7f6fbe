// Stand-in for the common library's VIP view model (com.ahzy.common.module.mine.vip).
package com.ahzy.common.module.mine.vip

import android.app.Application
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.module.base.AhzyViewModel
import java.math.BigDecimal
import java.math.RoundingMode

open class AhzyVipViewModel(app: Application) : AhzyViewModel(app) {
    companion object {
        /** The sale price, or with [real] false the original price (the sale price when none); e.g. 68.0 -> "68", 19.9 -> "19.9". */
        fun formatPrice(good: GoodInfo, real: Boolean): String {
            val value = if (real) good.price else good.originalPrice ?: good.price
            return BigDecimal(value).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString()
        }
    }
}
