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
import o3.g_2

class InputConfirmPopupView(context: Context?) {
    /** Title, content, hint and initial input text. */
    var L: CharSequence? = null
    var M: CharSequence? = null
    var N: CharSequence? = null
    var R: CharSequence? = null
    var S: OnInputConfirmListener? = null
    var n: g_2? = null
    var s: PopupStatus = PopupStatus.Dismiss
    var x: Dialog? = null
    val activity: Activity? = generateSequence(context) { (it as? ContextWrapper)?.baseContext }
        .firstOrNull { it is Activity } as Activity?

    /** Builds and shows the dialog; confirm hands the input to [S] and dismisses. */
    fun show() {
        val act = activity ?: return
        val input = EditText(act).apply { hint = N; setText(R) }
        x = AlertDialog.Builder(act).setTitle(L).setMessage(M).setView(input)
            .setPositiveButton("确定") { _, _ -> S?.onConfirm(input.text.toString()) }
            .setNegativeButton("取消", null)
            .setOnDismissListener { s = PopupStatus.Dismiss }
            .create().apply {
                setCanceledOnTouchOutside(n?.g ?: true)
                setCancelable(n?.c ?: true)
                show()
            }
        s = PopupStatus.Show
    }
}
