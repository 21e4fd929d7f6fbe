/*
 * Binds the guide screen: a back button, three tabs with previous and next arrows that switch
 * among three panels, and an open button that asks the page for a reward ad. Back, arrow and tab
 * clicks go through CallbackHandler to _internalCallbackOnClick, which changes the view model's
 * index LiveData. That change returns through onFieldChange as dirty bit 0x1, and executeBindings
 * then shows the matching panel and restyles the tabs. Listeners and shapes are set only on a full
 * rebind.
 */
package com.pellalor.caadquick.databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import bindingadapter.ViewAdapters
import callback.CallbackHandler
import com.ahzy.base.widget.ShadowLayout
import com.pellalor.caadquick.data.adapter.ClickScaleBindingAdapter
import com.pellalor.caadquick.module.home.qq.OpenQqRewardAdCallback
import com.pellalor.caadquick.module.home.qq.QqGuideFragment
import com.pellalor.caadquick.module.home.qq.QqGuideViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import shape.ShapeAdapters

/**
 * Binding for the QQ guide screen, the same as FragmentWeChatGuideBindingImpl: tabs 6-8 pick which
 * panel 2-4 shows, driven by viewModel.index. Dirty bits: 0x1 index value, 0x2 page, 0x4 viewModel,
 * 0x8 full rebind.
 */
class FragmentQqGuideBindingImpl private constructor(component: DataBindingComponent?, root: View, b: Array<out Any?>) :
    FragmentQqGuideBinding(component, root, 1), CallbackHandler.Listener {

    /**
     * Eleven slots found by layout tags, with no id map; this array is the private constructor's
     * b.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, null))

    private var mDirtyFlags = -1L
    private val back = b[1] as ImageView
    /**
     * panels[i] and tabs[i] share the index i, so tab i controls panel i.
     */
    private val panels = (2..4).map { b[it] as ShadowLayout }
    private val prev = b[5] as ImageView
    private val tabs = (6..8).map { b[it] as TextView }
    private val next = b[9] as ImageView
    private val open = b[10] as QMUIRoundButton
    // source ids as in the WeChat binding: 1 back, 2 previous tab, 3-5 tabs 0-2, 6 next tab
    private val callbacks = (1..6).map { CallbackHandler(this, it) }
    /**
     * Built once and reused; it does nothing if no page is set when the button is clicked.
     */
    private val openListener = View.OnClickListener {
        mPage?.let { page -> page.showRewardAd("qq_guide_open_qq_reward_ad", OpenQqRewardAdCallback(page)) }
    }

    init {
        // Tags are cleared only after mapBindings has used them.
        for (view in b) (view as View).tag = null
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x8L }
        requestRebind()
    }

    override fun hasPendingBindings() = synchronized(this) { mDirtyFlags != 0L }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setPage(variable as QqGuideFragment?)
            13 -> setViewModel(variable as QqGuideViewModel?)
            else -> return false
        }
        return true
    }

    override fun setPage(page: QqGuideFragment?) {
        mPage = page
        markDirty(0x2L)
    }

    override fun setViewModel(viewModel: QqGuideViewModel?) {
        mViewModel = viewModel
        markDirty(0x4L)
    }

    private fun markDirty(bit: Long) {
        synchronized(this) { mDirtyFlags = mDirtyFlags or bit }
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Slot 0 is the index LiveData registered in executeBindings; any other change is reported
        // as not handled.
        if (localFieldId != 0 || fieldId != 0) return false
        synchronized(this) { mDirtyFlags = mDirtyFlags or 0x1L }
        return true
    }

    override fun executeBindings() {
        val dirty = synchronized(this) { mDirtyFlags.also { mDirtyFlags = 0L } }
        // Full rebind only: these listeners and shapes depend on neither the page nor the view
        // model.
        if (dirty and 0x8L != 0L) {
            ViewAdapters.setOnClick(back, callbacks[0])
            ClickScaleBindingAdapter.applyClickScale(open, true)
            for ((view, callback) in listOf(prev to callbacks[1], next to callbacks[5])) {
                ClickScaleBindingAdapter.applyClickScale(view, true)
                ShapeAdapters.setCornerRadius(view, 10f)
                ViewAdapters.setOnClick(view, callback)
            }
            tabs.forEachIndexed { i, tab ->
                ShapeAdapters.setCornerRadius(tab, 8f)
                ClickScaleBindingAdapter.applyClickScale(tab, true)
                ViewAdapters.setOnClick(tab, callbacks[i + 2])
            }
        }
        // 0xa is page or full rebind. For example, setPage alone sets 0x2, which reruns this line
        // but leaves the panels untouched.
        if (dirty and 0xaL != 0L) ViewAdapters.setOnClick(open, if (mPage != null) openListener else null)
        // 0xd covers a new index value, a new view model or a full rebind.
        if (dirty and 0xdL != 0L) {
            val index = mViewModel?.index
            // Moves the observer to the current view model's LiveData, or drops it when the view
            // model is null.
            updateLiveDataRegistration(0, index)
            // a null index hides every panel and draws every tab unselected
            val selected = index?.value
            for (i in 0..2) {
                ViewAdapters.setVisible(panels[i], selected == i)
                ShapeAdapters.setBackgroundColor(tabs[i], if (selected == i) "#498DFF" else "#FEFFFF")
                ViewAdapters.setTextColor(tabs[i], if (selected == i) "#FEFFFF" else "#414141")
            }
        }
    }

    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        // With no page bound, clicks are ignored.
        val page = mPage ?: return
        val index = page.getViewModel().index
        // Source ids 3-5 are tabs 0-2, so the else branch sets the index to sourceId - 3.
        when (sourceId) {
            1 -> page.onClickBack()
            // step back or forward one tab, wrapping around; tab taps set the index directly
            2 -> index.value = index.value?.let { (it + 2) % 3 }
            // Example: from tab 2, previous gives (2+2)%3 = 1 and next gives (2+1)%3 = 0; a null
            // value stays null.
            6 -> index.value = index.value?.let { (it + 1) % 3 }
            else -> index.value = sourceId - 3
        }
    }
}
