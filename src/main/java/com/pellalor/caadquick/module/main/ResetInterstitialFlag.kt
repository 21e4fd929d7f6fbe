/*
 * Stateless callback that sets launchInterAdFlag to false, so MainActivity's onResume stops
 * requesting the launch interstitial.
 */
package com.pellalor.caadquick.module.main

import com.pellalor.caadquick.MyApplication

object ResetInterstitialFlag : () -> Unit {
    override fun invoke() {
        MyApplication.launchInterAdFlag.value = false
    }
}
