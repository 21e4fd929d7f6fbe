/*
 * Finds fragment_home's five views by id and hands them to FragmentHomeBinding.
 */
package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pellalor.caadquick.R

/** Binding for fragment_home.xml; it has no expressions, so there is nothing to rebind. */
class FragmentHomeBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentHomeBinding(component, root, bindings[1] as TextView, bindings[4] as TextView, bindings[5] as RecyclerView, bindings[2] as TextView, bindings[3] as TextView) {

    /**
     * The id map numbers homeLocal 1, homeQq 2, homeWechat 3, homeMine 4 and homePageRecycler 5.
     * The constructor's order is local, mine, recycler, Qq, Wechat, so it passes bindings[1], [4],
     * [5], [2], [3].
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 6, null, sViewsWithIds))

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.homeLocal, 1)
            put(R.id.homeQq, 2)
            put(R.id.homeWechat, 3)
            put(R.id.homeMine, 4)
            put(R.id.homePageRecycler, 5)
        }
    }
}
