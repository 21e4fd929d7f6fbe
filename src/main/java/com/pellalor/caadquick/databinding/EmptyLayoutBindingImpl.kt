package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding

/** Binding for empty_layout.xml; it has no expressions, so only a full rebind (0x1) is tracked. */
class EmptyLayoutBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    EmptyLayoutBinding(component, root, 0) {

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds))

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

    override fun setVariable(variableId: Int, variable: Any?): Boolean = false

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
