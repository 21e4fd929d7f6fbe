/*
 * Finds dialog_delete's two text views by id and passes them to DialogDeleteBinding.
 */
package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pellalor.caadquick.R

/** Binding for dialog_delete.xml; it has no expressions, so there is nothing to rebind. */
class DialogDeleteBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogDeleteBinding(component, root, bindings[1] as TextView, bindings[2] as TextView) {

    /**
     * Three slots, with dialogClose mapped to 1 and dialogNotarize to 2, matching the
     * constructor's bindings[1] and bindings[2].
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds))

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.dialogClose, 1)
            put(R.id.dialogNotarize, 2)
        }
    }
}
