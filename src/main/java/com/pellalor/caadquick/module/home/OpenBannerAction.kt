/*
 * Used as a plain no-argument function. Invoking it opens the banner's drawing from the fragment's
 * activity, using a path that joins homeCadFileDir and the banner's relative path with a slash.
 */
package com.pellalor.caadquick.module.home

import com.pellalor.caadquick.common.CadFileOpener
import com.pellalor.caadquick.data.bean.HomeBanner
import java.io.File

/**
 * Opens homeCadFileDir/fileRelativePath with CadFileOpener straight away, with no login or VIP
 * check.
 */
class OpenBannerAction(
    private val fragment: HomeFragment,
    private val homeCadFileDir: File?,
    private val banner: HomeBanner,
) : () -> Unit {
    override fun invoke() {
        CadFileOpener.openFile(
            fragment.requireActivity(),
            "${homeCadFileDir}/${banner.fileRelativePath}"
        )
    }
}
