// Stand-in for the maker's common library (com.ahzy.common): the signed-in user and VIP state, kept on the device.
package com.ahzy.common

import android.content.Context
import com.ahzy.common.data.bean.User

/** The account store: SharedPreferences "ahzy_account". VIP is never granted by the app itself. */
object AccountHelper {
    private fun sp(ctx: Context) = ctx.getSharedPreferences("ahzy_account", Context.MODE_PRIVATE)

    fun isLoggedIn(ctx: Context) = sp(ctx).contains("username")

    fun getUser(ctx: Context): User? {
        val sp = sp(ctx)
        val username = sp.getString("username", null) ?: return null
        return User(sp.getString("nick_name", null), username, null, isVip(ctx), sp.getString("vip_expire_time", null))
    }

    fun login(ctx: Context, nickName: String) {
        sp(ctx).edit().putString("username", "local").putString("nick_name", nickName).apply()
    }

    /** Signing out drops the user and the VIP state that belongs to it. */
    fun logout(ctx: Context) {
        sp(ctx).edit().clear().apply()
    }

    fun isVip(ctx: Context) = sp(ctx).getBoolean("vip", false)

    fun hasAdFreeAccess(ctx: Context) = isVip(ctx)

    /** For tests only: the stand-in billing never grants VIP. */
    fun setVipForTest(ctx: Context, vip: Boolean, expireTime: String? = null) {
        sp(ctx).edit().putBoolean("vip", vip).putString("vip_expire_time", expireTime).apply()
    }
}

object AhzyLib {
    fun isVip(ctx: Context) = AccountHelper.isVip(ctx)
}

object l_2 {
    /** Signed in. */
    fun K(ctx: Context) = AccountHelper.isLoggedIn(ctx)

    /** VIP. */
    fun L(ctx: Context) = AccountHelper.isVip(ctx)
}
