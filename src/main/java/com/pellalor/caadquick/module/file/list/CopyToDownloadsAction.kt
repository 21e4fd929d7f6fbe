/*
 * Menu action that first checks that the entry's file still exists. It then runs the Downloads
 * copy through the view model's execute. On success it opens a share flow for the source file, and
 * failures go to ShareErrorHandler.
 */
package com.pellalor.caadquick.module.file.list

import com.pellalor.caadquick.data.bean.CadFile
import toast.ToastUtil
import java.io.File

class CopyToDownloadsAction(
    private val file: CadFile,
    private val fragment: FileListFragment
) : Function0<Unit> {

    override fun invoke() {
        val viewModel = fragment.getViewModel() as FileListViewModel
        val activity = fragment.requireActivity()
        val sourceFile = File(file.absolutePath)

        // A missing file gets an immediate toast here and never reaches the background copy.
        if (!sourceFile.exists()) {
            ToastUtil.show("源文件不存在!")
            return
        }

        val task = viewModel.execute {
            copyFileToDownloads(sourceFile)
        }

        task.onSuccess { ShareFileAction(sourceFile, activity, EmptyAction).share() }
        task.onError { ShareErrorHandler().handle(it) }
    }
}
