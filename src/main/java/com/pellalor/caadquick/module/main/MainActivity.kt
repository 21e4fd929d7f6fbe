/*
 * Runs the main screen. It builds a tab host from a MainTabConfig, sends a launch intent's data to
 * the CAD viewer, installs ad listeners on the viewer, and opens the add dialog after a reward ad.
 * The tab setup runs only while tabHelper is null, so it happens once per activity instance, and
 * tabHelper then keeps the config. On each resume, a launch interstitial is requested while the
 * application's launch flag is true. ResetInterstitialFlag is passed as its callback and sets that
 * flag back to false.
 */
package com.pellalor.caadquick.module.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.ahzy.common.module.main.AhzyMainActivity
import com.ahzy.common.topon.InterstitialAdRequest
import com.ahzy.common.topon.RewardAdRequest
import com.ahzy.topon.module.interstitial.InterstitialAd
import com.pellalor.caadquick.MyApplication
import com.pellalor.caadquick.databinding.ActivityMainBinding
import com.pellalor.caadquick.databinding.DialogAddBinding
import com.opendesign.android.CADViewerDwgActivity
import com.rainy.dialog.CommonBindDialog
import kotlin.jvm.internal.Ref
import org.koin.androidx.viewmodel.ext.android.viewModel
import systembar.ActivityHelper

class MainActivity : AhzyMainActivity() {

    /**
     * Assigned at the end of tab setup in s. While it is non-null, s skips building the tabs
     * again.
     */
    var tabHelper: MainTabConfig? = null


    companion object {

        @JvmStatic
        fun showRewardAd(activity: MainActivity, function: () -> Unit) {
            // The reward ad is requested under the key tab_import_reward_ad. function is not
            // called here; it is handed to RewardAdCallback.
            RewardAdRequest(activity, "tab_import_reward_ad").show(RewardAdCallback(function))
        }

    }

    override fun s(savedInstanceState: Bundle?) {
        (p() as ActivityMainBinding).lifecycleOwner = this
        (p() as ActivityMainBinding).viewModel = viewModel
        (p() as ActivityMainBinding).page = this


        if (tabHelper == null) {
            val config = MainTabConfig(
                tabHost = (p() as ActivityMainBinding).tabhost,
                fragmentManager = supportFragmentManager,
                context = this@MainActivity
            )
            val host = config.tabHost
            // setup must run before any tab spec is added. It uses the config's container id for
            // the tab fragments.
            host.setup(host.context, config.fragmentManager, config.containerId)

            // Each fragment class gets one tab. titleIds and iconIds are read at the same index,
            // so when present they must be at least as long as fragmentClasses.
            for (index in config.fragmentClasses.indices) {
                val titleIds = config.tabTitleIds
                val iconIds = config.tabIconIds
                // The indicator shows the title, the icon, or both when both are configured
                var indicator: View? = if (titleIds != null) config.createTabView(titleIds[index], null) else null
                if (iconIds != null) {
                    indicator = config.createTabView(null, iconIds[index])
                }
                if (titleIds != null && iconIds != null) {
                    indicator = config.createTabView(titleIds[index], iconIds[index])
                }
                // The tag is the index as a string ("0", "1", ...), which MainTabChangeListener
                // matches on.
                val tabSpec = host.newTabSpec(index.toString()).setIndicator(indicator)
                val clss = config.fragmentClasses[index]
                tabSpec.setContent(StableFragmentTabHost.DummyTabFactory(host.setupContext))
                val tag = tabSpec.tag
                // The fragment class travels in the TabInfo, while the spec's content comes from a
                // DummyTabFactory built on the host's setupContext.
                val tabInfo = StableFragmentTabHost.TabInfo(tag, clss)
                if (host.attached) {
                    // Detach a fragment restored for this tag so the tab host can attach it again
                    val fragment = host.fragmentManager?.findFragmentByTag(tag)
                    tabInfo.fragment = fragment
                    if (fragment != null && !fragment.isDetached) {
                        val transaction = host.fragmentManager!!.beginTransaction()
                        tabInfo.fragment!!.arguments = null
                        transaction.detach(tabInfo.fragment!!)
                        transaction.commit()
                    }
                }
                // tabInfo is added to host.tabs just before addTab, so host.tabs and the tab specs
                // grow in the same order.
                host.tabs.add(tabInfo)
                host.addTab(tabSpec)
            }

            host.tabWidget.showDividers = LinearLayout.SHOW_DIVIDER_NONE
            host.setOnTabChangedListener(config.tabSwitchListener)
            val currentTab = config.currentTab
            host.currentTab = currentTab
            // Selected-state icons take precedence: if they are configured, the current tab's icon
            // is swapped. Otherwise plain icons only get a tint, and with neither configured
            // nothing is updated.
            if (config.selectedTabIconIds.isNullOrEmpty()) {
                if (!config.tabIconIds.isNullOrEmpty()) {
                    config.updateTabTint(currentTab, true)
                }
            } else {
                config.updateTabIcon(currentTab, true)
            }
            host.stable = true
            // MainTabChangeListener is attached only after the initial tab has been selected and
            // styled above.
            config.tabChangeListener = MainTabChangeListener(this)
            tabHelper = config
        }


        // Only the launch intent is forwarded to the viewer, with its MIME type kept, and only on a
        // fresh start, not when the activity is recreated; onNewIntent does not forward anything.
        if (savedInstanceState == null) intent?.data?.let {
            val viewerIntent = Intent(application, CADViewerDwgActivity::class.java)
            viewerIntent.setDataAndType(it, intent.type)
            startActivity(viewerIntent)
        }

        // Ad hooks used by the CAD viewer for page turning and sharing
        val pageAdShowCount = Ref.IntRef()
        val pageInterstitialAd = Ref.ObjectRef<InterstitialAd?>()
        // The refs are created on every call of s, so each run installs new static hooks on
        // CADViewerDwgActivity with fresh state. The page and share hooks do not share an
        // InterstitialAd ref.
        CADViewerDwgActivity.h0 = CadPageAdListener(pageInterstitialAd, pageAdShowCount)
        val shareInterstitialAd = Ref.ObjectRef<InterstitialAd?>()
        CADViewerDwgActivity.i0 = CadShareAdListener(shareInterstitialAd)

        ActivityHelper.setupStatusBar(this)
        ActivityHelper.setupNavigationBar(this)

        (p() as ActivityMainBinding).dialogAdd.setOnClickListener {
            // The add dialog is built and shown on the activity's fragment manager only from
            // inside the reward-ad callback.
            showRewardAd(this) {
                CommonBindDialog<DialogAddBinding>().apply(BindDialogConfigurator(this@MainActivity)).show(supportFragmentManager)
            }

        }

    }

    override fun onResume() {
        // The flag is checked before super.onResume. A null value is treated the same as false, so
        // no ad is requested.
        if (MyApplication.launchInterAdFlag.value == true) {
            showInterstitialAd("launch_inter_ad", ResetInterstitialFlag)
        }

        super.onResume()
    }

    val viewModel by viewModel<MainViewModel>()

    override fun u(): BaseViewModel = viewModel

    fun showInterstitialAd(
        key: String,
        function: () -> Unit
    ) {
        // key selects which interstitial to request, and function runs from the show callback.
        InterstitialAdRequest(this, key).show { function() }
    }

}
