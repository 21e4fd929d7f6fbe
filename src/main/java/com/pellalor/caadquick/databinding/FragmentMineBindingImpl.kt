/*
 * Binds the mine screen's views to a MineFragment page and a MineViewModel. Setting either
 * variable, or a change in one of three observed LiveData values, ORs a bit into a shared dirty
 * mask under the object's lock and requests a rebind. executeBindings then takes and clears that
 * mask, recomputes only the values whose bits are set, adds derived bits for the branches it
 * picks, and pushes the results into the views. Clicks go through ten small listener classes, each
 * holding the current page, plus one callback routed through _internalCallbackOnClick.
 * Construction maps 19 views from the root, and invalidateAll then schedules the first full bind.
 */
package com.pellalor.caadquick.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope

import bindingadapter.ViewBindingAdapter
import callback.CallbackHandler as OnClickListener
import com.ahzy.base.util.PageNavigator
import com.ahzy.base.widget.ShadowLayout
import com.ahzy.common.AccountHelper
import com.ahzy.common.data.bean.LoginChannel
import com.ahzy.common.data.bean.User
import com.ahzy.common.module.mine.OpenVipAction
import com.ahzy.common.module.mine.accountsetting.AccountSettingFragment
import com.ahzy.common.module.wechatlogin.LoginLaunchBlock
import com.ahzy.common.module.wechatlogin.LoginResultCallback
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.AdConfigUtil
import com.anythink.nativead.api.ATNativeAdView
import com.pellalor.caadquick.R
import com.pellalor.caadquick.module.main.SearchWebPageFragment
import com.pellalor.caadquick.module.mine.MineAgreementAdAction
import com.pellalor.caadquick.module.mine.MineContactAdAction
import com.pellalor.caadquick.module.mine.MineFeedbackAdAction
import com.pellalor.caadquick.module.mine.MineFragment
import com.pellalor.caadquick.module.mine.MinePolicyAdAction
import com.pellalor.caadquick.module.mine.MineUpdateAdAction
import com.pellalor.caadquick.module.mine.MineViewModel
import com.qmuiteam.qmui.widget.QMUIRadiusImageView

import shape.ShapeAdapters as RoundCornerAdapter
import toast.ToastUtil

/**
 * Receives the root view and the 19-slot array filled by mapBindings. Slot 18 holds the native ad
 * container and is handed to the superclass. The 3 tells ViewDataBinding how many LiveData fields
 * it observes, which are local ids 0 to 2.
 */
class FragmentMineBindingImpl private constructor(component: DataBindingComponent?, view: View, objects: Array<Any?>) : FragmentMineBinding(component, view, 3, objects[18] as ATNativeAdView), OnClickListener.Listener {
    /**
     * Public entry point: finds the views in the inflated layout, using sViewsWithIds to place the
     * ad container at index 18, and passes the array to the private constructor.
     */
    constructor(component: DataBindingComponent?, view: View) : this(component, view, ViewDataBinding.mapBindings(component, view, 19, sIncludes, sViewsWithIds))

    // Root layout.
    private val mboundView0: FrameLayout
    // Back button.
    private val mboundView1: ImageView

    // Search entry, shown by the search status.
    private val mboundView10: ShadowLayout

    // Feedback entry.
    private val mboundView11: ShadowLayout

    // Contact entry.
    private val mboundView12: ShadowLayout

    // Agreement entry.
    private val mboundView13: ShadowLayout

    // Policy entry.
    private val mboundView14: ShadowLayout

    // Update entry.
    private val mboundView15: ShadowLayout

    // Update tip text.
    private val mboundView16: TextView

    // Account setting entry.
    private val mboundView17: ShadowLayout

    // Login header.
    private val mboundView2: LinearLayout

    // Avatar.
    private val mboundView3: QMUIRadiusImageView

    // Nickname, falling back to the username.
    private val mboundView4: TextView

    // VIP card.
    private val mboundView5: FrameLayout

    // VIP state text.
    private val mboundView6: TextView

    // VIP unlock hint.
    private val mboundView7: TextView

    // Open VIP button.
    private val mboundView8: LinearLayout

