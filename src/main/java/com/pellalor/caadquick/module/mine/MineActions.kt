/*
 * Holds the actions behind the mine page's entries, each a no-argument function built from the
 * fragment. Agreement and policy show fixed text in a dialog, contact and feedback open a new mail
 * with a preset subject, and update shows a toast. The two private helpers carry the shared dialog
 * and mail logic.
 */
package com.pellalor.caadquick.module.mine

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import toast.ToastUtil

// The mine page's entries, each run after the "mine_module_click_inter_ad" interstitial.

private fun showText(fragment: MineFragment, title: String, text: String) {
    // A null listener on the positive button still dismisses the dialog, which is the AlertDialog
    // default.
    AlertDialog.Builder(fragment.requireContext()).setTitle(title).setMessage(text)
        .setPositiveButton("知道了", null).show()
}

/** Opens the user's mail app with a new mail under [subject]. */
private fun mail(fragment: MineFragment, subject: String) {
    try {
        // SENDTO with a bare mailto URI limits the choice to mail apps and leaves the recipient
        // for the user to fill in. When no mail app is installed, startActivity throws and the
        // toast shows instead.
        fragment.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).putExtra(Intent.EXTRA_SUBJECT, subject))
    } catch (e: ActivityNotFoundException) {
        ToastUtil.show(fragment, "未找到邮件应用")
    }
}

class MineAgreementAdAction(private val fragment: MineFragment, view: View) : () -> Unit {
    override fun invoke() = showText(fragment, "用户协议",
        "使用本应用即表示您同意：本应用仅用于查看您自己有权使用的CAD图纸；图纸文件保存在本机，由您自行管理。")
}

class MinePolicyAdAction(private val fragment: MineFragment, view: View) : () -> Unit {
    override fun invoke() = showText(fragment, "隐私政策",
        "本应用在本机保存您打开的图纸文件；登录后保存您授权的昵称和头像，用于显示账号和会员状态。")
}

class MineContactAdAction(private val fragment: MineFragment, view: View) : () -> Unit {
    override fun invoke() = mail(fragment, "联系我们")
}

class MineFeedbackAdAction(private val fragment: MineFragment, view: View) : () -> Unit {
    override fun invoke() = mail(fragment, "意见反馈")
}

/** Says the app is up to date (no update service is wired). */
class MineUpdateAdAction(private val fragment: MineFragment, view: View) : () -> Unit {
    override fun invoke() = ToastUtil.show(fragment, "已是最新版本")
}
