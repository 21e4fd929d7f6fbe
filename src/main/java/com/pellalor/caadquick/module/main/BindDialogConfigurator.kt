package com.pellalor.caadquick.module.main

import com.pellalor.caadquick.R
import com.rainy.dialog.CommonBindDialog

/**
 * Applied through apply before show, so every setting is in place before the dialog appears.
 */
class BindDialogConfigurator(private val activity: MainActivity) : (CommonBindDialog) -> Unit {
    override fun invoke(dialog: CommonBindDialog) {
        dialog.F = R.layout.dialog_file_add
        dialog.n(1f)
        dialog.x = 1f
        dialog.B = 1
        dialog.k(true)
        dialog.l(true)
        dialog.E = AddDialogBindFunction(activity, dialog)
    }

}
