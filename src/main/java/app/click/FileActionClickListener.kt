/*
 * Routes clicks for file-list screens by an integer action code, casting its three untyped
 * arguments to the types each code needs. The codes forward an item click, hand an audit ad
 * material to the application, ask for confirmation before deleting a CadFile, and perform the
 * deletion. Any other code shows a reward ad before a QQ guide step. A wrongly typed argument
 * fails only when the view is clicked.
 */
package app.click

import android.app.Dialog
import android.view.View
import bus.EventDispatcher
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.ahzy.common.AhzyApplication
import com.ahzy.common.data.bean.AuditAdMaterial
import com.ahzy.common.module.main.AhzyMainActivity
import com.pellalor.caadquick.data.bean.CadFile
import com.pellalor.caadquick.databinding.DialogAddBinding
import com.pellalor.caadquick.module.file.list.DeleteDialogConfig
import com.pellalor.caadquick.module.file.list.FileListFragment
import com.pellalor.caadquick.module.main.MainActivity
import com.pellalor.caadquick.module.main.QqGuideLambda
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.DialogFactory
import event.CacheDataKey
import java.io.File

class FileActionClickListener(
    @JvmField val action: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val adapter = first as BaseAdapter
                val holder = second as BaseViewHolder
                val data = third
                val listener = adapter.getItemClickListener()
                if (listener != null) {
                    // The first argument is the holder's root binding view rather than the clicked
                    // view, so the listener receives both the row and the exact child that was
                    // clicked.
                    val root = holder.binding.root
                    listener.onItemClick(root, view, data)
                }
            }

            1 -> {
                val app = first as AhzyApplication
                val activity = second as AhzyMainActivity
                val material = third as AuditAdMaterial
                app.handleAuditAdMaterial(activity, material)
            }

            2 -> {
                val fragment = first as FileListFragment
                val dialog = second as Dialog?
                val cadFile = third as CadFile
                // The delete confirmation is shown from the fragment before the current dialog is
                // cancelled.
                DialogFactory.create(
                    DeleteDialogConfig(cadFile)
                ).show(fragment)
                dialog?.cancel()
            }

            3 -> {
                val fragment = first as CommonBindDialog<*>
                val cadFile = second as CadFile
                val dialog = third as Dialog?
                fragment.dismissAllowingStateLoss()
                // Deletes the file and a sibling file with ".jpg" appended to its path.
                // `File.delete` returns false rather than throwing when a file is missing, and
                // both results are ignored.
                File(cadFile.absolutePath).delete()
                File(cadFile.absolutePath + ".jpg").delete()
                // A CacheDataKey event is posted after both deletions so that subscribers of
                // EventDispatcher hear of the change.
                EventDispatcher.getInstance().post(CacheDataKey())
                dialog?.cancel()
            }

            else -> {
                val activity = first as MainActivity
                val fragment = second as CommonBindDialog<DialogAddBinding>
                val dialog = third as Dialog?
                MainActivity.showRewardAd(activity, QqGuideLambda(fragment, dialog))
            }
        }
    }
}
