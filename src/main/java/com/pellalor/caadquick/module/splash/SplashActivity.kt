/*
 * Shows the launch screen through the library's AhzySplashActivity, which asks this class for the
 * layout, the ad app id, the ad units and the next step. navigateNext opens MainActivity and
 * possibly the guide fragment, sets MyApplication.splashFinished, then closes the splash.
 */
package com.pellalor.caadquick.module.splash

import android.content.Intent
import android.os.Bundle
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.module.AhzySplashActivity
import com.ahzy.common.util.AdConfigUtil
import com.ahzy.topon.TopOnGlobalCallBack
import com.pellalor.caadquick.MyApplication
import com.pellalor.caadquick.R
import com.pellalor.caadquick.module.main.MainActivity
import helper.ActivityHelper
import prefs.PrefsUtil

class SplashActivity : AhzySplashActivity() {
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ActivityHelper.initWindow(this)
        ActivityHelper.initDecor(this)
    }

    override fun navigateNext() {
        // When skipNavigation is set, nothing opens, but splashFinished is still set and the
        // activity still finishes.
        if (!skipNavigation) {
            // The main screen starts first, so that leaving the guide lands on it.
            IntentStarter(this).apply {
                // With CLEAR_TOP and SINGLE_TOP, a MainActivity already in the task is reused and
                // anything above it is removed, so no second copy is stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                startActivity(MainActivity::class.java, null)
            }
            // Both the remote switch and an unset local flag are needed. On the first launch with
            // the switch on, the flag is stored as true before SplashFragment opens, so later
            // launches skip the guide.
            if (AdConfigUtil.isSwitchOn("guide_show") && !PrefsUtil.getBoolean(this, "guide_show", false)) {
                PrefsUtil.put(this, "guide_show", true)
                IntentStarter.startFragment(IntentStarter(this), SplashFragment::class.java)
            }
        }
        MyApplication.splashFinished.value = true
        finish()
    }

    // 多广告
    override fun getAdConfigs(): List<AhzySplashActivity.AdUnit> {
        // There are two units. Each gives a placement id, an ad type, then the position keys that
        // go with it.
        return listOf(
            AhzySplashActivity.AdUnit(
                "YOUR_TOPON_INTERSTITIAL_PLACEMENT_ID",
                TopOnGlobalCallBack.AdType.INTERSTITIAL,
                "launch_inter_ad",
                "main_tab_import_click_inter_ad",
                "main_tab_file_click_inter_ad",
                "main_tab_setting_click_inter_ad",
                "qq_guide_inter_ad",
                "qq_guide_inter_ad_3",
                "wechat_guide_inter_ad",
                "wechat_guide_inter_ad_3",
                "local_import_inter_ad",
                "cad_page_inter_ad",
                "cad_page_inter_ad_share",
                "cad_page_edit_inter_ad",
                "mine_module_click_inter_ad",
                "mine_native_ad",
                "cad_file_inter_ad"
            ),
            AhzySplashActivity.AdUnit(
                "YOUR_TOPON_REWARD_PLACEMENT_ID",
                TopOnGlobalCallBack.AdType.REWARD,
                "home_example_open_reward_ad",
                "home_import_reward_ad",
                "tab_import_reward_ad",
                "qq_guide_open_qq_reward_ad",
                "wechat_guide_open_wechat_reward_ad",
                "cad_file_open_reward_ad"
            ),
        )
    }

    override fun getAdAppId(): String {
        return "YOUR_TOPON_APP_ID"
    }

}
