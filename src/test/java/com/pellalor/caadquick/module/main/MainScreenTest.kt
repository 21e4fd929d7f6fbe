/*
 * Drives the main screen under Robolectric: it builds MainActivity, switches TabHost tabs and
 * clicks through the add dialog. It then checks which fragment is shown, which activity was
 * started and the ordered list of ad keys recorded in shownAdKeys. Work posted to the main looper
 * runs only when idle() is called, so every UI action is followed by idle() before its effects are
 * asserted. shownAdKeys is emptied before each test and Koin is stopped after it, because both are
 * global and outlive a single test.
 */
package com.pellalor.caadquick.module.main

import android.os.Looper
import android.view.View
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.common.topon.shownAdKeys
import com.pellalor.caadquick.MyApplication
import com.pellalor.caadquick.R
import com.pellalor.caadquick.module.file.FileTabFragment
import com.pellalor.caadquick.module.home.qq.QqGuideFragment
import com.rainy.dialog.CommonBindDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    @Before
    fun setUp() = shownAdKeys.clear()

    @After
    fun tearDown() {
        // startKoin throws while a Koin context is running, so the global context is stopped here
        // and the next test can start a fresh one.
        stopKoin()
    }

    /**
     * Robolectric's paused main looper holds posted tasks; this runs those due now, not delayed
     * ones.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun tabSwitchClearsItsFlagAndAddDialogOpensQqGuide() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        // Setting currentTab fires the tab-changed callback; the idle() after it lets any posted
        // work, such as a fragment transaction, finish before findFragmentById is asked.
        main.tabHelper!!.tabHost.currentTab = 1
        idle()
        assertFalse(MyApplication.tabSettingInterFlag.value!!)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.content) is FileTabFragment)

        main.findViewById<View>(R.id.dialogAdd).performClick()
        idle()
        // single() fails unless exactly one CommonBindDialog is attached, so a second dialog
        // opened by the same click would also fail the test.
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<CommonBindDialog<*>>().single()
        assertTrue(dialog.dialog!!.isShowing)
        dialog.requireView().findViewById<View>(R.id.dialogQq).performClick()
        idle()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(ContainerActivity::class.java.name, started.component?.className)
        assertEquals(QqGuideFragment::class.java.name, started.getStringExtra(ContainerActivity.EXTRA_FRAGMENT_CLASS))
        // Once dismissed, the DialogFragment may drop its Dialog, so a null dialog counts as not
        // showing.
        assertFalse(dialog.dialog?.isShowing ?: false)
        // The list is compared in order and with repeats: launch_inter_ad first, then the tab key,
        // then tab_import_reward_ad twice, so any extra or missing show breaks equality.
        assertEquals(listOf("launch_inter_ad", "main_tab_setting_click_inter_ad", "tab_import_reward_ad", "tab_import_reward_ad"), shownAdKeys)
    }

    @Test
    fun eachFlagShowsItsInterstitialOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val host = controller.get().tabHelper!!.tabHost
        // Tabs 1 and 0 are each entered twice with no idle() between the switches, yet the
        // expected list holds one key per tab, so a second visit must not add its interstitial
        // again.
        listOf(1, 0, 1, 0).forEach { host.currentTab = it }
        // Pausing, resuming and then idling checks that a resume adds no further ad key.
        controller.pause().resume()
        idle()
        assertEquals(listOf("launch_inter_ad", "main_tab_setting_click_inter_ad", "main_tab_import_click_inter_ad"), shownAdKeys)
    }
}
