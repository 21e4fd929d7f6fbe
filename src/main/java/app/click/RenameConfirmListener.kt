/*
 * Handles the rename dialog's confirmed text. It builds the new file name and renames the drawing
 * on disk. The "<path>.jpg" preview is renamed along with it, and a FileListRefreshEvent is posted
 * so the lists reload.
 */
package app.click

import bus.EventDispatcher
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.pellalor.caadquick.data.bean.CadFile
import event.FileListRefreshEvent
import toast.ToastUtil
import java.io.File

/** Renames [cadFile]'s drawing and its ".jpg" preview in place, then asks the lists to reload. */
class RenameConfirmListener(private val cadFile: CadFile) : OnInputConfirmListener {
    override fun onConfirm(text: String?) {
        // A null or blank entry trims to empty and only shows a toast.
        val input = text?.trim().orEmpty()
        if (input.isEmpty()) {
            ToastUtil.show("文件名不能为空")
            return
        }
        val file = File(cadFile.absolutePath)
        // The drawing keeps its extension when the new name has none.
        val ext = if (file.extension.isEmpty()) "" else ".${file.extension}"
        // Example: for "plan.dwg", input "new" becomes "new.dwg", while input "new.DWG" stays as
        // typed.
        val name = if (input.endsWith(ext, ignoreCase = true)) input else input + ext
        // An unchanged name returns quietly, with no toast and no refresh event.
        if (name == file.name) return
        val target = File(file.parentFile, name)
        // An existing target is refused, so no other file is overwritten.
        if (target.exists() || !file.renameTo(target)) {
            ToastUtil.show("重命名失败")
            return
        }
        File(file.path + ".jpg").renameTo(File(target.path + ".jpg"))
        EventDispatcher.getInstance().post(FileListRefreshEvent())
    }
}
