// Stand-in for the common library's sign-in pages (com.ahzy.common.module.wechatlogin): one button signs in a local user.
package com.ahzy.common.module.wechatlogin

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultRegistry
import com.ahzy.common.AccountHelper
import com.ahzy.common.module.ResultLauncherObserver

open class AhzyLoginActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(this@AhzyLoginActivity).apply { text = "登录" })
            addView(Button(this@AhzyLoginActivity).apply {
                text = "登录（本地用户）"
                setOnClickListener {
                    AccountHelper.login(this@AhzyLoginActivity, "本地用户")
                    setResult(RESULT_OK)
                    finish()
                }
            })
        })
    }

    class LoginResultLauncherLifecycleObserver(registry: ActivityResultRegistry) : ResultLauncherObserver(registry)

    companion object a_2 {
        /** Opens the sign-in page; onSuccess runs only when a user is signed in afterwards. */
        fun a(observer: LoginResultLauncherLifecycleObserver, activity: Activity, onCancel: () -> Unit, onSuccess: () -> Unit) {
            observer.launch(Intent(activity, AhzyLoginActivity::class.java)) {
                if (it.resultCode == Activity.RESULT_OK && AccountHelper.isLoggedIn(activity)) onSuccess() else onCancel()
            }
        }
    }
}

/** The sign-in page opened from the mine page. */
class WeChatLoginActivity : AhzyLoginActivity()
