package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.pellalor.caadquick.R
import com.pellalor.caadquick.module.main.MainActivity
import com.pellalor.caadquick.module.main.MainViewModel

/** Binding for activity_main.xml; it has no expressions, so only a full rebind (0x1) is tracked. */
class ActivityMainBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    ActivityMainBinding(component, root, 0, bindings[2] as TextView, bindings[1] as StableFragmentTabHost) {

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 3, sIncludes, sViewsWithIds))

    private var mDirtyFlags: Long = -0x1L
    private val mboundView0: FrameLayout = bindings[0] as FrameLayout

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
            9 -> setPage(variable as MainActivity?)
            13 -> setViewModel(variable as MainViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(Page: MainActivity?) {
        this.mPage = Page
    }

    override fun setViewModel(ViewModel: MainViewModel?) {
        this.mViewModel = ViewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(android.R.id.tabhost, 1)
            put(R.id.dialogAdd, 2)
        }
    }
}
