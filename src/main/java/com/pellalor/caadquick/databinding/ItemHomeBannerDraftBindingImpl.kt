/*
 * Binds a single QMUIRadiusImageView to a HomeBanner's imagePath, loading the picture with Glide.
 * Bit 0x1 marks a new banner and 0x2 a full invalidation; no field is observed, so only
 * setViewModel or invalidateAll lead to a reload.
 */
package com.pellalor.caadquick.databinding

import android.net.Uri
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.bumptech.glide.Glide
import com.pellalor.caadquick.data.bean.HomeBanner
import com.qmuiteam.qmui.widget.QMUIRadiusImageView
import java.io.File

/**
 * Zero observed field slots, which is why onFieldChange has nothing to report and returns false.
 */
class ItemHomeBannerDraftBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<out Any?>) : ItemHomeBannerDraftBinding(component, root, 0)
         {

    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 1, sIncludes, sViewsWithIds))

    // dirty flag
    private var mDirtyFlags: Long = -0x1L

    private val mboundView0: QMUIRadiusImageView

    init{
        this.mboundView0 = bindings[0] as QMUIRadiusImageView
        this.mboundView0.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    public override fun invalidateAll() {
        synchronized(this) {
                // 0x2 is inside the 0x3 mask, so the next pass reloads the image.
                mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (13 == variableId) {
            setViewModel(variable as HomeBanner?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    override fun setViewModel(ViewModel: HomeBanner?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    override fun executeBindings(): Unit {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var viewModelImagePath: String? = null

        // A null banner or null imagePath leaves the path null, and then no load is started.
        if ((dirtyFlags and 0x3L) != 0L && viewModel != null) {
            viewModelImagePath = viewModel.imagePath
        }
        // batch finished
        if ((dirtyFlags and 0x3L) != 0L) {
            if (viewModelImagePath != null) {
                // paths with a scheme are loaded as URIs, anything else as a local file
                val viewModelImagePathUri = if (viewModelImagePath.contains("://")) Uri.parse(viewModelImagePath) else Uri.fromFile(File(viewModelImagePath))
                // For example "/data/x.png" has no scheme and becomes a file URI, while a string
                // containing :// is parsed directly; Glide.with(view) ties the request to the
                // view, and into() replaces any earlier request on it.
                Glide.with(this.mboundView0).asDrawable().load(viewModelImagePathUri).into(this.mboundView0)
            }
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
