/*
 * An action with no arguments that opens the local CAD file list screen from the given home
 * fragment.
 */
package com.pellalor.caadquick.module.home

import com.pellalor.caadquick.module.home.local.list.LocalCadFileListFragment

internal class OpenLocalCadListAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        LocalCadFileListFragment.LocalCadAuxLauncher.launch(fragment)
    }
}
