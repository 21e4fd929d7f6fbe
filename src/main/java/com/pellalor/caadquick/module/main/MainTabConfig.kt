/*
 * Sets up the main two-tab host, with home first and the file tab second. The fragment,
 * selected-icon, normal-icon and title arrays are matched by index, so each array must keep the
 * same length and order. The tint colour and the container view id are also passed to the base tab
 * setup.
 */
package com.pellalor.caadquick.module.main

import android.content.Context
import androidx.fragment.app.FragmentManager
import com.ahzy.base.widget.tab.StableFragmentTabHost
import com.pellalor.caadquick.R
import com.pellalor.caadquick.module.file.FileTabFragment
import com.pellalor.caadquick.module.home.HomeFragment
import tab.BaseTabConfig

class MainTabConfig(
    tabHost: StableFragmentTabHost,
    fragmentManager: FragmentManager,
    context: Context
) : BaseTabConfig(tabHost, fragmentManager, context, 0) {
    /**
     * The colour is read from the context when the object is built.
     */
    override val tabColor: Int = context.getColor(R.color.colorPrimary)
    override val containerId: Int = R.id.content

    override val fragmentClasses: Array<Class<*>> = arrayOf(
        HomeFragment::class.java,
        FileTabFragment::class.java
    )

    override val selectedTabIconIds: Array<Int> = arrayOf(
        R.drawable.ic_tab_home_s,
        R.drawable.ic_tab_file_s
    )

    override val tabIconIds: Array<Int> = arrayOf(
        R.drawable.ic_tab_home_n,
        R.drawable.ic_tab_file_n
    )

    override val tabTitleIds: Array<Int> = arrayOf(
        R.string.main_menu_home,
        R.string.main_menu_mine
    )
}
