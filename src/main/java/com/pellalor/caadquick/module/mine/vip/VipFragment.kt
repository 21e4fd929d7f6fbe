/*
 * Runs the VIP screen on top of the library's AhzyVipFragment, giving it this app's layout, views
 * and view model through the overrides below. The base class reads these overrides, and
 * onActivityCreated fills the data-binding variables after super has inflated the layout.
 */
package com.pellalor.caadquick.module.mine.vip

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.pellalor.caadquick.R
import com.pellalor.caadquick.databinding.FragmentVipBinding
import helper.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class VipFragment : AhzyVipFragment() {
    /**
     * Koin creates this view model, and getViewModel hands the same instance to the base class.
     */
    private val vipViewModel by viewModel<VipViewModel>()
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        ActivityHelper.initWindow(requireActivity())
        ActivityHelper.initDecor(requireActivity())
        (binding as FragmentVipBinding).viewModel = vipViewModel
        (binding as FragmentVipBinding).page = this
        (binding as FragmentVipBinding).lifecycleOwner = this
        topBar?.setTitle("")
    }

    /**
     * The base class uses this value as given; it is fixed at 13.
     */
    override fun getPageType(): Int? = 13
    override fun getPriceRecyclerView(): RecyclerView? = (binding as FragmentVipBinding).priceRecyclerView
    override fun getReCheckVipView(): TextView = (binding as FragmentVipBinding).reCheckVip
    override fun getProtocolView(): TextView = (binding as FragmentVipBinding).protocol
    override fun isTopBarEnabled() = false
    override fun getViewModel(): BaseViewModel = this.vipViewModel
    override fun getLayoutId(): Int? = R.layout.fragment_vip
}