    // VIP expire time.
    private val mboundView9: TextView
    /**
     * Cached listener instances, one per clickable entry. Each is created on the first page bind,
     * reused on later binds, and re-pointed at the current page through setValue.
     */
    private var mPageOnClickAccountSettingAndroidViewViewOnClickListener: OnClickListenerImpl6? = null
    private var mPageOnClickAgreementAndroidViewViewOnClickListener: OnClickListenerImpl8? = null
    private var mPageOnClickBackAndroidViewViewOnClickListener: OnClickListenerImpl5? = null
    private var mPageOnClickContactAndroidViewViewOnClickListener: OnClickListenerImpl4? = null
    private var mPageOnClickFeedbackAndroidViewViewOnClickListener: OnClickListenerImpl7? = null
    private var mPageOnClickLoginAndroidViewViewOnClickListener: OnClickListenerImpl3? = null
    private var mPageOnClickPolicyAndroidViewViewOnClickListener: OnClickListenerImpl2? = null
    private var mPageOnClickSearchAndroidViewViewOnClickListener: OnClickListenerImpl? = null
    private var mPageOnClickUpdateAndroidViewViewOnClickListener: OnClickListenerImpl9? = null
    private var mPageOnClickVipAndroidViewViewOnClickListener: OnClickListenerImpl1? = null

    /**
     * Starts as -1 with every bit set, so hasPendingBindings is true until init replaces the mask
     * with the full-rebind bit 0x20 via invalidateAll. Every read and write happens under
     * synchronized(this), so setters and change callbacks cannot lose bits while executeBindings
     * takes the mask.
     */
    private var mDirtyFlags: Long = -1
    /**
     * Shared click callback for the open VIP button. It is created in init with source id 1 and is
     * bound only on a full rebind.
     */
    private val mCallback7: View.OnClickListener
    /**
     * Routes a variable by its numeric id: 9 goes to setPage and 13 to setViewModel, and a value
     * of the wrong type fails at the cast. Any other id returns false, so the caller knows this
     * binding does not hold that variable.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (9 == variableId) {
            setPage(variable as MineFragment?)
        } else if (13 == variableId) {
            setViewModel(variable as MineViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * Stores the view model and marks bit 0x10, so the next pass re-registers all three LiveData
     * observers and recomputes their values. It then notifies id 13 and schedules the pass.
     */
    override fun setViewModel(mViewModel: MineViewModel?) {
        this.mViewModel = mViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(13)
        super.requestRebind()
    }

