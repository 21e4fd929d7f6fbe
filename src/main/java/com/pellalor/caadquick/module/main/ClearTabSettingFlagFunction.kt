/*
 * A single function object usable wherever a no-argument action is wanted, such as an ad close
 * callback; it only writes the shared flag.
 */
package com.pellalor.caadquick.module.main

import com.pellalor.caadquick.MyApplication

object ClearTabSettingFlagFunction : () -> Unit {
    /**
     * Sets MyApplication.tabSettingInterFlag back to false, so the tab's interstitial shows once.
     */
    override fun invoke() {
        MyApplication.tabSettingInterFlag.value = false
    }
}
