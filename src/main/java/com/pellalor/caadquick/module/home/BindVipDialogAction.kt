/*
 * Wires the buttons of the VIP dialog when its binding is ready. Confirm gets a
 * NotarizeClickListener holding the fragment, dialog, file directory and banner, so login and VIP
 * are checked before the banner's file opens. Close cancels the dialog.
 */
package com.pellalor.caadquick.module.home

import android.app.Dialog
import com.pellalor.caadquick.data.bean.HomeBanner
import com.pellalor.caadquick.databinding.DialogVipLayoutBinding
import com.rainy.dialog.CommonBindDialog
import java.io.File

class BindVipDialogAction(
    private val fragment: HomeFragment,
    private val bindDialog: CommonBindDialog<DialogVipLayoutBinding>,
    private val homeCadFileDir: File?,
    private val banner: HomeBanner,
) : (DialogVipLayoutBinding, Dialog?) -> Unit {
    override fun invoke(dialogBinding: DialogVipLayoutBinding, dialog: Dialog?) {
        dialogBinding.dialogNotarize.setOnClickListener(
            NotarizeClickListener(
                fragment,
                bindDialog,
                homeCadFileDir,
                banner,
                dialog,
            )
        )
        dialogBinding.dialogVipClose.setOnClickListener {
            // When no Dialog was passed in, this does nothing.
            dialog?.cancel()
        }
    }
}
