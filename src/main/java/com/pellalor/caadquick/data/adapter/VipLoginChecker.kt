/*
 * Decides, through one callback, whether the caller may go on, by running up to three checks in
 * order (a_2.c(), then l_2.K, then l_2.L) and launching the login or VIP screen through the passed
 * lifecycle observers when a check fails. Every path ends in callBack, called either directly or
 * from the cancel or success lambda handed to the launched screen.
 */
package com.pellalor.caadquick.data.adapter

import androidx.fragment.app.FragmentActivity
import com.ahzy.common.l_2
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.a_2

/**
 * Holds no state, so each call reads fresh values from a_2 and l_2.
 */
object VipLoginChecker {
/**
 * 检查登录状态和VIP状态
 */
fun requireLoginAndVip(
    fragmentActivity: FragmentActivity,
    mLoginResultLauncherLifecycleObserver: AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
    vipResultLauncherLifecycleObserver: AhzyVipFragment.VipResultLauncherLifecycleObserver,
    callBack: (isCanUser: Boolean) -> Unit
) {
    // Fixed at true, so every `== true` test below passes and the VIP step turns only on l_2.L.
    val needChecNolVip: Boolean? = true
    // When this is true, neither l_2.K nor l_2.L is read.
    if (a_2.c()) {
        // 直接放行
        callBack(true)
        // Stops here so callBack(true) is not sent a second time at the end.
        return
    }
    // A false result leads only to the login flow, and the VIP check is repeated inside its
    // success lambda rather than falling through to the check below.
    if (l_2.K(fragmentActivity).not()) {
        // 先引导登录
        AhzyLoginActivity.a_2.a(
            mLoginResultLauncherLifecycleObserver,
            fragmentActivity,
            {
                // 点击取消登录
                callBack(false)
            },
            {
                // l_2.L is read only after the login flow reports success, so it sees the state
                // after login.
                if (l_2.L(fragmentActivity).not() && needChecNolVip == true) {
                    // 有身份的游客进入vip页
                    AhzyVipFragment.a_2.a(
                        vipResultLauncherLifecycleObserver,
                        fragmentActivity,
                        {
                            // 点击取消开通
                            callBack(false)
                        },
                        {
                            // 点击开通
                            callBack(true)
                        })
                } else {
                    // 已登录且已开通VIP
                    callBack(true)
                }
            })
        // Without this return, the VIP check below would also run while login is still open.
        return
    }
    // This is the same VIP branch as in the login lambda, reached when l_2.K is already true.
    if (l_2.L(fragmentActivity).not() && needChecNolVip == true) {
        // 有身份的游客进入vip页
        AhzyVipFragment.a_2.a(
            vipResultLauncherLifecycleObserver,
            fragmentActivity,
            {
                // 点击取消开通
                callBack(false)
            },
            {
                // 点击开通
                callBack(true)
            })
        // Keeps the final callBack(true) from running while the VIP screen is still open.
        return
    }
    // 已登录且已开通VIP
    callBack(true)
}
}
