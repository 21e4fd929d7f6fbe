/*
 * A Boolean callback for the VIP dialog. It receives the login-and-VIP check result, opens the
 * banner's drawing from the dialog's activity when the result is true, and always cancels the
 * given dialog.
 */
package com.pellalor.caadquick.module.home

import android.app.Dialog
import com.pellalor.caadquick.common.CadFileOpener
import com.pellalor.caadquick.data.bean.HomeBanner
import com.pellalor.caadquick.databinding.DialogVipLayoutBinding
import com.rainy.dialog.CommonBindDialog
import java.io.File

/**
 * The drawing path joins homeCadFileDir and the banner's relative path with a slash, as in
 * OpenBannerAction.
 */
class OpenBannerOnVipCallback(
    private val bindDialog: CommonBindDialog<DialogVipLayoutBinding>,
    private val homeCadFileDir: File?,
    private val banner: HomeBanner,
    private val dialog: Dialog?,
) : (Boolean) -> Unit {
    /**
     * Opens the drawing only when the user is both logged in and VIP.
     */
    override fun invoke(isLoginAndVip: Boolean) {
        if (isLoginAndVip) {
            CadFileOpener.openFile(
                bindDialog.requireActivity(),
                "${homeCadFileDir}/${banner.fileRelativePath}"
            )
        }
        // Runs whatever the result, so a failed check still closes the dialog.
        dialog?.cancel()
    }
}
