/*
 * Binds a fragment layout of eleven views: six clickable views that select or step through three
 * tabs or go back, three ShadowLayout panels of which only the one matching the view model's index
 * is shown, and a button that starts a reward ad. Setters and the index LiveData observer only OR
 * bits into mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * and applies only the groups they cover. Bit 0x1 marks an index change, 0x2 a new page, 0x4 a new
 * view model and 0x8 a full invalidation. Tab clicks write the index through the page's view
 * model, and the observer then brings control back into executeBindings.
 */
package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import bindingadapter.ViewAdapters
import callback.CallbackHandler
import com.ahzy.base.widget.ShadowLayout
import com.pellalor.caadquick.data.adapter.ClickScaleBindingAdapter
import com.pellalor.caadquick.module.home.wechat.OpenWeChatRewardAdCallback
import com.pellalor.caadquick.module.home.wechat.WeChatGuideFragment
import com.pellalor.caadquick.module.home.wechat.WeChatGuideViewModel
import com.qmuiteam.qmui.widget.roundwidget.QMUIRoundButton
import shape.ShapeAdapters

/**
 * Passes 1 to the base constructor as the number of observed field slots; slot 0 is the view
 * model's index LiveData.
 */
class FragmentWeChatGuideBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<out Any?>) : FragmentWeChatGuideBinding(component, root, 1)
        , CallbackHandler.Listener {

    /**
     * mapBindings gathers the 11 views under root into an array ordered by binding index, which
     * the init block casts to view types; with both statics null there are no included layouts and
     * no views bound only by id.
     */
    constructor(component: DataBindingComponent?, root: View) : this(component, root, ViewDataBinding.mapBindings(component, root, 11, sIncludes, sViewsWithIds))

    /**
     * Cached so executeBindings reuses one listener object and only swaps the page it points at.
     */
    private var mPageOnClickGotoWeChatAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    // dirty flag
    private var mDirtyFlags: Long = -0x1L

    private val mboundView0: FrameLayout
    private val mboundView1: ImageView
    private val mboundView10: QMUIRoundButton
    private val mboundView2: ShadowLayout
    private val mboundView3: ShadowLayout
    private val mboundView4: ShadowLayout
    private val mboundView5: ImageView
    private val mboundView6: TextView
    private val mboundView7: TextView
    private val mboundView8: TextView
    private val mboundView9: ImageView

    // callbacks
    private val mCallback6: View.OnClickListener?
    private val mCallback4: View.OnClickListener?
    private val mCallback2: View.OnClickListener?
    private val mCallback5: View.OnClickListener?
    private val mCallback3: View.OnClickListener?
    private val mCallback1: View.OnClickListener?

    init{
        // Array indexes must match the layout's binding order or these casts fail; setTag(null)
        // clears the binding tag that mapBindings found on each view.
        this.mboundView0 = bindings[0] as FrameLayout
        this.mboundView0.setTag(null)
        this.mboundView1 = bindings[1] as ImageView
        this.mboundView1.setTag(null)
        this.mboundView10 = bindings[10] as QMUIRoundButton
        this.mboundView10.setTag(null)
        this.mboundView2 = bindings[2] as ShadowLayout
        this.mboundView2.setTag(null)
        this.mboundView3 = bindings[3] as ShadowLayout
        this.mboundView3.setTag(null)
        this.mboundView4 = bindings[4] as ShadowLayout
        this.mboundView4.setTag(null)
        this.mboundView5 = bindings[5] as ImageView
        this.mboundView5.setTag(null)
        this.mboundView6 = bindings[6] as TextView
        this.mboundView6.setTag(null)
        this.mboundView7 = bindings[7] as TextView
        this.mboundView7.setTag(null)
        this.mboundView8 = bindings[8] as TextView
        this.mboundView8.setTag(null)
        this.mboundView9 = bindings[9] as ImageView
        this.mboundView9.setTag(null)
        setRootTag(root)
        // listeners
        mCallback6 = CallbackHandler(this, 6)
        // The number given to each CallbackHandler is the sourceId that _internalCallbackOnClick
        // switches on, so 1 to 6 must stay in step with the setOnClick calls in executeBindings.
        mCallback4 = CallbackHandler(this, 4)
        mCallback2 = CallbackHandler(this, 2)
        mCallback5 = CallbackHandler(this, 5)
        mCallback3 = CallbackHandler(this, 3)
        mCallback1 = CallbackHandler(this, 1)
        // Must come after the views and callbacks are assigned, since the rebind it requests reads
        // them.
        invalidateAll()
    }

    /**
     * Replaces rather than ORs the flags, since 0x8 alone already makes the next pass rebuild
     * every group, including the one-off click and shape setup.
     */
    public override fun invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    /**
     * Any bit left in mDirtyFlags means executeBindings has not yet consumed a change.
     */
    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Id 9 goes to setPage and id 13 to setViewModel; any other id returns false so the caller
     * knows this layout has no such variable. A value of the wrong type for a known id fails the
     * cast.
     */
    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        if (9 == variableId) {
            setPage(variable as WeChatGuideFragment?)
        }
        else if (13 == variableId) {
            setViewModel(variable as WeChatGuideViewModel?)
        }
        else {
            variableSet = false
        }
            return variableSet
    }

    /**
     * Bit 0x2 is in the 0xa mask, so the next pass rebinds the reward-ad button listener to this
     * page.
     */
    override fun setPage(Page: WeChatGuideFragment?) {
        this.mPage = Page
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }
    /**
     * Bit 0x4 is in the 0xd mask, so the next pass re-reads the new view model's index and moves
     * the observer onto it.
     */
    override fun setViewModel(ViewModel: WeChatGuideViewModel?) {
        this.mViewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Local field 0 is the index LiveData registered in executeBindings; returning true tells the
     * base class to schedule a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                return onChangeViewModelIndex(`object` as MutableLiveData<Int>?, fieldId)
            }
        }
        return false
    }
    /**
     * fieldId 0 is the whole-value change a LiveData reports; it sets only bit 0x1, so only the
     * index-driven group is recomputed.
     */
    private fun onChangeViewModelIndex(viewModelIndex: MutableLiveData<Int>?, fieldId: Int): Boolean {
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

    /**
     * Flags are taken and cleared under the lock, so a change arriving mid-pass sets fresh bits
     * for the next pass instead of being lost. Each block then runs only when its mask matches:
     * 0xa for the ad listener, 0xd for tabs and panels, 0x8 for one-off setup.
     */
    override fun executeBindings(): Unit {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val page = mPage
        val viewModel = mViewModel
        var pageOnClickGotoWeChat: OnClickListenerImpl? = null
        var viewModelIndexGetValueEquals0: Boolean = false
        var viewModelIndexGetValueEquals1: Boolean = false
        var viewModelIndexGetValueEquals2: Boolean = false
        var mboundView6Background: String? = null
        var mboundView6TextColor: String? = null
        var mboundView7Background: String? = null
        var mboundView7TextColor: String? = null
        var mboundView8Background: String? = null
        var mboundView8TextColor: String? = null

        // With a null page nothing is built, so the ad button later receives a null listener.
        if ((dirtyFlags and 0xaL) != 0L && page != null) {
            var listener = mPageOnClickGotoWeChatAndroidViewViewOnClickListener
            if (listener == null) {
                listener = OnClickListenerImpl()
                mPageOnClickGotoWeChatAndroidViewViewOnClickListener = listener
            }
            // setValue points the shared listener at the current page and returns it, so a page
            // change swaps the target without allocating.
            pageOnClickGotoWeChat = listener.setValue(page)
        }

        if ((dirtyFlags and 0xdL) != 0L) {
            val viewModelIndex: MutableLiveData<Int>? = viewModel?.index
            // Moves slot 0's observer onto the current view model's LiveData, dropping the old
            // one; with a null view model the slot is cleared.
            updateLiveDataRegistration(0, viewModelIndex)

            val index: Int? = viewModelIndex?.value
            // A null view model or null index leaves all three flags false, so every panel gets
            // false and every tab takes the unselected colours. Index 1, for example, sets only
            // the middle flag, making mboundView7 and mboundView3 the selected pair.
            if (index != null) {
                viewModelIndexGetValueEquals2 = index == 2
                viewModelIndexGetValueEquals1 = index == 1
                viewModelIndexGetValueEquals0 = index == 0
            }

            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = dirtyFlags or (if (viewModelIndexGetValueEquals2) 0x20L or 0x80L else 0x10L or 0x40L)
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = dirtyFlags or (if (viewModelIndexGetValueEquals1) 0x200L or 0x800L else 0x100L or 0x400L)
            }
            if ((dirtyFlags and 0xdL) != 0L) {
                dirtyFlags = dirtyFlags or (if (viewModelIndexGetValueEquals0) 0x2000L or 0x8000L else 0x1000L or 0x4000L)
            }

            // the selected tab gets a blue background and light text
            mboundView7TextColor = if (viewModelIndexGetValueEquals1) "#FEFFFF" else "#414141"
            mboundView6TextColor = if (viewModelIndexGetValueEquals0) "#FEFFFF" else "#414141"
            mboundView8Background = if (viewModelIndexGetValueEquals2) "#498DFF" else "#FEFFFF"
            mboundView8TextColor = if (viewModelIndexGetValueEquals2) "#FEFFFF" else "#414141"
            mboundView7Background = if (viewModelIndexGetValueEquals1) "#498DFF" else "#FEFFFF"
            mboundView6Background = if (viewModelIndexGetValueEquals0) "#498DFF" else "#FEFFFF"
        }
        // batch finished
        if ((dirtyFlags and 0x8L) != 0L) {
            // Runs only after invalidateAll: these callbacks, press scaling and corner radii
            // depend on no variable, so they are not redone on ordinary passes.
            ViewAdapters.setOnClick(this.mboundView1, mCallback1)
            ClickScaleBindingAdapter.applyClickScale(this.mboundView10, true)
            ClickScaleBindingAdapter.applyClickScale(this.mboundView5, true)
            ShapeAdapters.setCornerRadius(this.mboundView5, 10f)
            ViewAdapters.setOnClick(this.mboundView5, mCallback2)
            ShapeAdapters.setCornerRadius(this.mboundView6, 8f)
            ClickScaleBindingAdapter.applyClickScale(this.mboundView6, true)
            ViewAdapters.setOnClick(this.mboundView6, mCallback3)
            ShapeAdapters.setCornerRadius(this.mboundView7, 8f)
            ClickScaleBindingAdapter.applyClickScale(this.mboundView7, true)
            ViewAdapters.setOnClick(this.mboundView7, mCallback4)
            ShapeAdapters.setCornerRadius(this.mboundView8, 8f)
            ClickScaleBindingAdapter.applyClickScale(this.mboundView8, true)
            ViewAdapters.setOnClick(this.mboundView8, mCallback5)
            ClickScaleBindingAdapter.applyClickScale(this.mboundView9, true)
            ShapeAdapters.setCornerRadius(this.mboundView9, 10f)
            ViewAdapters.setOnClick(this.mboundView9, mCallback6)
        }
        if ((dirtyFlags and 0xaL) != 0L) {
            // Re-run on each page change, so the ad button points at the current page's listener
            // or at null.
            ViewAdapters.setOnClick(this.mboundView10, pageOnClickGotoWeChat)
        }
        if ((dirtyFlags and 0xdL) != 0L) {
            // Exactly one panel gets true when the index is 0, 1 or 2; any other value gives false
            // to all three.
            ViewAdapters.setVisible(this.mboundView2, viewModelIndexGetValueEquals0)
            ViewAdapters.setVisible(this.mboundView3, viewModelIndexGetValueEquals1)
            ViewAdapters.setVisible(this.mboundView4, viewModelIndexGetValueEquals2)
            ShapeAdapters.setBackgroundColor(this.mboundView6, mboundView6Background)
            ViewAdapters.setTextColor(this.mboundView6, mboundView6TextColor)
            ShapeAdapters.setBackgroundColor(this.mboundView7, mboundView7Background)
            ViewAdapters.setTextColor(this.mboundView7, mboundView7TextColor)
            ShapeAdapters.setBackgroundColor(this.mboundView8, mboundView8Background)
            ViewAdapters.setTextColor(this.mboundView8, mboundView8TextColor)
        }
    }
    // callback impls
    public override fun _internalCallbackOnClick(sourceId: Int, view: View?): Unit  {
        // Each case reads mPage at click time and does nothing when it is null; cases 3 to 5 jump
        // to a fixed tab, while 2 and 6 step from the current index.
        when(sourceId) {
            1 -> {
                val mPage = mPage
                if (mPage != null) {
                    mPage.onClickBack()
                }
            }
            2 -> {
                val mPage = mPage
                if (mPage != null) {
                    // step back one tab, wrapping from the first to the last
                    val mPageRRValue = mPage.getViewModel().index.value
                    // Kotlin's % keeps the dividend's sign: index 0 gives -1 % -3 = -1, and the
                    // negative branch stores -1 + 3 = 2; index 2 gives 1 % -3 = 1, stored as is by
                    // the other branch.
                    val mPageRRValueMinus1 = if (mPageRRValue != null) (mPageRRValue - 1) % -3 else null
                    if (mPageRRValueMinus1!! < 0) {
                        val mPageRR = mPage.getViewModel().index
                        val mPageRRValue_1 = mPage.getViewModel().index.value
                        val mPageRRValueMinus1_1 = if (mPageRRValue_1 != null) (mPageRRValue_1 - 1) % -3 else null
                        mPageRR.setValue(mPageRRValueMinus1_1!! + 3)
                    } else {
                        val mPageRR = mPage.getViewModel().index
                        val mPageRRValue_1 = mPage.getViewModel().index.value
                        mPageRR.setValue(if (mPageRRValue_1 != null) (mPageRRValue_1 - 1) % -3 else null)
                    }
                }
            }
            3 -> {
                val mPage = mPage
                if (mPage != null) {
                    mPage.getViewModel().index.setValue(0)
                }
            }
            4 -> {
                val mPage = mPage
                if (mPage != null) {
                    mPage.getViewModel().index.setValue(1)
                }
            }
            5 -> {
                val mPage = mPage
                if (mPage != null) {
                    mPage.getViewModel().index.setValue(2)
                }
            }
            6 -> {
                val mPage = mPage
                if (mPage != null) {
                    // step forward one tab, wrapping from the last to the first
                    val mPageRR = mPage.getViewModel().index
                    val mPageRRValue = mPage.getViewModel().index.value
                    // Index 2 gives 3 % 3 = 0, wrapping to the first tab; the setValue fires the
                    // index observer, which triggers a rebind of the tabs.
                    mPageRR.setValue(if (mPageRRValue != null) (mPageRRValue + 1) % 3 else null)
                }
            }
        }
    }

    /**
     * Shared click target for the ad button, holding whichever page setValue last received.
     */
    class OnClickListenerImpl : View.OnClickListener {

        private var value: WeChatGuideFragment? = null

        public override fun onClick(view: View): Unit  {
            val value = this.value!!
            // Passes a fixed key and a new OpenWeChatRewardAdCallback wrapping the same page.
            value.showRewardAd("wechat_guide_open_wechat_reward_ad", OpenWeChatRewardAdCallback(value))
        }

        fun setValue(value: WeChatGuideFragment?): OnClickListenerImpl? {
            this.value = value
            // Returning null for a null page lets the caller bind no listener at all.
            return if (value == null) null else this
        }
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds: SparseIntArray? = null
    }
}
