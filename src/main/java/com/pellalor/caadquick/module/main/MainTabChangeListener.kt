/*
 * Requests an interstitial ad when the user switches to a main tab whose flag in MyApplication is
 * true. Tag "0" uses the import flag and key, and tag "1" uses the setting flag and key. The
 * callback passed is ClearTabImportFlagFunction or ClearTabSettingFlagFunction, and any other tag
 * does nothing.
 */
package com.pellalor.caadquick.module.main

import android.widget.TabHost
import com.pellalor.caadquick.MyApplication

class MainTabChangeListener(val activity: MainActivity) : TabHost.OnTabChangeListener {

    override fun onTabChanged(tabId: String?) {

        when {
            tabId == "0" -> {
                // A null flag value falls through to else, so it behaves like false.
                when (MyApplication.tabImportInterFlag.value) {
                    true -> {
                        activity.showInterstitialAd(
                            "main_tab_import_click_inter_ad",ClearTabImportFlagFunction
                        )
                    }
                    else -> {}
                }

            }
            tabId == "1" -> {

                when (MyApplication.tabSettingInterFlag.value) {
                    true -> {

                        activity.showInterstitialAd(
                            "main_tab_setting_click_inter_ad",ClearTabSettingFlagFunction
                        )

                    }
                    else -> {}
                }

            }
        }
    }
}