    /**
     * Marks bit 0x8, which only the listener block and the click bindings test. A new page
     * therefore rewires every click handler without touching text or visibility.
     */
    override fun setPage(mPage: MineFragment?) {
        this.mPage = mPage
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    /**
     * True while any dirty bit is set, including the initial -1 mask.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    /**
     * Replaces the whole mask with 0x20 instead of ORing it in. 0x20 alone satisfies every
     * input-bit test in executeBindings, including the one-time static settings.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    /**
     * Called when an observed LiveData changes. localFieldId is the slot passed to
     * updateLiveDataRegistration: 0 for isNeedUpdate, 1 for searchStatus and 2 for user. Returning
     * true asks for a rebind; unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModelOIsNeedUpdate(`object` as MutableLiveData<Boolean>?, fieldId)
            1 -> return onChangeViewModelSearchStatus(`object` as MutableLiveData<Boolean>?, fieldId)
            2 -> return onChangeViewModelOUser(`object` as MutableLiveData<User>?, fieldId)
        }
        return false
    }

    /**
     * Only field id 0, a change to the whole value, sets bit 0x1; any other field id is ignored
     * and returns false.
     */
    private fun onChangeViewModelOIsNeedUpdate(ViewModelOIsNeedUpdate: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    /**
     * Same rule for slot 1, setting bit 0x2, so only the search visibility is rebound.
     */
    private fun onChangeViewModelSearchStatus(ViewModelSearchStatus: MutableLiveData<Boolean>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Same rule for slot 2, setting bit 0x4, which drives every user-dependent view.
     */
    private fun onChangeViewModelOUser(ViewModelOUser: MutableLiveData<User>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
            return true
        }
        return false
    }

    /**
     * Runs one binding pass. It copies and clears the mask under the lock, so a change arriving
     * mid-pass sets fresh bits and triggers another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        // Reads both variables once, so the whole pass uses one consistent pair even if a setter
        // runs meanwhile.
        val page = mPage
        val viewModel = mViewModel
        var searchListener: OnClickListenerImpl? = null
        var vipListener: OnClickListenerImpl1? = null
        var policyListener: OnClickListenerImpl2? = null
        var loginListener: OnClickListenerImpl3? = null
        var contactListener: OnClickListenerImpl4? = null
        var backListener: OnClickListenerImpl5? = null
        var accountSettingListener: OnClickListenerImpl6? = null
        var feedbackListener: OnClickListenerImpl7? = null
        var agreementListener: OnClickListenerImpl8? = null
        var updateListener: OnClickListenerImpl9? = null
        // Bits 0x1, 0x2 and 0x4 track isNeedUpdate, searchStatus and user; 0x8 the page, 0x10 the view model, 0x20 a full rebind.
        if ((dirtyFlags and 0x28L) != 0L && page != null) {
            // Runs only when the page bit or the full-rebind bit is set and a page exists. Each
            // listener is taken from its cache field or created once, then pointed at the current
            // page. With a null page all ten listeners stay null, and null is passed to bindClick
            // later.
            var onClickSearch = mPageOnClickSearchAndroidViewViewOnClickListener
            if (onClickSearch == null) {
                onClickSearch = OnClickListenerImpl()
                mPageOnClickSearchAndroidViewViewOnClickListener = onClickSearch
            }
            searchListener = onClickSearch.setValue(page)
            var onClickVip = mPageOnClickVipAndroidViewViewOnClickListener
            if (onClickVip == null) {
                onClickVip = OnClickListenerImpl1()
                mPageOnClickVipAndroidViewViewOnClickListener = onClickVip
            }
            vipListener = onClickVip.setValue(page)
            var onClickPolicy = mPageOnClickPolicyAndroidViewViewOnClickListener
            if (onClickPolicy == null) {
                onClickPolicy = OnClickListenerImpl2()
                mPageOnClickPolicyAndroidViewViewOnClickListener = onClickPolicy
            }
            policyListener = onClickPolicy.setValue(page)
            var onClickLogin = mPageOnClickLoginAndroidViewViewOnClickListener
            if (onClickLogin == null) {
                onClickLogin = OnClickListenerImpl3()
                mPageOnClickLoginAndroidViewViewOnClickListener = onClickLogin
            }
            loginListener = onClickLogin.setValue(page)
            var onClickContact = mPageOnClickContactAndroidViewViewOnClickListener
            if (onClickContact == null) {
                onClickContact = OnClickListenerImpl4()
                mPageOnClickContactAndroidViewViewOnClickListener = onClickContact
            }
            contactListener = onClickContact.setValue(page)
            var onClickBack = mPageOnClickBackAndroidViewViewOnClickListener
            if (onClickBack == null) {
                onClickBack = OnClickListenerImpl5()
                mPageOnClickBackAndroidViewViewOnClickListener = onClickBack
            }
            backListener = onClickBack.setValue(page)
            var onClickAccountSetting = mPageOnClickAccountSettingAndroidViewViewOnClickListener
            if (onClickAccountSetting == null) {
                onClickAccountSetting = OnClickListenerImpl6()
                mPageOnClickAccountSettingAndroidViewViewOnClickListener = onClickAccountSetting
            }
            accountSettingListener = onClickAccountSetting.setValue(page)
            var onClickFeedback = mPageOnClickFeedbackAndroidViewViewOnClickListener
            if (onClickFeedback == null) {
                onClickFeedback = OnClickListenerImpl7()
                mPageOnClickFeedbackAndroidViewViewOnClickListener = onClickFeedback
            }
            feedbackListener = onClickFeedback.setValue(page)
            var onClickAgreement = mPageOnClickAgreementAndroidViewViewOnClickListener
            if (onClickAgreement == null) {
                onClickAgreement = OnClickListenerImpl8()
                mPageOnClickAgreementAndroidViewViewOnClickListener = onClickAgreement
            }
            agreementListener = onClickAgreement.setValue(page)
            var onClickUpdate = mPageOnClickUpdateAndroidViewViewOnClickListener
            if (onClickUpdate == null) {
                onClickUpdate = OnClickListenerImpl9()
                mPageOnClickUpdateAndroidViewViewOnClickListener = onClickUpdate
            }
            updateListener = onClickUpdate.setValue(page)
        }

        // Defaults used when a branch below is skipped. They reach only views whose own dirty test
        // passes.
        var updateColor = 0
        var needUpdate = false
        var searchVisible = false
        var userMissing = false
        var vipStatus = false
        var notVip = false
        var unlockText: String? = null
        var avatarUrl: String? = null
        var vipStateText: String? = null
        var expireText: String? = null
        var user: User? = null
        // 0x37 combines the three LiveData bits with the view-model and full-rebind bits. The page
        // bit 0x8 on its own skips all value work.
        if ((dirtyFlags and 0x37L) != 0L) {
            // Runs for a new view model, a full rebind or an isNeedUpdate change. Registering slot
            // 0 moves the observer to the current LiveData, or drops it when the view model is
            // null. safeUnbox turns a null value into false.
            if ((dirtyFlags and 0x31L) != 0L) {
                val isNeedUpdateData = viewModel?.isNeedUpdate
                updateLiveDataRegistration(0, isNeedUpdateData)
                needUpdate = ViewDataBinding.safeUnbox(isNeedUpdateData?.value)
                // Records the chosen branch as extra bits: true adds 0x800 and 0x2000, false adds
                // 0x400 and 0x1000. Only 0x1000 is read later, to fetch viewModel.updateTip. The
                // text colour is chosen from the same flag.
                dirtyFlags = if (needUpdate) {
                    dirtyFlags or 0x800L or 0x2000L
                } else {
                    dirtyFlags or 0x400L or 0x1000L
                }
                updateColor = ViewDataBinding.getColorFromResource(mboundView16, if (needUpdate) R.color.color_update_pending else R.color.color_update_none)
            }
            // searchStatus follows the same pattern in slot 1. A null view model or a null value
            // passes false to bindVisible.
            if ((dirtyFlags and 0x32L) != 0L) {
                val searchStatusData = viewModel?.searchStatus
                updateLiveDataRegistration(1, searchStatusData)
                searchVisible = ViewDataBinding.safeUnbox(searchStatusData?.value)
            }
            // Handles user slot 2. Bit 0x200 marks a missing user and 0x100 a present one; 0x100
            // later gates the nickname lookup. With no user, vipStatus and vipActive stay false,
            // which adds bits 0x4000 and 0x40, sets notVip to true and picks the non-VIP texts.
            // expireText then ends in the text null, because expireTime stays null.
            if ((dirtyFlags and 0x34L) != 0L) {
                val userData = viewModel?.user
                updateLiveDataRegistration(2, userData)
                user = userData?.value
                userMissing = user == null
                dirtyFlags = dirtyFlags or (if (userMissing) 0x200L else 0x100L)
                var expireTime: String? = null
                var vipActive = false
                if (user != null) {
                    // vipStatus and vipActive both come from mStatus, so the state text, unlock
                    // text, open button and expiry row always agree.
                    vipStatus = user.mStatus
                    expireTime = user.expireTime
                    avatarUrl = user.avatarUrl
                    vipActive = user.mStatus
                }
                dirtyFlags = dirtyFlags or (if (vipStatus) 0x8000L else 0x4000L)
                dirtyFlags = dirtyFlags or (if (vipActive) 0x80L else 0x40L)
                notVip = !vipStatus
                // The unlock hint, the expiry line and the state text are chosen only from the two
                // flags above.
                unlockText = if (vipStatus) "\u5df2\u89e3\u9501\u5168\u90e8\u4f1a\u5458\u529f\u80fd >>>"
                else "\u6c38\u4e45\u53bb\u5e7f\u544a\uff0c\u89e3\u9501\u5b8c\u5168\u529f\u80fd >>>"
                expireText = "\u4f1a\u5458\u5230\u671f\u65f6\u95f4\uff1a" + expireTime
                vipStateText = if (vipActive) "\u4f1a\u5458\u751f\u6548\u4e2d"
                else "\u4f1a\u5458\u4eab\u53d7\u8d85\u591a\u7279\u6743"
            }
        }

        // The second stage uses the branch bits 0x1000 (no update pending) and 0x100 (user
        // present). Example: needUpdate false with a user present sets both, so updateTip comes
        // from viewModel.updateTip and nickName from user.nickName.
        var updateTip: String? = null
        var nickNameMissing = false
        var nickName: String? = null
        if ((dirtyFlags and 0x1100L) != 0L) {
            if ((dirtyFlags and 0x1000L) != 0L && viewModel != null) {
                updateTip = viewModel.updateTip
            }
            // Re-registers slot 2 to the same LiveData and rereads its value. A null nickName adds
            // 0x20000, so username is used as the fallback; otherwise 0x10000 is added.
            if ((dirtyFlags and 0x100L) != 0L) {
                val userData = viewModel?.user
                updateLiveDataRegistration(2, userData)
                if (userData != null) {
                    user = userData.value
                }
                nickName = user?.nickName
                nickNameMissing = nickName == null
                dirtyFlags = dirtyFlags or (if (nickNameMissing) 0x20000L else 0x10000L)
            }
        }
        // updateChanged repeats the 0x31 test. When it holds and needUpdate is true, the fixed
        // literal replaces any tip. When needUpdate is false, the view model's tip read above is
        // kept, or null if there is no view model. Outside that case updateTip is cleared, and the
        // text view is not written anyway.
        val updateChanged = (dirtyFlags and 0x31L) != 0L
        if (updateChanged) {
            if (needUpdate) {
                updateTip = "\u5e94\u7528\u6709\u66f4\u65b0"
            }
        } else {
            updateTip = null
        }
        // username is read only when the nickname was null, that is, when bit 0x20000 is set.
        val username = if ((dirtyFlags and 0x20000L) != 0L && user != null) user.username else null
        // Example: a user whose nickName is null but whose username is set ends with nickName
        // equal to username. A user with both null leaves nickName null.
        if ((dirtyFlags and 0x100L) != 0L) {
            if (nickNameMissing) {
                nickName = username
            }
        } else {
            nickName = null
        }
        // With no user, the fixed prompt overrides any earlier value. When the user slot did not
        // change, nickName is reset, but mboundView4 is not written in that case either.
        val userChanged = (dirtyFlags and 0x34L) != 0L
        if (userChanged) {
            if (userMissing) {
                nickName = "\u70b9\u51fb\u5934\u50cf\u767b\u5f55"
            }
        } else {
            nickName = null
        }

        // Click handlers are rebound only together with the page. When the page is null, every
        // listener passed here is null.
        if ((dirtyFlags and 0x28L) != 0L) {
            ViewBindingAdapter.bindClick(mboundView1, backListener)
            ViewBindingAdapter.bindClick(mboundView10, searchListener)
            ViewBindingAdapter.bindClick(mboundView11, feedbackListener)
            ViewBindingAdapter.bindClick(mboundView12, contactListener)
            ViewBindingAdapter.bindClick(mboundView13, agreementListener)
            ViewBindingAdapter.bindClick(mboundView14, policyListener)
            ViewBindingAdapter.bindClick(mboundView15, updateListener)
            ViewBindingAdapter.bindClick(mboundView17, accountSettingListener)
            ViewBindingAdapter.bindClick(mboundView2, loginListener)
            ViewBindingAdapter.bindClick(mboundView5, vipListener)
        }
        // The search entry's visibility is rebound on bit 0x2, a new view model or a full rebind.
        if ((dirtyFlags and 0x32L) != 0L) {
            ViewBindingAdapter.bindVisible(mboundView10, searchVisible)
        }
        // Text and colour are set in the same pass, so the tip and its colour change together.
        if (updateChanged) {
            TextViewBindingAdapter.setText(mboundView16, updateTip)
            mboundView16.setTextColor(updateColor)
        }
        // Static settings applied only on a full rebind. AdConfigUtil.shouldHideAccount() is read
        // here, so a later change in its answer takes effect only after invalidateAll. The account
        // setting entry, login header and VIP card share that test. The open VIP button is wired
        // to mCallback7 here, not to a per-page listener.
        if ((dirtyFlags and 0x20L) != 0L) {
            ViewBindingAdapter.bindGone(mboundView17, AdConfigUtil.shouldHideAccount())
            RoundCornerAdapter.setCornerRadius(mboundView2, 9.0f)
            ViewBindingAdapter.bindGone(mboundView2, AdConfigUtil.shouldHideAccount())
            ViewBindingAdapter.bindGone(mboundView5, AdConfigUtil.shouldHideAccount())
            RoundCornerAdapter.setCornerRadius(mboundView8, 100.0f)
            ViewBindingAdapter.bindClick(mboundView8, mCallback7)
        }
        // All user-driven views refresh together. The avatar falls back to ic_default_avatar, and
        // bindVisible gets notVip for the open button and vipStatus for the expiry row.
        if (userChanged) {
            ViewBindingAdapter.bindImageUrl(mboundView3, avatarUrl, AppCompatResources.getDrawable(mboundView3.context, R.drawable.ic_default_avatar), null)
            TextViewBindingAdapter.setText(mboundView4, nickName)
            TextViewBindingAdapter.setText(mboundView6, vipStateText)
            TextViewBindingAdapter.setText(mboundView7, unlockText)
            ViewBindingAdapter.bindVisible(mboundView8, notVip)
            TextViewBindingAdapter.setText(mboundView9, expireText)
            ViewBindingAdapter.bindVisible(mboundView9, vipStatus)
        }
    }

    /**
     * Opens SearchWebPageFragment from the page. The page is stored by setValue before the
     * listener is bound.
     */
    class OnClickListenerImpl : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            PageNavigator.startFragment(PageNavigator(value), SearchWebPageFragment::class.java)
        }

        /**
         * Returns null for a null page, so a view never receives a listener whose onClick would
         * hit value!! with nothing set. In this binding it is only called with a non-null page.
         */
        fun setValue(value: MineFragment?): OnClickListenerImpl? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * VIP card click. When logged in, it runs OpenVipAction at once. Otherwise it shows a toast,
     * adds an empty child fragment under a fixed tag, registers a result launcher on it with
     * LoginResultCallback wrapping the same action, and defers the launch with launchWhenCreated.
     * The launch waits until that fragment reaches CREATED, because commit does not attach it
     * immediately.
     */
    class OnClickListenerImpl1 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            val successCallback = OpenVipAction(value)
            val context = value.requireContext()
            if (!AccountHelper.isLoggedIn(context)) {
                ToastUtil.show(value, "\u8bf7\u767b\u5f55\u540e\u4f7f\u7528\u8be5\u529f\u80fd~")
                val fragmentContext = value.requireContext()
                val childFragmentManager = value.childFragmentManager
                // Headless fragment that receives the login result.
                val fragment = Fragment()
                childFragmentManager.beginTransaction().add(fragment, "loginActivityResultFragment").commit()
                // Registration has to happen before the fragment starts. That is why it follows
                // the add directly instead of running inside the deferred block.
                val launcher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
                    LoginResultCallback(fragment, childFragmentManager, successCallback, null))
                fragment.lifecycleScope.launchWhenCreated(LoginLaunchBlock(launcher, fragmentContext, null, null))
            } else {
                successCallback.invoke()
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl1? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Policy entry: hands MinePolicyAdAction, built from the page and the clicked view, to
     * showInterstitialAdThen under the shared key mine_module_click_inter_ad.
     */
    class OnClickListenerImpl2 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            value.showInterstitialAdThen("mine_module_click_inter_ad", MinePolicyAdAction(value, view))
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl2? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Login header click; does nothing when the user is already logged in. Otherwise it starts
     * WeChatLoginActivity through a PageNavigator with request code 1102 and an extra
     * login_channel_list holding the enum names of WECHAT and QQ, in that order.
     */
    class OnClickListenerImpl3 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            val context = value.requireContext()
            if (!AccountHelper.isLoggedIn(context)) {
                val list = listOf(LoginChannel.WECHAT, LoginChannel.QQ)
                if (list.isEmpty()) {
                    throw Exception("loginTypeList must not empty")
                }
                val navigator = PageNavigator(value)
                navigator.requestCode = 1102
                navigator.putExtras(arrayOf<Any?>("login_channel_list", list.map { it.name }))
                navigator.startActivity(WeChatLoginActivity::class.java, null)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl3? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Contact entry, with the same shape as the policy listener but using MineContactAdAction.
     */
    class OnClickListenerImpl4 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            value.showInterstitialAdThen("mine_module_click_inter_ad", MineContactAdAction(value, view))
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl4? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Back button: forwards the click to the page's onBack.
     */
    class OnClickListenerImpl5 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            value!!.onBack()
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl5? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Account setting entry. It checks getUser rather than isLoggedIn: a null user shows a toast,
     * otherwise AccountSettingFragment is started.
     */
    class OnClickListenerImpl6 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            val context = value.requireContext()
            if (AccountHelper.getUser(context) == null) {
                ToastUtil.show(value, "\u672a\u767b\u5f55")
            } else {
                PageNavigator.startFragment(PageNavigator(value), AccountSettingFragment::class.java)
            }
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl6? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Feedback entry, with the same shape as the policy listener but using MineFeedbackAdAction.
     */
    class OnClickListenerImpl7 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            value.showInterstitialAdThen("mine_module_click_inter_ad", MineFeedbackAdAction(value, view))
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl7? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Agreement entry, with the same shape as the policy listener but using MineAgreementAdAction.
     */
    class OnClickListenerImpl8 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            value.showInterstitialAdThen("mine_module_click_inter_ad", MineAgreementAdAction(value, view))
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl8? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * Update entry, with the same shape as the policy listener but using MineUpdateAdAction.
     */
    class OnClickListenerImpl9 : View.OnClickListener {
        private var value: MineFragment? = null
        override fun onClick(view: View) {
            val value = this.value!!
            value.showInterstitialAdThen("mine_module_click_inter_ad", MineUpdateAdAction(value, view))
        }

        fun setValue(value: MineFragment?): OnClickListenerImpl9? {
            this.value = value
            return if (value == null) null else this
        }
    }

    /**
     * sIncludes is null because no included layouts are mapped. sViewsWithIds maps the ad
     * container's id to slot 18, so mapBindings places it there.
     */
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts? = null
        private val sViewsWithIds = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.ad_poster_ad_container, 18)
        }
    }

    /**
     * Runs after the superclass call: casts each slot to its view type, clears its tag, then tags
     * the root with this binding.
     */
    init {
        mboundView0 = objects[0] as FrameLayout
        mboundView0.setTag(null)
        mboundView1 = objects[1] as ImageView
        mboundView1.setTag(null)
        mboundView10 = objects[10] as ShadowLayout
        mboundView10.setTag(null)
        mboundView11 = objects[11] as ShadowLayout
        mboundView11.setTag(null)
        mboundView12 = objects[12] as ShadowLayout
        mboundView12.setTag(null)
        mboundView13 = objects[13] as ShadowLayout
        mboundView13.setTag(null)
        mboundView14 = objects[14] as ShadowLayout
        mboundView14.setTag(null)
        mboundView15 = objects[15] as ShadowLayout
        mboundView15.setTag(null)
        mboundView16 = objects[16] as TextView
        mboundView16.setTag(null)
        mboundView17 = objects[17] as ShadowLayout
        mboundView17.setTag(null)
        mboundView2 = objects[2] as LinearLayout
        mboundView2.setTag(null)
        mboundView3 = objects[3] as QMUIRadiusImageView
        mboundView3.setTag(null)
        mboundView4 = objects[4] as TextView
        mboundView4.setTag(null)
        mboundView5 = objects[5] as FrameLayout
        mboundView5.setTag(null)
        mboundView6 = objects[6] as TextView
        mboundView6.setTag(null)
        mboundView7 = objects[7] as TextView
        mboundView7.setTag(null)
        mboundView8 = objects[8] as LinearLayout
        mboundView8.setTag(null)
        mboundView9 = objects[9] as TextView
        mboundView9.setTag(null)
        setRootTag(view)
        // listeners
        mCallback7 = OnClickListener(this, 1)
        // Runs last, after every view and the callback are assigned, so the first pass can use all
        // of them; it sets only bit 0x20.
        invalidateAll()
    }

    /**
     * Called by mCallback7 for any source id. It does nothing while no page is set.
     */
    override fun _internalCallbackOnClick(sourceId: Int, view: View?) {
        val Page = mPage
        if (Page != null) {
            Page.openVip()
        }
    }
}
