/*
 * Finds dialog_more's three text views by id and passes them to DialogMoreBinding.
 */
package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pellalor.caadquick.R

/** Binding for dialog_more.xml; it has no expressions, so there is nothing to rebind. */
class DialogMoreBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    DialogMoreBinding(component, root, bindings[3] as TextView, bindings[2] as TextView, bindings[1] as TextView) {

    /**
     * The id map numbers rename 1, delete 2 and cancel 3, the reverse of the constructor's order,
     * so it passes bindings[3], bindings[2], bindings[1].
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 4, null, sViewsWithIds))

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.rename, 1)
            put(R.id.delete, 2)
            put(R.id.cancel, 3)
        }
    }
}
