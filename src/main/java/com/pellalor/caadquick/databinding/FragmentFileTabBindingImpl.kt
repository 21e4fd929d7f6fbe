package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.pellalor.caadquick.R
import com.pellalor.caadquick.module.file.FileTabFragment
import com.pellalor.caadquick.module.file.FileTabViewModel

/** Binding for fragment_file_tab.xml; it has no expressions, so only a full rebind (0x1) is tracked. */
class FragmentFileTabBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentFileTabBinding(component, root, 0, bindings[1] as TabLayout, bindings[2] as ViewPager) {

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds))

    private var mDirtyFlags: Long = -0x1L
    private val mboundView0: LinearLayout = bindings[0] as LinearLayout

    init {
        mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x1L }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setPage(variable as FileTabFragment?)
            13 -> setViewModel(variable as FileTabViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(Page: FileTabFragment?) {
        this.mPage = Page
    }

    override fun setViewModel(ViewModel: FileTabViewModel?) {
        this.mViewModel = ViewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.tabLayout, 1)
            put(R.id.viewPager, 2)
        }
    }
}
