// Stand-in for XPopup's input confirm callback (com.lxj.xpopup.interfaces.OnInputConfirmListener).
package com.lxj.xpopup.interfaces

fun interface OnInputConfirmListener {
    fun onConfirm(text: String?)
}
