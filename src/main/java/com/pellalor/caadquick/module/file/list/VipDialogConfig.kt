/*
 * VIP gate dialog setup that inflates dialog_vip_layout at montage 0.9. Confirm runs
 * VipLoginChecker.requireLoginAndVip with the fragment's login and VIP launchers and opens the
 * file only when the callback reports success. Close goes through DialogCancelListener with code
 * 2.
 */
package com.pellalor.caadquick.module.file.list

import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.pellalor.caadquick.R
import com.pellalor.caadquick.common.CadFileOpener
import com.pellalor.caadquick.data.adapter.VipLoginChecker
import com.pellalor.caadquick.data.bean.CadFile
import com.pellalor.caadquick.databinding.DialogVipLayoutBinding
import com.rainy.dialog.CommonBindDialog

class VipDialogConfig(
    private val file: CadFile,
    private val fragment: FileListFragment
) : Function1<CommonBindDialog<DialogVipLayoutBinding>, Unit> {

    override fun invoke(bindDialog: CommonBindDialog<DialogVipLayoutBinding>) {
        bindDialog.contentView(R.layout.dialog_vip_layout)
        bindDialog.montage(0.9f)
        bindDialog.bind { binding, vipDialog ->
            binding.dialogNotarize.setOnClickListener {
                // The callback cancels the dialog whether or not the check succeeded, so a failed
                // login also dismisses it. vipDialog may be null, hence the safe call.
                VipLoginChecker.requireLoginAndVip(
                    fragment.requireActivity(),
                    fragment.loginLauncher,
                    fragment.vipLauncher
                ) { success ->
                    if (success) {
                        CadFileOpener.openFile(bindDialog.requireActivity(), file.absolutePath)
                    }
                    vipDialog?.cancel()
                }
            }
            binding.dialogVipClose.setOnClickListener(DialogCancelListener(vipDialog, 2))
        }
    }
}
