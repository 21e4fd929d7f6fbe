package com.pellalor.caadquick.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.pellalor.caadquick.data.bean.LocalCad

/** Binding for one LocalCad row: name and update time. Dirty bits: 0x1 viewModel set, 0x2 full rebind. */
class ItemLocalCadBindingImpl private constructor(component: DataBindingComponent?, root: View, b: Array<out Any?>) :
    ItemLocalCadBinding(component, root, 0) {

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null))

    private var mDirtyFlags = -1L
    private val mboundView1 = b[1] as TextView
    private val mboundView2 = b[2] as TextView

    init {
        (b[0] as View).tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (variableId != 13) return false
        setViewModel(variable as LocalCad?)
        return true
    }

    override fun setViewModel(viewModel: LocalCad?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        val dirty = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirty == 0L) return
        val item = mViewModel
        TextViewBindingAdapter.setText(mboundView1, item?.name)
        TextViewBindingAdapter.setText(mboundView2, item?.updateTime)
    }
}
