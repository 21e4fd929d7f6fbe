// Stand-in for the common library's sign-in launch helpers (com.ahzy.common.module.wechatlogin).
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ahzy.common.AccountHelper
import com.ahzy.common.data.bean.LoginChannel
import kotlinx.coroutines.CoroutineScope

/** Starts the sign-in page through [launcher]. */
fun LoginLaunchBlock(
    launcher: ActivityResultLauncher<Intent>,
    context: Context,
    channels: List<LoginChannel>?,
    extras: Bundle?,
): suspend CoroutineScope.() -> Unit = {
    launcher.launch(Intent(context, WeChatLoginActivity::class.java))
}

/** Removes the headless result fragment, then runs [onSuccess] when a user is signed in. */
class LoginResultCallback(
    private val fragment: Fragment,
    private val fm: FragmentManager,
    private val onSuccess: (() -> Unit)?,
    onFail: (() -> Unit)?,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        val context = fragment.context
        fm.beginTransaction().remove(fragment).commitAllowingStateLoss()
        if (result.resultCode == Activity.RESULT_OK && context != null && AccountHelper.isLoggedIn(context)) onSuccess?.invoke()
    }
}
