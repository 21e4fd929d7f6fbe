/*
 * Robolectric tests of the WeChat and QQ guide pages, which share one routine. The routine opens
 * the guide from its home entry, steps through the three panels with next and with a tab, then
 * presses open twice. The first press has no app to open. Before the second, a launcher activity
 * is registered for the package.
 */
package com.pellalor.caadquick.module.home

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import com.ahzy.base.arch.ContainerActivity
import com.pellalor.caadquick.MyApplication
import com.pellalor.caadquick.R
import com.pellalor.caadquick.databinding.FragmentHomeBinding
import com.pellalor.caadquick.module.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class GuideTest {
    /**
     * Stops the Koin context so the next test's application can start it again.
     */
    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun weChatGuide() = guide({ it.homeWechat }, "com.tencent.mm", "未安装微信")

    @Test
    fun qqGuide() = guide({ it.homeQq }, "com.tencent.mobileqq", "未安装QQ")

    /** Opens the guide from its home entry, walks its steps and presses the open button. */
    private fun guide(entry: (FragmentHomeBinding) -> View, pkg: String, missing: String) {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        entry((main.supportFragmentManager.findFragmentById(R.id.content) as HomeFragment).binding).performClick()
        // The entry starts a container activity, which is built here from that intent.
        val page = Robolectric.buildActivity(ContainerActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        idle()
        // root > column: header, tabs, panels, previous/next, open button
        val column = (page.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(0) as ViewGroup
        val tabs = column.getChildAt(1) as ViewGroup
        val panels = column.getChildAt(2) as ViewGroup
        val next = (column.getChildAt(3) as ViewGroup).getChildAt(1)
        val open = column.getChildAt(4)
        fun click(v: View): List<Int> {
            v.performClick()
            idle()
            // Returns the indexes of the visible panels, so a one-item list means exactly one
            // panel shows.
            return (0..2).filter { panels.getChildAt(it).visibility == View.VISIBLE }
        }
        assertEquals(listOf(1), click(next))
        assertEquals(listOf(2), click(next))
        // Next on the last panel wraps round to the first.
        assertEquals(listOf(0), click(next))
        // A tab jumps straight to its own panel.
        assertEquals(listOf(1), click(tabs.getChildAt(1)))
        // After the steps, this guide's flag in MyApplication is still false.
        assertFalse(if (pkg == "com.tencent.mm") MyApplication.weChatGuideInterFlag.value!! else MyApplication.qqGuideInterFlag.value!!)

        click(open)
        // With no launcher for the package, open only shows the missing-app toast.
        assertEquals(missing, ShadowToast.getTextOfLatestToast())
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg)
        val info = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = pkg; name = "$pkg.Launcher" } }
        // Registers a launcher activity, so the package manager now resolves the launch intent for
        // the package.
        shadowOf(page.packageManager).addResolveInfoForIntent(launcher, info)
        click(open)
        assertEquals("$pkg.Launcher", shadowOf(page).nextStartedActivity.component?.className)
    }
}
