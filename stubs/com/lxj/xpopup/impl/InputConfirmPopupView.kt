// Stand-in for XPopup's input confirm popup (com.lxj.xpopup.impl.InputConfirmPopupView), shown as a plain AlertDialog.
package com.lxj.xpopup.impl

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.ContextWrapper
import android.widget.EditText
import com.lxj.xpopup.enums.PopupStatus
import com.lxj.xpopup.interfaces.OnInputConfirmListener
import com.lxj.xpopup.core.PopupInfo

class InputConfirmPopupView(context: Context?) {
    var title: CharSequence? = null
    var content: CharSequence? = null
    var hint: CharSequence? = null
    var inputContent: CharSequence? = null
    var inputConfirmListener: OnInputConfirmListener? = null
    var popupInfo: PopupInfo? = null
    var popupStatus: PopupStatus = PopupStatus.Dismiss
    var dialog: Dialog? = null
    val activity: Activity? = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
        .firstOrNull { it is Activity } as Activity?

    /** Builds and shows the dialog; confirm hands the input to [inputConfirmListener] and dismisses. */
    fun show() {
        // With no Activity in the context chain, nothing is shown here. Otherwise the input is
        // shown in a platform AlertDialog, not XPopup's own popup layout.
        val act = activity ?: return
        val input = EditText(act).apply { this.hint = this@InputConfirmPopupView.hint; setText(inputContent) }
        dialog = AlertDialog.Builder(act).setTitle(title).setMessage(content).setView(input)
            .setPositiveButton("确定") { _, _ -> inputConfirmListener?.onConfirm(input.text.toString()) }
            .setNegativeButton("取消", null)
            .setOnDismissListener { popupStatus = PopupStatus.Dismiss }
            .create().apply {
                setCanceledOnTouchOutside(popupInfo?.isDismissOnTouchOutside ?: true)
                setCancelable(popupInfo?.isDismissOnBackPressed ?: true)
                show()
            }
        popupStatus = PopupStatus.Show
    }
}
