/*
 * Binds the four buttons of the add dialog to their click listeners. Close cancels the dialog. The
 * locality, QQ and WeChat buttons each get the activity, the dialog wrapper and the dialog. An
 * instance is used as the bind callback that receives the binding and the dialog.
 */
package com.pellalor.caadquick.module.main

import android.app.Dialog
import app.click.ActionClickListener
import app.click.FileActionClickListener
import com.pellalor.caadquick.databinding.DialogAddBinding
import com.pellalor.caadquick.module.file.list.DialogCancelListener
import com.rainy.dialog.CommonBindDialog

class AddDialogBindFunction(
    val activity: MainActivity,
    val commonBindDialog: CommonBindDialog<DialogAddBinding>
) : (DialogAddBinding, Dialog?) -> Unit {
    /**
     * The dialog may be null here, and every listener receives it as it is.
     */
    override fun invoke(binding: DialogAddBinding, dialog: Dialog?) {
        binding.dialogClose.setOnClickListener(
            DialogCancelListener(dialog, 2)
        )
        binding.dialogLocality.setOnClickListener(
            ActionClickListener(3, activity, commonBindDialog, dialog)
        )
        binding.dialogQq.setOnClickListener(
            FileActionClickListener(4, activity, commonBindDialog, dialog)
        )
        binding.dialogWechat.setOnClickListener(
            WeChatClickListener(activity, commonBindDialog, dialog)
        )
    }
}
