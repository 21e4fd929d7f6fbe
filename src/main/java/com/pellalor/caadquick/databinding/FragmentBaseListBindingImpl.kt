/*
 * Finds fragment_base_list's back button and list by id and passes them to
 * FragmentBaseListBinding.
 */
package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pellalor.caadquick.R

/** Binding for fragment_base_list.xml; it has no expressions, so there is nothing to rebind. */
class FragmentBaseListBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentBaseListBinding(component, root, bindings[1] as ImageView, bindings[2] as RecyclerView) {

    /**
     * Three slots, with back at 1 and recyclerView at 2, matching the ImageView and RecyclerView
     * casts in the private constructor.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds))

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.back, 1)
            put(R.id.recyclerView, 2)
        }
    }
}
