/*
 * Finds dialog_add's four text views by id and passes them to DialogAddBinding.
 */
package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pellalor.caadquick.R

/** Binding for dialog_add.xml; it has no expressions, so there is nothing to rebind. */
class DialogAddBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogAddBinding(component, root, bindings[1] as TextView, bindings[2] as TextView, bindings[3] as TextView, bindings[4] as TextView) {

    /**
     * Five slots, with the ids mapped to 1-4 in the same order as the constructor's arguments, so
     * bindings[1] is dialogClose and bindings[4] is dialogWechat.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds))

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.dialogClose, 1)
            put(R.id.dialogLocality, 2)
            put(R.id.dialogQq, 3)
            put(R.id.dialogWechat, 4)
        }
    }
}
