/*
 * An action with no arguments that opens the QQ guide screen from the home fragment.
 */
package com.pellalor.caadquick.module.home

import com.pellalor.caadquick.module.home.qq.QqGuideFragment

internal class OpenQqGuideAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        QqGuideFragment.launch(fragment)
    }
}
