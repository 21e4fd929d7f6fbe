/*
 * A single function object usable wherever a no-argument action is wanted, such as an ad close
 * callback; it only writes the shared flag.
 */
package com.pellalor.caadquick.module.main

import com.pellalor.caadquick.MyApplication

object ClearTabImportFlagFunction : () -> Unit {
    /**
     * Sets MyApplication.tabImportInterFlag back to false, so the tab's interstitial shows once.
     */
    override fun invoke() {
        MyApplication.tabImportInterFlag.value = false
    }
}
