/*
 * Setup handed to CommonBindDialog that inflates the delete layout and sets montage, x and B on
 * the dialog. The confirm button is bound to FileActionClickListener with code 3 for this file,
 * and the close button to DialogCancelListener with code 1.
 */
package com.pellalor.caadquick.module.file.list

import app.click.FileActionClickListener
import com.pellalor.caadquick.R
import com.pellalor.caadquick.data.bean.CadFile
import com.pellalor.caadquick.databinding.DialogDeleteBinding
import com.rainy.dialog.CommonBindDialog

class DeleteDialogConfig(
    private val file: CadFile
) : Function1<CommonBindDialog<DialogDeleteBinding>, Unit> {

    override fun invoke(dialog: CommonBindDialog<DialogDeleteBinding>) {
        dialog.contentView(R.layout.dialog_delete)
        dialog.montage(1f)
        dialog.x = 0.5f
        dialog.B = 1
        dialog.bind { binding, currentDialog ->
            binding.dialogNotarize.setOnClickListener(
                FileActionClickListener(3, dialog, file, currentDialog)
            )
            binding.dialogClose.setOnClickListener(DialogCancelListener(currentDialog, 1))
        }
    }
}
