/*
 * Opens the QQ guide screen from the home fragment, exactly as OpenQqGuideAction does.
 */
package com.pellalor.caadquick.module.home

import com.pellalor.caadquick.module.home.qq.QqGuideFragment

internal class OpenQqGuideFallbackAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        QqGuideFragment.launch(fragment)
    }
}
