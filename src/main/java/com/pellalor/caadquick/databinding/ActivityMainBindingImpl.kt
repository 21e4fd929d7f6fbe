/*
 * Finds the views of activity_main by id and hands them to ActivityMainBinding.
 */
package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.pellalor.caadquick.R

/** Binding for activity_main.xml; it has no expressions, so there is nothing to rebind. */
class ActivityMainBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityMainBinding(component, root, bindings[2] as TextView, bindings[1] as StableFragmentTabHost) {

    /**
     * mapBindings fills a three-slot array. The id map puts the tab host at slot 1 and dialogAdd
     * at slot 2, which the casts in the private constructor depend on.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds))

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(android.R.id.tabhost, 1)
            put(R.id.dialogAdd, 2)
        }
    }
}
