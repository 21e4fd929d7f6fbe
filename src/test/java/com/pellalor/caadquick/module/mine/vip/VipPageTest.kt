/*
 * Tests VipLoginChecker.requireLoginAndVip as called from the home tab of MainActivity with a user
 * already logged in. For a user who is not VIP, the gate opens the VIP page for a result. The test
 * builds that page, checks its three plans and the selection outline, and presses pay. Once the
 * 支付未完成 toast shows, it goes back and hands the result to MainActivity by hand, after which the
 * gate must answer false. A user marked VIP passes at once, and no page is opened.
 */
package com.pellalor.caadquick.module.mine.vip

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.common.AccountHelper
import com.pellalor.caadquick.R
import com.pellalor.caadquick.data.adapter.VipLoginChecker
import com.pellalor.caadquick.module.home.HomeFragment
import com.pellalor.caadquick.module.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The login-and-VIP gate of the home tab, with a signed-in user, and the VIP page it opens. */
@RunWith(RobolectricTestRunner::class)
class VipPageTest {
    /**
     * The current test's Robolectric application, used for login and the VIP flag.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Logs in before MainActivity is built, so the page starts with a user. The fragment in
     * R.id.content after setup is the home tab, and its loginObserver and vipObserver are passed
     * to the gate. MainActivity is returned so that its started activities can be inspected.
     */
    private fun gate(onResult: (Boolean) -> Unit): MainActivity {
        AccountHelper.login(app, "本地用户")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        val home = main.supportFragmentManager.findFragmentById(R.id.content) as HomeFragment
        VipLoginChecker.requireLoginAndVip(main, home.loginObserver, home.vipObserver, onResult)
        return main
    }

    /**
     * Reads the outline colour of the GradientDrawable background of the item's first child,
     * through Robolectric's shadow.
     */
    private fun stroke(item: View) = shadowOf(((item as ViewGroup).getChildAt(0).background as GradientDrawable)).strokeColor

    @Test
    fun payAnswersUnpaidAndTheGateGetsFalse() {
        var allowed: Boolean? = null
        val main = gate { allowed = it }
        // This is null if the gate started nothing for a result, and the next line would then fail
        // on request.intent.
        val request = shadowOf(main).nextStartedActivityForResult
        val vip = Robolectric.buildActivity(ContainerActivity::class.java, request.intent).setup().get()
        idle()
        val list = vip.findViewById<RecyclerView>(R.id.priceRecyclerView)
        // Only items the RecyclerView has laid out are its children, so all three plans must be
        // laid out for the lists below to match.
        val items = (0 until list.childCount).map { list.getChildAt(it) }
        // texts joins every matching text, so each expected entry also requires exactly one text
        // containing 会员 in each item.
        assertEquals(listOf("月度会员", "年度会员", "永久会员"), items.map { it.texts("会员") })
        assertEquals(listOf("原价：￥38", "原价：￥198", "原价：￥298"), items.map { it.texts("原价") })
        items[1].performClick()
        idle()
        // Selection shows in the outline colour alone: the clicked item 1 gets #498DFF, and items
        // 0 and 2 keep Color.WHITE.
        assertEquals(listOf(Color.WHITE, Color.parseColor("#498DFF"), Color.WHITE), items.map(::stroke))

        vip.findViewById<View>(R.id.pay).performClick()
        // The pay result arrives asynchronously, so this waits at most 100 × 20 ms = 2 s. Each
        // round idles the main looper so posted callbacks run, and the loop stops at the first
        // toast.
        for (i in 0 until 100) {
            if (ShadowToast.getTextOfLatestToast() != null) break
            Thread.sleep(20)
            idle()
        }
        assertEquals("支付未完成", ShadowToast.getTextOfLatestToast())
        assertFalse(AccountHelper.isVip(app))

        vip.onBackPressed()
        // Robolectric does not pass an activity's result back to its caller, so the VIP page's
        // result code is handed to MainActivity here, with no data.
        shadowOf(main).receiveResult(request.intent, shadowOf(vip).resultCode, null)
        idle()
        assertEquals(false, allowed)
    }

    @Test
    fun aTestSetVipPassesTheGate() {
        AccountHelper.setVipForTest(app, true)
        var allowed: Boolean? = null
        val main = gate { allowed = it }
        // allowed is read with no idle() after gate, so the callback must be called during
        // requireLoginAndVip itself.
        assertEquals(true, allowed)
        // A VIP user must not be sent to any page.
        assertEquals(null, shadowOf(main).nextStartedActivity)
    }

    /**
     * Matching texts are joined with joinToString's default ", " separator.
     */
    private fun View.texts(part: String) =
        ArrayList<View>().also { findViewsWithText(it, part, View.FIND_VIEWS_WITH_TEXT) }.joinToString { (it as TextView).text }
}
