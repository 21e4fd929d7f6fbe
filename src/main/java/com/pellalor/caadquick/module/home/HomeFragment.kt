/*
 * Builds the home screen. It shows five sample DWG banners in a single-column list, with each
 * banner's image in the app's external CADViewer/Home directory. It also wires the local, QQ and
 * WeChat import entries and the mine page. The login and VIP result observers are public so that
 * the VIP dialog's confirm path can use them. They are created lazily from the activity's result
 * registry and are added to this fragment's lifecycle during setup.
 */
package com.pellalor.caadquick.module.home

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.list.ListHelper
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.AccountHelper
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.util.AdConfigUtil
import com.pellalor.caadquick.R
import com.pellalor.caadquick.data.bean.HomeBanner
import com.pellalor.caadquick.databinding.FragmentHomeBinding
import com.pellalor.caadquick.module.base.MYBaseFragment
import com.pellalor.caadquick.module.mine.MineFragment
import helper.ActivityHelper
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : MYBaseFragment<FragmentHomeBinding, HomeViewModel>() {

    companion object {
        const val defaultPosition = 0
    }

    private val viewModel by viewModel<HomeViewModel>()

    /**
     * requireActivity() makes first access valid only once the fragment is attached;
     * onActivityCreated touches both observers first.
     */
    val loginObserver by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }
    val vipObserver by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun isTitleBarHidden(): Boolean = false

    override fun getViewModel(): BaseViewModel = viewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = viewModel

        // Lets LiveData used in the layout bindings refresh while this fragment is active.
        binding.lifecycleOwner = this

        // getExternalFilesDir can return null, in which case the templates below build paths like
        // "null/sample1.dwg.jpg".
        val homeCadFileDir = requireContext().getExternalFilesDir("CADViewer/Home")
        // Each image path is the directory plus the file name plus ".jpg", for example sample2.dwg
        // gives ".../CADViewer/Home/sample2.dwg.jpg".
        val homeBanners = listOf(
            HomeBanner("sample1.dwg", "$homeCadFileDir/sample1.dwg.jpg"),
            HomeBanner("sample2.dwg", "$homeCadFileDir/sample2.dwg.jpg"),
            HomeBanner("sample3.dwg", "$homeCadFileDir/sample3.dwg.jpg"),
            HomeBanner("sample4.dwg", "$homeCadFileDir/sample4.dwg.jpg"),
            HomeBanner("sample5.dwg", "$homeCadFileDir/sample5.dwg.jpg"),
        )
        // A span count of 1 lays the banners out as one vertical column.
        binding.homePageRecycler.layoutManager =
            StaggeredGridLayoutManager(1, StaggeredGridLayoutManager.VERTICAL)
        binding.homePageRecycler.adapter = object : CommonAdapter<HomeBanner>(
            simpleItemCallback = ListHelper.getSimpleItemCallback(),
            listener = HomeBannerClickListener(this, homeCadFileDir),
            // 列表项布局里的数据绑定变量 id
            variableId = 13,
        ) {
            override fun getLayoutId(): Int {
                return R.layout.item_home_banner_draft
            }
        }
        (binding.homePageRecycler.adapter as CommonAdapter<HomeBanner>).submitList(homeBanners)

        ActivityHelper.prepare(activity)
        ActivityHelper.setup(activity)

        // Adding the observers here creates them and ties their launchers to this fragment's
        // lifecycle, so they are ready before any banner or dialog click.
        lifecycle.addObserver(loginObserver)
        lifecycle.addObserver(vipObserver)

        // The entries: import pages behind the reward ad (at once with ads off or an ad-free account), and the mine page.
        entry(binding.homeLocal, OpenLocalCadListAction(this), OpenLocalCadListFallbackAction(this))
        entry(binding.homeQq, OpenQqGuideAction(this), OpenQqGuideFallbackAction(this))
        entry(binding.homeWechat, OpenWeChatGuideAction(this), OpenWeChatGuideFallbackAction(this))
        binding.homeMine.setOnClickListener { IntentStarter(this).startFragment(MineFragment::class.java) }
    }

    private fun entry(view: View, action: () -> Unit, fallback: () -> Unit) = view.setOnClickListener {
        // Both conditions are checked on each click rather than once, so a changed ad setting or
        // account status takes effect at once.
        if (AdConfigUtil.isAdDisabled() || AccountHelper.hasAdFreeAccess(requireContext())) fallback()
        else showAd("home_import_reward_ad", action)
    }
}
