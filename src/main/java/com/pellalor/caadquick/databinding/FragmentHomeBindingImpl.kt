package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.pellalor.caadquick.R
import com.pellalor.caadquick.module.home.HomeFragment
import com.pellalor.caadquick.module.home.HomeViewModel

/** Binding for fragment_home.xml; it has no expressions, so only a full rebind (0x1) is tracked. */
class FragmentHomeBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    FragmentHomeBinding(component, root, 0, bindings[1] as TextView, bindings[4] as TextView, bindings[5] as RecyclerView, bindings[2] as TextView, bindings[3] as TextView) {

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 6, sIncludes, sViewsWithIds))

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
            9 -> setPage(variable as HomeFragment?)
            13 -> setViewModel(variable as HomeViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(Page: HomeFragment?) {
        this.mPage = Page
    }

    override fun setViewModel(ViewModel: HomeViewModel?) {
        this.mViewModel = ViewModel
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        synchronized(this) { mDirtyFlags = 0L }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.homeLocal, 1)
            put(R.id.homeQq, 2)
            put(R.id.homeWechat, 3)
            put(R.id.homeMine, 4)
            put(R.id.homePageRecycler, 5)
        }
    }
}
