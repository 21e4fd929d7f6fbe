// Stand-in for the maker's base library (com.ahzy.base): binding of the default list page (a RecyclerView filling a FrameLayout), built in code.
package com.ahzy.base.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseFragmentListBinding private constructor(root: FrameLayout, @JvmField val recyclerView: RecyclerView) :
    ViewDataBinding(null, root, 0) {

    init {
        setRootTag(root)
    }

    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun setVariable(variableId: Int, variable: Any?) = false
    override fun executeBindings() {}
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    companion object {
        fun inflate(inflater: LayoutInflater): BaseFragmentListBinding {
            val recyclerView = RecyclerView(inflater.context)
            val root = FrameLayout(inflater.context)
            root.addView(recyclerView, FrameLayout.LayoutParams(-1, -1))
            return BaseFragmentListBinding(root, recyclerView)
        }
    }
}
