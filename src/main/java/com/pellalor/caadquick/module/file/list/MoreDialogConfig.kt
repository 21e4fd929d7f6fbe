/*
 * Bottom sheet setup for a file's more menu that sets the dialog_more layout. On bind, rename is
 * wired to ActionClickListener with code 2, and delete to FileActionClickListener with code 2
 * carrying the fragment. Cancel is wired to DialogCancelListener with code 0.
 */
package com.pellalor.caadquick.module.file.list

import app.click.ActionClickListener
import app.click.FileActionClickListener
import com.pellalor.caadquick.R
import com.pellalor.caadquick.data.bean.CadFile
import com.pellalor.caadquick.databinding.DialogMoreBinding
import com.rainy.dialog.buttom.CommonBottomDialog

class MoreDialogConfig(
    private val file: CadFile,
    private val fragment: FileListFragment
) : Function1<CommonBottomDialog<DialogMoreBinding>, Unit> {

    override fun invoke(bottomDialog: CommonBottomDialog<DialogMoreBinding>) {
        bottomDialog.layoutId = R.layout.dialog_more
        bottomDialog.bind { binding, moreDialog ->
            binding.rename.setOnClickListener(
                ActionClickListener(2, bottomDialog, moreDialog, file)
            )
            binding.delete.setOnClickListener(
                FileActionClickListener(2, fragment, moreDialog, file)
            )
            binding.cancel.setOnClickListener(DialogCancelListener(moreDialog, 0))
        }
    }
}
