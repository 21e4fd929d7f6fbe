// Stand-in for the common library's "open VIP" action (com.ahzy.common.module.mine): opens the app's VIP page.
package com.ahzy.common.module.mine

import androidx.fragment.app.Fragment
import com.ahzy.base.util.IntentStarter
import com.ahzy.common.AhzyApplication

class OpenVipAction(private val fragment: Fragment) : () -> Unit {
    override fun invoke() {
        val page = (fragment.requireActivity().application as? AhzyApplication)?.vipFragmentClass ?: return
        IntentStarter(fragment).startFragment(page)
    }
}
