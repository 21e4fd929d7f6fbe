package com.pellalor.caadquick.module.home

import android.app.Dialog
import android.view.View
import com.pellalor.caadquick.data.adapter.VipLoginChecker
import com.pellalor.caadquick.data.bean.HomeBanner
import com.pellalor.caadquick.databinding.DialogVipLayoutBinding
import com.rainy.dialog.CommonBindDialog
import java.io.File

/**
 * Confirm button of the VIP dialog. It asks for login and VIP first, and OpenBannerOnVipCallback then
 * opens the file and closes the dialog.
 */
class NotarizeClickListener(
    private val fragment: HomeFragment,
    private val bindDialog: CommonBindDialog<DialogVipLayoutBinding>,
    private val homeCadFileDir: File?,
    private val banner: HomeBanner,
    private val dialog: Dialog?,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        VipLoginChecker.requireLoginAndVip(
            fragment.requireActivity(),
            fragment.loginObserver,
            fragment.vipObserver,
            OpenBannerOnVipCallback(bindDialog, homeCadFileDir, banner, dialog),
        )
    }
}
