// Stand-in for the common library's data classes (com.ahzy.common.data.bean): user, plans, login channels, review material.
package com.ahzy.common.data.bean

import androidx.databinding.ObservableBoolean

data class User(
    val nickName: String?,
    val username: String?,
    val avatarUrl: String?,
    val mStatus: Boolean,
    val expireTime: String?,
)

enum class LoginChannel { WECHAT, QQ }

/** A VIP plan; prices in yuan. */
data class GoodInfo(
    val id: String,
    val name: String?,
    val price: Double,
    val originalPrice: Double?,
    val angleCopy: String?,
    val bottomCopy: String?,
)

class GoodInfoWrap(val goodInfo: GoodInfo, val select: ObservableBoolean = ObservableBoolean(false))

/** A self-promotion material shown while the app is under review. */
data class AuditAdMaterial(val linkUrl: String? = null)
