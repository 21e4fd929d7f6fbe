/*
 * Opens the list entry's file by absolute path with CadFileOpener in the fragment's host activity;
 * requireActivity throws if the fragment is detached.
 */
package com.pellalor.caadquick.module.file.list

import com.pellalor.caadquick.common.CadFileOpener
import com.pellalor.caadquick.data.bean.CadFile

class OpenFileAction(
    private val file: CadFile,
    private val fragment: FileListFragment
) : Function0<Unit> {

    override fun invoke() {
        CadFileOpener.openFile(fragment.requireActivity(), file.absolutePath)
    }
}
