// Stand-in for the common library's account page (com.ahzy.common.module.mine.accountsetting): shows the user and signs out.
package com.ahzy.common.module.mine.accountsetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.ahzy.common.AccountHelper

class AccountSettingFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ctx = requireContext()
        val user = AccountHelper.getUser(ctx)
        return LinearLayout(ctx).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(48, 48, 48, 48)
            addView(TextView(ctx).apply { text = "当前账号：" + (user?.nickName ?: user?.username ?: "未登录") })
            addView(Button(ctx).apply {
                text = "退出登录"
                setOnClickListener {
                    AccountHelper.logout(ctx)
                    activity?.finish()
                }
            })
        }
    }
}
