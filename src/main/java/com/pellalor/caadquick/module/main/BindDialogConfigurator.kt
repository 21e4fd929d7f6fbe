/*
 * Sets up the add dialog. It sets the layout to dialog_add, applies several display settings, and
 * binds an AddDialogBindFunction built from the activity and the dialog. MainActivity applies it
 * to each new dialog.
 */
package com.pellalor.caadquick.module.main

import com.pellalor.caadquick.R
import com.pellalor.caadquick.databinding.DialogAddBinding
import com.rainy.dialog.CommonBindDialog

class BindDialogConfigurator(private val activity: MainActivity) : (CommonBindDialog<DialogAddBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogAddBinding>) {
        dialog.contentView(R.layout.dialog_add)
        dialog.montage(1f)
        dialog.x = 1f
        dialog.B = 1
        dialog.k(true)
        dialog.l(true)
        dialog.bind(AddDialogBindFunction(activity, dialog))
    }

}
