/*
 * Shared binding for CAD list rows. The generic base keeps one item and tracks dirty bits under a
 * lock. On executeBindings it writes the item's name and update time into two text views through
 * getter functions. ItemCadFileBinding and ItemLocalCadBinding only plug in the item class and its
 * getters, so both row layouts behave the same way.
 */
package com.pellalor.caadquick.databinding

import android.view.View
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.pellalor.caadquick.data.bean.CadFile
import com.pellalor.caadquick.data.bean.LocalCad

/** Binding for one row of a CAD list: the item's name and update time. Dirty bits: 0x1 viewModel set, 0x2 full rebind. */
abstract class CadListItemBinding<T : Any> private constructor(
    component: DataBindingComponent?, root: View, b: Array<out Any?>,
    private val type: Class<T>, private val name: (T) -> String?, private val updateTime: (T) -> String?
) : ViewDataBinding(component, root, 0) {

    /**
     * mapBindings runs in this delegating call, before init clears the view tags it uses to find
     * the views.
     */
    constructor(component: DataBindingComponent?, root: View, type: Class<T>, name: (T) -> String?, updateTime: (T) -> String?) :
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null), type, name, updateTime)

    protected var mViewModel: T? = null
    /**
     * -1 marks everything dirty until init's invalidateAll narrows it to 0x2.
     */
    private var mDirtyFlags = -1L
    private val mboundView1 = b[1] as TextView
    private val mboundView2 = b[2] as TextView

    init {
        (b[0] as View).tag = null
        mboundView1.tag = null
        mboundView2.tag = null
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2L }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // Variable id 13 is the only one this layout binds. Class.cast throws if the value is not
        // a T, while null passes.
        if (variableId != 13) return false
        setViewModel(type.cast(variable))
        return true
    }

    fun setViewModel(viewModel: T?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false

    override fun executeBindings() {
        // The flags are read and cleared in one locked step, so a change marked during binding
        // triggers another pass.
        val dirty = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirty == 0L) return
        val item = mViewModel
        // Any dirty bit rewrites both texts; a null item sets both to null.
        TextViewBindingAdapter.setText(mboundView1, item?.let(name))
        TextViewBindingAdapter.setText(mboundView2, item?.let(updateTime))
    }
}

abstract class ItemCadFileBinding(component: DataBindingComponent?, root: View) :
    CadListItemBinding<CadFile>(component, root, CadFile::class.java, CadFile::name, CadFile::updateTime)

class ItemCadFileBindingImpl(component: DataBindingComponent?, root: View) : ItemCadFileBinding(component, root)

abstract class ItemLocalCadBinding(component: DataBindingComponent?, root: View) :
    CadListItemBinding<LocalCad>(component, root, LocalCad::class.java, LocalCad::name, LocalCad::updateTime)

class ItemLocalCadBindingImpl(component: DataBindingComponent?, root: View) : ItemLocalCadBinding(component, root)
