// Stand-in for the rainy dialog library's builders (com.rainy.dialog): configure a CommonBindDialog.
package com.rainy.dialog

import androidx.databinding.ViewDataBinding

object DialogFactory {
    @JvmStatic
    fun <VB : ViewDataBinding> create(block: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
        CommonBindDialog<VB>().apply(block)
}

fun <VB : ViewDataBinding> commonDialog(block: (CommonBindDialog<VB>) -> Unit): CommonBindDialog<VB> =
    DialogFactory.create(block)
