/*
 * A single function object passed as the QQ guide interstitial's close action; it only writes the
 * shared flag.
 */
package com.pellalor.caadquick.module.main

import com.pellalor.caadquick.MyApplication

object ClearQqGuideFlagFunction : () -> Unit {
    /**
     * Sets MyApplication.qqGuideInterFlag back to false. It takes no input and returns nothing.
     */
    override fun invoke() {
        MyApplication.qqGuideInterFlag.value = false
    }
}
