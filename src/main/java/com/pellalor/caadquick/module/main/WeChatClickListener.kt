/*
 * Shows a reward ad on a WeChat button click, and opens the WeChat guide from the add dialog
 * through the callback it passes. The guide launch and the dialog cancel happen only inside that
 * callback.
 */
package com.pellalor.caadquick.module.main

import android.app.Dialog
import android.view.View
import com.pellalor.caadquick.databinding.DialogAddBinding
import com.pellalor.caadquick.module.home.wechat.WeChatGuideFragment
import com.rainy.dialog.CommonBindDialog

class WeChatClickListener(
    val mainActivity: MainActivity,
    val commonBindDialog: CommonBindDialog<DialogAddBinding>,
    val dialog: Dialog?
) : View.OnClickListener {
    override fun onClick(v: View?) {
        MainActivity.showRewardAd(mainActivity) {
            WeChatGuideFragment.launch(commonBindDialog)
            dialog?.cancel()
        }
    }
}
