/*
 * Opens the QQ guide from the add dialog, then cancels the dialog. When the dialog is null, only
 * the launch happens.
 */
package com.pellalor.caadquick.module.main

import android.app.Dialog
import com.pellalor.caadquick.databinding.DialogAddBinding
import com.pellalor.caadquick.module.home.qq.QqGuideFragment
import com.rainy.dialog.CommonBindDialog

class QqGuideLambda(
    val commonBindDialog: CommonBindDialog<DialogAddBinding>,
    val dialog: Dialog?
) : () -> Unit {
    override fun invoke() {
        QqGuideFragment.launch(commonBindDialog)
        dialog?.cancel()
    }
}
