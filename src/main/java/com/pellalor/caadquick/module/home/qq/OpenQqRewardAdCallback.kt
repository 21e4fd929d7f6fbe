/*
 * Holds the app-launch helper shared by both guide pages, together with the QQ callback that uses
 * it.
 */
package com.pellalor.caadquick.module.home.qq

import androidx.fragment.app.Fragment
import toast.ToastUtil

/** Runs after the reward ad: opens QQ, or tells the user it is not installed. */
class OpenQqRewardAdCallback(private val fragment: QqGuideFragment) : () -> Unit {
    override fun invoke() = launchApp(fragment, "com.tencent.mobileqq", "未安装QQ")
}

/** Starts the app [pkg]'s launcher page, or toasts [missing] when it is not installed. */
internal fun launchApp(fragment: Fragment, pkg: String, missing: String) {
    // A detached fragment has no context, so the call ends silently.
    val context = fragment.context ?: return
    // This is null when the package is not installed or has no launcher activity; both cases lead
    // to the toast.
    val intent = context.packageManager.getLaunchIntentForPackage(pkg)
    if (intent == null) ToastUtil.show(context, missing) else fragment.startActivity(intent)
}
