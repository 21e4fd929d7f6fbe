/*
 * Launches the local CAD file list from the add dialog, then cancels the dialog. The launch goes
 * first; a null dialog only skips the cancel.
 */
package com.pellalor.caadquick.module.main

import android.app.Dialog
import com.pellalor.caadquick.databinding.DialogAddBinding
import com.pellalor.caadquick.module.home.local.list.LocalCadFileListFragment
import com.rainy.dialog.CommonBindDialog

class LocalFileAddLambda(
    val commonBindDialog: CommonBindDialog<DialogAddBinding>,
    val dialog: Dialog?
) : () -> Unit {
    override fun invoke() {
        LocalCadFileListFragment.LocalCadAuxLauncher.launch(commonBindDialog)
        dialog?.cancel()
    }
}
