/*
 * Runs one of several click behaviours chosen by an integer action code. Each branch casts
 * `first`, `second` and `third` to the types that code expects, so a listener built with
 * mismatched arguments throws ClassCastException only when it is clicked. Code 0 forwards an item
 * click to an adapter. Code 1 closes a dialog, then cancels or finishes. Code 2 opens a rename
 * popup for a CadFile. Every other value shows a reward ad before adding a local file.
 */
package app.click

import android.app.Dialog
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.ahzy.base.arch.list.adapter.BaseAdapter
import com.ahzy.base.arch.list.adapter.BaseViewHolder
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.impl.InputConfirmPopupView
import com.pellalor.caadquick.data.bean.CadFile
import com.pellalor.caadquick.databinding.DialogAddBinding
import com.pellalor.caadquick.module.main.LocalFileAddLambda
import com.pellalor.caadquick.module.main.MainActivity
import com.rainy.dialog.CommonBindDialog
import com.rainy.dialog.buttom.CommonBottomDialog

/**
 * The three slots are left untyped so that one listener class can serve every action, and their
 * order differs from one action to the next.
 */
class ActionClickListener(
    @JvmField val action: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val adapter = first as BaseAdapter
                val data = second
                val holder = third as BaseViewHolder
                // Nothing happens when the adapter has no item click listener set.
                val listener = adapter.getItemClickListener()
                if (listener != null) {
                    listener.onItemClick(view, view, data)
                }
            }

            1 -> {
                val dialog = first as Dialog?
                val onCancel = second as (() -> Unit)?
                val activity = third as FragmentActivity
                dialog?.dismiss()
                // `invoke` returns Unit, which is non-null, so the Elvis branch finishes the
                // activity only when no onCancel callback was passed.
                onCancel?.invoke() ?: activity.finish()
            }

            2 -> {
                val fragment = first as CommonBottomDialog<*>
                val dialog = second as Dialog?
                val cadFile = third as CadFile
                val context = fragment.context
                val popupInfo = PopupInfo()
                popupInfo.k = false
                popupInfo.i = false
                popupInfo.m = true
                popupInfo.isDismissOnBackPressed = true
                popupInfo.isDismissOnTouchOutside = true
                popupInfo.l = false
                val callback = RenameConfirmListener(cadFile)
                // 显示重命名输入弹窗
                val popupView = InputConfirmPopupView(context)
                popupView.title = "重命名"
                popupView.content = null
                popupView.hint = "请输入文件名"
                popupView.inputContent = null
                popupView.inputConfirmListener = callback
                popupView.popupInfo = popupInfo
                val activity = popupView.activity
                // The popup is shown only for a live activity that isn't finishing, only when the
                // popup is neither showing nor dismissing, and only when its dialog is absent or
                // hidden. `show` is posted to the content view, so it runs on a later main-thread
                // pass.
                if (activity != null && !activity.isFinishing) {
                    if (popupView.popupInfo == null) {
                        throw IllegalArgumentException("popupInfo is null, if your popup object is reused, do not set isDestroyOnDismiss(true) !")
                    }
                    val status = popupView.popupStatus
                    if (status != PopupStatus.Showing && status != PopupStatus.Dismissing) {
                        // Marking the status as Showing before the posted `show` runs means a
                        // second click in between skips this block.
                        popupView.popupStatus = PopupStatus.Showing
                        val popupDialog = popupView.dialog
                        if (popupDialog == null || !popupDialog.isShowing) {
                            activity.window.decorView.findViewById<View>(android.R.id.content)
                                .post { popupView.show() }
                        }
                    }
                }
                // The calling bottom dialog is cancelled whether or not the popup was scheduled.
                dialog?.cancel()
            }

            else -> {
                val activity = first as MainActivity
                val fragment = second as CommonBindDialog<DialogAddBinding>
                val dialog = third as Dialog?
                MainActivity.showRewardAd(activity, LocalFileAddLambda(fragment, dialog))
            }
        }
    }
}
