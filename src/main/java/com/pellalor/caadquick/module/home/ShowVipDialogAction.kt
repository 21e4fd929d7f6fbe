/*
 * Sets up the VIP prompt dialog. It sets the layout and calls montage with 0.9f, then binds
 * BindVipDialogAction, passing this same dialog so the confirm path can close it later.
 */
package com.pellalor.caadquick.module.home

import com.pellalor.caadquick.R
import com.pellalor.caadquick.data.bean.HomeBanner
import com.pellalor.caadquick.databinding.DialogVipLayoutBinding
import com.rainy.dialog.CommonBindDialog
import java.io.File

class ShowVipDialogAction(
    private val fragment: HomeFragment,
    private val homeCadFileDir: File?,
    private val banner: HomeBanner,
) : (CommonBindDialog<DialogVipLayoutBinding>) -> Unit {
    override fun invoke(dialog: CommonBindDialog<DialogVipLayoutBinding>) {
        dialog.contentView(R.layout.dialog_vip_layout)
        dialog.montage(0.9f)

        dialog.bind(
            BindVipDialogAction(
                fragment,
                dialog,
                homeCadFileDir,
                banner,
            )
        )
    }
}
