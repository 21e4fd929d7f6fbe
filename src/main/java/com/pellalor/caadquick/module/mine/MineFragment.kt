/*
 * Builds the mine page: a Koin-provided MineViewModel holds the state, and the binding gets both
 * the fragment, for click handlers such as openVip, and the view model. Once the activity exists
 * the page binds itself and asks for a native ad one time. Each onResume makes the view model read
 * the account and config again, so changes made while the page was hidden show on return.
 */
package com.pellalor.caadquick.module.mine

import android.os.Bundle
import app.nativead.AdListHolder
import app.nativead.NativeAdListener
import com.ahzy.common.AccountHelper
import com.ahzy.common.module.mine.OpenVipAction
import com.ahzy.common.util.AdConfigUtil
import com.anythink.nativead.api.ATNative
import com.pellalor.caadquick.databinding.FragmentMineBinding
import com.pellalor.caadquick.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import kotlin.jvm.internal.Ref

/** The user's page: account, VIP, search and the app's info entries, with a native ad below. */
class MineFragment : MYBaseFragment<FragmentMineBinding, MineViewModel>() {

    private val pageViewModel by viewModel<MineViewModel>()

    /**
     * One holder for the life of the fragment, handed to the ad listener below.
     */
    private val adHolder = AdListHolder()

    override fun getViewModel(): MineViewModel = pageViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = pageViewModel
        // Without a lifecycle owner the layout would not observe the view model's LiveData fields,
        // and later changes to user or searchStatus would not reach the views.
        binding.lifecycleOwner = this
        loadNativeAd()
    }

    /** The user may have signed in or bought VIP on another page. */
    override fun onResume() {
        super.onResume()
        pageViewModel.refresh()
    }

    /** The open-VIP button opens the VIP page. */
    fun openVip() = OpenVipAction(this).invoke()

    private fun loadNativeAd() {
        val key = "mine_native_ad"
        // No request is made when this key is switched off in the ad config, when ads are closed,
        // or when the user is VIP. The check runs only here, in onActivityCreated, and not again
        // on resume.
        if (!AdConfigUtil.isEnabled(key) || AdConfigUtil.isAdClosed() || AccountHelper.isVip(requireContext())) return
        // The listener needs the reference before the ATNative exists, so an empty holder is made
        // first and filled on the next line.
        val adRef = Ref.ObjectRef<ATNative>()
        adRef.element = ATNative(requireContext(), key, NativeAdListener(null, adRef, binding.adPosterAdContainer, null, adHolder))
        adRef.element.makeAdRequest()
    }
}
