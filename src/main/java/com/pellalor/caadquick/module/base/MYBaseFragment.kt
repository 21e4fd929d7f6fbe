/*
 * Base for the app's pages, built on the library's BaseVMFragment. It maps the library's short
 * hooks r and m to named, overridable methods, turns off the library top bar, and can fit content
 * below the system bars. It also wraps interstitial and reward ads, so a page passes only a
 * placement key and the code to run afterwards.
 */
package com.pellalor.caadquick.module.base

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.topon.InterstitialAdRequest
import com.ahzy.common.topon.RewardAdRequest

/** The app's page base: binding and view model access, ad helpers and back handling. */
abstract class MYBaseFragment<VB : ViewDataBinding, VM : BaseViewModel> : BaseVMFragment<VB, VM>() {

    /**
     * Returns the library's mViewBinding, so it only holds a binding after the library has created
     * it.
     */
    val binding: VB
        get() = mViewBinding

    /** The page's own view model. */
    abstract fun getViewModel(): BaseViewModel

    /**
     * The library asks r for the view model; delegating here means subclasses only implement
     * getViewModel.
     */
    override fun r(): BaseViewModel = getViewModel()

    open fun isLoadOnCreate(): Boolean = true

    /**
     * m hands isLoadOnCreate to the library, and MYBaseListFragment also reads it to decide
     * whether to run the first fetch.
     */
    override fun m(): Boolean = isLoadOnCreate()

    /** The app's pages draw their own headers, so the base library's top bar is off. */
    override fun isTopBarEnabled(): Boolean = false

    /** True: the page may draw under the status bar; false: its content starts below it. */
    open fun isTitleBarHidden(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flag is only ever set to true here, never reset to false.
        if (!isTitleBarHidden()) view.fitsSystemWindows = true
    }

    /** Shows the interstitial for [key]; [action] runs when it closes (at once when the ad is off). */
    fun showInterstitialAd(key: String, action: () -> Unit) {
        InterstitialAdRequest(requireActivity(), key).show { action() }
    }

    /**
     * Another name for showInterstitialAd, with the same behaviour.
     */
    fun showInterstitialAdThen(key: String, action: () -> Unit) = showInterstitialAd(key, action)

    /** Shows the reward ad for [key]; [action] runs once the reward is earned. */
    fun showRewardAd(key: String, action: () -> Unit) {
        RewardAdRequest(requireActivity(), key).show { action() }
    }

    fun showAd(key: String, action: () -> Unit) = showRewardAd(key, action)

    /** Closes the page. */
    fun onClickBack() = p()

    /**
     * Both back methods call p, which the VIP binding's back button also calls.
     */
    fun onBack() = p()
}
