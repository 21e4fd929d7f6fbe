package com.pellalor.caadquick.module.file.list

import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.huifualipay.c_2
import com.pellalor.caadquick.R
import com.pellalor.caadquick.common.CadFileOpener
import com.pellalor.caadquick.data.adapter.VipLoginChecker
import com.pellalor.caadquick.data.bean.CadFile
import com.pellalor.caadquick.databinding.DialogVipLayoutBinding
import com.rainy.dialog.CommonBindDialog

/**
 * Opening this file requires login and VIP through this dialog.
 */
class VipDialogConfig(
    private val file: CadFile,
    private val fragment: FileListFragment
) : Function1<CommonBindDialog<DialogVipLayoutBinding>, Unit> {

    override fun invoke(bindDialog: CommonBindDialog<DialogVipLayoutBinding>) {
        bindDialog.F = R.layout.dialog_vip_layout
        bindDialog.n(0.9f)
        bindDialog.E = { binding, vipDialog ->
            binding.dialogNotarize.setOnClickListener {
                // The file opens only when the check reports success; the dialog is cancelled
                // either way.
                VipLoginChecker.requireLoginAndVip(
                    fragment.requireActivity(),
                    fragment.loginLauncher.value as AhzyLoginActivity.LoginResultLauncherLifecycleObserver,
                    fragment.vipLauncher.value as AhzyVipFragment.VipResultLauncherLifecycleObserver
                ) { success ->
                    if (success) {
                        // Uses the dialog's activity rather than the fragment's.
                        CadFileOpener.openFile(bindDialog.requireActivity(), file.absolutePath)
                    }
                    // vipDialog may be null, in which case nothing is cancelled.
                    vipDialog?.cancel()
                }
            }
            binding.dialogVipClose.setOnClickListener(c_2(vipDialog, 2))
        }
    }
}
