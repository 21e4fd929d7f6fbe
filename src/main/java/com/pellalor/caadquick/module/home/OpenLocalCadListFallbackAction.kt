/*
 * Opens the local CAD file list from the home fragment, exactly as OpenLocalCadListAction does.
 */
package com.pellalor.caadquick.module.home

import com.pellalor.caadquick.module.home.local.list.LocalCadFileListFragment

internal class OpenLocalCadListFallbackAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        LocalCadFileListFragment.LocalCadAuxLauncher.launch(fragment)
    }
}
