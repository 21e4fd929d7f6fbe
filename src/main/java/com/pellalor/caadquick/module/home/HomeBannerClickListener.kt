/*
 * Opens one of the home banner's CAD example files, normally placing a reward ad in front of it.
 * The file path is cadFileDir joined with the banner's fileRelativePath. When the
 * "home_cad_open_mode" switch is on, a counter stored in preferences under that same key counts
 * the ad-gated opens. From the third such open onward, a click skips the ad and either shows a VIP
 * dialog or opens the file directly. When the switch is off, the action handed to showAd simply
 * opens the file.
 */
package com.pellalor.caadquick.module.home

import android.view.View
import click.ItemClickListener
import com.ahzy.common.AccountHelper
import com.ahzy.common.util.AdConfigUtil
import com.pellalor.caadquick.common.CadFileOpener
import com.pellalor.caadquick.data.bean.HomeBanner
import com.rainy.dialog.DialogFactory
import prefs.PrefsUtil
import java.io.File

class HomeBannerClickListener(
    private val fragment: HomeFragment,
    private val cadFileDir: File
) : ItemClickListener<HomeBanner> {

    override fun onItemClick(itemView: View, view: View, t: HomeBanner) {
        // Either condition skips the ad and the counter and opens the file straight away.
        if (AdConfigUtil.isAdDisabled() || AccountHelper.hasAdFreeAccess(fragment.requireContext())) {
            CadFileOpener.openFile(
                fragment.requireActivity(),
                "$cadFileDir/${t.fileRelativePath}"
            )
        } else {
            fragment.showAd(
                "home_example_open_reward_ad", if (
                    AdConfigUtil.isEnabled("home_cad_open_mode")
                ) {
                    // How often a file has already been opened behind the reward ad
                    val intTime = fragment.context?.let {
                        PrefsUtil.getInt(it, 0, "home_cad_open_mode")
                    }!!
                    // Worked example: with the stored counts 0, 1 and 2, the counter is raised and
                    // the ad is shown. Once it reads 3, every later click lands here, and the
                    // counter is never raised past 3.
                    if (intTime >= 3) {
                        if (AdConfigUtil.isEnabled("home_cad_vip_dialog")) {
                            DialogFactory.create(
                                ShowVipDialogAction(
                                    fragment, cadFileDir, t
                                )
                            ).show(fragment)
                        } else {
                            CadFileOpener.openFile(
                                fragment.requireActivity(),
                                "$cadFileDir/${t.fileRelativePath}"
                            )
                        }
                        // Leaves onItemClick before showAd runs, so no ad appears on this path.
                        return
                    }
                    fragment.context?.let {
                        PrefsUtil.put(it, "home_cad_open_mode", intTime + 1)
                    }
                    // The value of this if-branch is the action passed to showAd, with the counter
                    // already raised before the ad is shown.
                    OpenBannerAction(fragment, cadFileDir, t)
                } else {
                    {
                        // With the switch off, no counter is read or written and every ad-gated
                        // click behaves the same.
                        CadFileOpener.openFile(
                            fragment.requireActivity(),
                            "$cadFileDir/${t.fileRelativePath}"
                        )
                    }
                }
            )
        }
    }
}
