/*
 * A Robolectric test of the home page's first sample and its gate. Each tap opens the sample in
 * the CAD viewer and counts the open in the home_cad_open_mode preference. Once three opens are
 * counted, a VIP dialog takes the fourth tap instead. The lazy main and home fields build the
 * activity once per test, and tap() clicks the first row and returns the next started intent.
 */
package com.pellalor.caadquick.module.home

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import com.ahzy.common.AccountHelper
import com.ahzy.common.util.AdConfigUtil
import com.opendesign.android.CADViewerDwgActivity
import com.pellalor.caadquick.R
import com.pellalor.caadquick.module.main.MainActivity
import com.pellalor.caadquick.module.mine.vip.VipFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import prefs.PrefsUtil
import java.io.File

@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @After
    fun tearDown() = stopKoin()

    /**
     * Lazy, so the activity is built inside the test body after the runner has set up the
     * application, and the looper runs before home is looked up.
     */
    private val main by lazy { Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() } }
    private val home by lazy { main.supportFragmentManager.findFragmentById(R.id.content) as HomeFragment }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the first sample and returns the intent the tap started, if any. */
    private fun tap(): Intent? {
        // Clicks the first row through the adapter, so a row must be bound at position 0.
        home.binding.homePageRecycler.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        idle()
        return shadowOf(main).nextStartedActivity
    }

    @Test
    fun afterThreeRewardedOpensTheVipDialogGates() {
        val viewer = CADViewerDwgActivity::class.java.name
        // The first tap copies the sample out and opens the copy in the viewer.
        val first = tap()!!
        assertEquals(viewer, first.component?.className)
        val path = first.getStringExtra(CADViewerDwgActivity.EXTRA_PATH)!!
        // The sample lands in the CADViewer/Home folder under the app's external files.
        assertEquals(File(main.getExternalFilesDir("CADViewer/Home"), "sample1.dwg").path, path)
        assertTrue(File(path).length() > 0)
        repeat(2) { assertEquals(viewer, tap()?.component?.className) }
        // Three opens give a count of 3.
        assertEquals(3, PrefsUtil.getInt(main, 0, "home_cad_open_mode"))

        // Fourth tap: the VIP dialog; a signed-in user without VIP cancels the VIP page.
        assertNull(tap())
        // Signs in before confirming, so the dialog goes on to the VIP page rather than elsewhere.
        AccountHelper.login(main, "local")
        home.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.dialogNotarize).performClick()
        idle()
        val vipPage = shadowOf(main).nextStartedActivityForResult
        // The page that started names VipFragment in its fragment_class extra.
        assertEquals(VipFragment::class.java.name, shadowOf(main).nextStartedActivity.getStringExtra("fragment_class"))
        // A cancelled VIP page leaves the dialog closed and starts nothing further.
        shadowOf(main).receiveResult(vipPage.intent, Activity.RESULT_CANCELED, null)
        idle()
        assertNull(shadowOf(main).nextStartedActivity)
        assertTrue(home.childFragmentManager.fragments.isEmpty())

        // Close only closes.
        assertNull(tap())
        home.childFragmentManager.fragments.single().requireView().findViewById<View>(R.id.dialogVipClose).performClick()
        idle()
        assertTrue(home.childFragmentManager.fragments.isEmpty())
        assertNull(shadowOf(main).nextStartedActivity)

        // Without the VIP dialog the file opens at once, and the counter stays.
        AdConfigUtil.config.put("home_cad_vip_dialog", false)
        // This is still past three opens, yet the tap goes straight to the viewer.
        assertEquals(viewer, tap()?.component?.className)
        assertEquals(3, PrefsUtil.getInt(main, 0, "home_cad_open_mode"))
    }
}
