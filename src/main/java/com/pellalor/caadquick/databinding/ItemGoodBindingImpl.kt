/*
 * Binds one GoodInfoWrap item: three texts from its goodInfo, an optional label block, and a
 * border whose stroke colour follows the wrap's select flag. Bit 0x1 marks a change of the
 * observed select ObservableBoolean, 0x2 a new wrap and 0x4 a full invalidation. executeBindings
 * recomputes the border on any of these but rewrites the texts only on 0x2 or 0x4, so toggling
 * select alone touches just the stroke.
 */
package com.pellalor.caadquick.databinding

import android.content.res.ColorStateList
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableBoolean
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import bindingadapter.ViewAdapters
import com.ahzy.common.data.bean.GoodInfo
import com.ahzy.common.data.bean.GoodInfoWrap
import com.ahzy.common.module.mine.vip.AhzyVipViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButtonDrawable
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundLinearLayout

/**
 * One observed field slot, used for the select flag.
 */
class ItemGoodBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<out Any?>) : ItemGoodBinding(component, root, 1)
         {

    /**
     * Seven views are mapped by binding index; none is reached by id alone.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 7, sIncludes, sViewsWithIds))

    // dirty flag
    private var mDirtyFlags: Long = -0x1L

    private val mboundView0: FrameLayout
    private val mboundView1: QMUIRoundLinearLayout
    private val mboundView2: TextView
    private val mboundView3: TextView
    private val mboundView4: TextView
    private val mboundView5: QMUIRoundLinearLayout
    private val mboundView6: TextView

    init{
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as QMUIRoundLinearLayout
        this.mboundView1.setTag(null)
        this.mboundView2 = bindings[2] as TextView
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as TextView
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as TextView
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as QMUIRoundLinearLayout
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * 0x4 lies in both the 0x7 and 0x6 masks, so the next pass rebuilds the border and every text.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L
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

    /**
     * Only variable id 13 is known here, and its value must be a GoodInfoWrap or null.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (13 == variableId) {
            setViewModel(variable as GoodInfoWrap?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Bit 0x2 makes the next pass re-read goodInfo and move the observer onto the new wrap's
     * select.
     */
    override fun setViewModel(ViewModel: GoodInfoWrap?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeViewModelSelect(`object` as ObservableBoolean?, fieldId)
            }
        }
        return false
    }
    /**
     * fieldId 0 means the whole ObservableBoolean changed; it sets only bit 0x1, so just the
     * border colour is redone.
     */
    private fun onChangeViewModelSelect(viewModelSelect: ObservableBoolean?, fieldId: Int): Boolean {
        when (fieldId) {
            0 -> {
                synchronized(this) {
                        mDirtyFlags = mDirtyFlags or 0x1L
                }
                return true
            }
        }
        return false
    }

    override fun executeBindings(): Unit {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val viewModel = mViewModel
        var viewModelSelectColor: Int = 0
        var goodInfoValue: GoodInfo? = null
        var viewModelGoodInfoName: String? = null
        var viewModelGoodInfoAngleCopy: String? = null
        var viewModelGoodInfoBottomCopyText: String? = null
        var viewModelGoodInfoAngleCopyNotEmpty: Boolean = false
        var viewModelGoodInfoBottomCopyNotEmpty: Boolean = false

        if ((dirtyFlags and 0x7L) != 0L) {
            val viewModelSelect: ObservableBoolean? = viewModel?.select
            // Moves slot 0's observer to the current select, or clears it when the wrap or its
            // select is null.
            updateRegistration(0, viewModelSelect)

            // A missing select counts as unselected, which gives the white stroke.
            val viewModelSelectGet = viewModelSelect?.get() ?: false
            if ((dirtyFlags and 0x7L) != 0L) {
                dirtyFlags = dirtyFlags or (if (viewModelSelectGet) 0x10L else 0x8L)
            }
            // selected items get a blue border
            viewModelSelectColor = Color.parseColor(if (viewModelSelectGet) "#498DFF" else "#FFFFFF")

            // Texts depend only on goodInfo, so this part is skipped when only select changed.
            if ((dirtyFlags and 0x6L) != 0L) {
                goodInfoValue = viewModel?.goodInfo

                var viewModelGoodInfoBottomCopy: String? = null
                if (goodInfoValue != null) {
                    viewModelGoodInfoName = goodInfoValue.name
                    viewModelGoodInfoAngleCopy = goodInfoValue.angleCopy
                    viewModelGoodInfoBottomCopy = goodInfoValue.bottomCopy
                }

                // An empty angleCopy hides mboundView5 and an empty bottomCopy hides mboundView3;
                // for example, angleCopy "" gives IsEmpty true and so NotEmpty false.
                val viewModelGoodInfoAngleCopyIsEmpty = viewModelGoodInfoAngleCopy?.isEmpty() ?: false
                // mboundView3 shows a fixed prefix followed by bottomCopy.
                viewModelGoodInfoBottomCopyText = "\u603b\u4ef7:\uffe5" + viewModelGoodInfoBottomCopy
                val viewModelGoodInfoBottomCopyIsEmpty = viewModelGoodInfoBottomCopy?.isEmpty() ?: false
                viewModelGoodInfoAngleCopyNotEmpty = !viewModelGoodInfoAngleCopyIsEmpty
                viewModelGoodInfoBottomCopyNotEmpty = !viewModelGoodInfoBottomCopyIsEmpty
            }
        }
        // batch finished
        if ((dirtyFlags and 0x7L) != 0L) {
            // The layout must give mboundView1 a QMUIRoundButtonDrawable background, or this cast
            // throws. The existing stroke width is passed back, so only the colour changes.
            val drawable = this.mboundView1.background as QMUIRoundButtonDrawable
            val strokeColors = ColorStateList.valueOf(viewModelSelectColor)
            val strokeWidth = drawable.strokeWidth
            drawable.setStrokeData(strokeWidth, strokeColors)
        }
        if ((dirtyFlags and 0x6L) != 0L) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelGoodInfoName)
            TextViewBindingAdapter.setText(this.mboundView3, viewModelGoodInfoBottomCopyText)
            ViewAdapters.setVisible(this.mboundView3, viewModelGoodInfoBottomCopyNotEmpty)
            if (goodInfoValue != null) {
                // mboundView4 gets a fixed prefix plus the text formatPrice returns for the whole
                // GoodInfo with false, written only when goodInfo is present.
                this.mboundView4.setText("\u539f\u4ef7\uff1a\uffe5" + AhzyVipViewModel.formatPrice(goodInfoValue, false))
            }
            ViewAdapters.setVisible(this.mboundView5, viewModelGoodInfoAngleCopyNotEmpty)
            TextViewBindingAdapter.setText(this.mboundView6, viewModelGoodInfoAngleCopy)
        }
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
