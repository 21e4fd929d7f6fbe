/*
 * Binds the splash image to the view model's icon LiveData. Setting the view model, or a change in
 * the observed icon, sets a dirty bit; requestRebind schedules executeBindings, which reads and
 * clears the bits, re-registers the LiveData in slot 0 and sets the image. Bit 0x2 from
 * invalidateAll forces the first pass.
 */
package com.pellalor.caadquick.databinding

import android.view.View
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.pellalor.caadquick.module.splash.SplashFragment
import com.pellalor.caadquick.module.splash.SplashViewModel

/** Binding for the splash guide page: mboundView1 shows viewModel.splashIcon (a drawable id). */
class FragmentSplashBindingImpl private constructor(component: DataBindingComponent?, root: View, b: Array<out Any?>) :
    FragmentSplashBinding(component, root, 1) {

    /**
     * mapBindings fills a two-slot array: slot 0 is the root and slot 1 the image view tagged in
     * the layout, and no views are looked up by id.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 2, null, null))

    private var mDirtyFlags = -1L
    private val mboundView1 = b[1] as ImageView

    /**
     * Clearing the tags keeps the views from being mapped again; the root is then tagged with this
     * binding and a first pass is scheduled.
     */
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
     * Ids 9 and 13 are the generated ids for page and viewModel; any other id returns false, so
     * the caller knows the variable is not in this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setPage(variable as SplashFragment?)
            13 -> setViewModel(variable as SplashViewModel?)
            else -> return false
        }
        return true
    }

    // the layout binds nothing from the page
    override fun setPage(page: SplashFragment?) {
        mPage = page
    }

    override fun setViewModel(viewModel: SplashViewModel?) {
        mViewModel = viewModel
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        super.requestRebind()
    }

    /**
     * Slot 0 is the icon LiveData registered in executeBindings, and its change notice arrives
     * with fieldId 0; returning true lets the framework schedule the rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0 || fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        // Reading and zeroing under the lock means a change during the pass sets a fresh bit for
        // the next one. Example: init sets 0x2, setViewModel makes it 0x3, and this pass reads
        // 0x3, leaves 0 and binds.
        val dirty = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        if (dirty == 0L) return
        // With no view model the icon is null, so slot 0 is unregistered and resource 0 leaves the
        // view without an image. The LiveData is only observed once the binding has a lifecycle
        // owner.
        val icon = mViewModel?.splashIcon
        updateLiveDataRegistration(0, icon)
        mboundView1.setImageResource(icon?.value ?: 0)
    }
}
