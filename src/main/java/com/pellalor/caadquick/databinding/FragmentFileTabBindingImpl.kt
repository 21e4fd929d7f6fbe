/*
 * Finds fragment_file_tab's tab bar and pager by id and hands them to FragmentFileTabBinding.
 */
package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pellalor.caadquick.R

/** Binding for fragment_file_tab.xml; it has no expressions, so there is nothing to rebind. */
class FragmentFileTabBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentFileTabBinding(component, root, bindings[1] as TabLayout, bindings[2] as ViewPager) {

    /**
     * Three slots, with tabLayout at 1 and viewPager at 2, matching the TabLayout and ViewPager
     * casts in the private constructor.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, sViewsWithIds))

    companion object {
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tabLayout, 1)
            put(R.id.viewPager, 2)
        }
    }
}
