/*
 * Wires the VIP layout's back image to the page. setPage stores the page, sets bit 0x1 and
 * requests a rebind; executeBindings then clears the bits and gives the image a click listener, or
 * null when there is no page. The view model is stored but never starts a pass, and since no
 * fields are observed, onFieldChange always declines.
 */
package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import bindingadapter.ViewAdapters
import com.pellalor.caadquick.R
import com.pellalor.caadquick.module.mine.vip.VipFragment
import com.pellalor.caadquick.module.mine.vip.VipViewModel

/**
 * Binding for the VIP page. Only the back button (mboundView1) is bound, to the page; the price
 * list, pay button, protocol and re-check views are found by id and driven by the page itself.
 * Dirty bits: 0x1 page, 0x2 full rebind.
 */
class FragmentVipBindingImpl private constructor(component: DataBindingComponent?, root: View, b: Array<out Any?>) :
    FragmentVipBinding(component, root, 0, b[2] as RecyclerView, b[3] as TextView, b[4] as TextView) {

    /**
     * A five-slot array: slot 0 is the root, slot 1 the tagged back image, and slots 2 to 4 the
     * views looked up through sViewsWithIds.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, sViewsWithIds))

    private var mDirtyFlags = -1L
    private val mboundView1 = b[1] as ImageView
    /**
     * Created once and reused; it reads mPage at click time, so it closes whichever page is set
     * when the click happens.
     */
    private val backListener = View.OnClickListener { mPage?.p() }

    init {
        (b[0] as View).tag = null
        mboundView1.tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    /**
     * Ids 9 and 13 are the generated ids for page and viewModel; returning false tells the caller
     * this layout has no such variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setPage(variable as VipFragment?)
            13 -> setViewModel(variable as VipViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: VipFragment?) {
        mPage = page
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        super.requestRebind()
    }

    // the layout binds nothing from the view model
    override fun setViewModel(viewModel: VipViewModel?) {
        mViewModel = viewModel
    }

    /**
     * The local field count passed up was 0, so there are no observed slots and nothing to react
     * to.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        // Reading and zeroing under the lock lets a setPage during the pass queue another one.
        // Example: init gives 0x2, setPage makes it 0x3, and this pass reads 0x3 and leaves 0.
        val dirty = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirty == 0L) return
        // with no page the back button gets no listener
        ViewAdapters.setOnClick(mboundView1, if (mPage != null) backListener else null)
    }

    companion object {
        /**
         * Slots 2 to 4 match the casts in the constructor call; slot 1 is found by tag, not by id.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.priceRecyclerView, 2)
            put(R.id.protocol, 3)
            put(R.id.reCheckVip, 4)
        }
    }
}
