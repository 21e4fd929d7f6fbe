/*
 * Robolectric tests that start the app through its launcher intent and check where the splash
 * activity leads. With the guide flag on, a guide page opens on top of the main activity.
 * Otherwise the splash goes straight to the main activity and its two tabs. startFromLauncher
 * drives the splash and collects the intents it started, in order. The tab test also draws the
 * whole window into a PNG file under target.
 */
package com.pellalor.caadquick

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.common.util.AdConfigUtil
import com.pellalor.caadquick.module.home.HomeFragment
import com.pellalor.caadquick.module.main.MainActivity
import com.pellalor.caadquick.module.splash.SplashActivity
import com.pellalor.caadquick.module.splash.SplashFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** Starts the app from its launcher as Android does; also README's start command (prints and writes a screenshot). */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppStartTest {
    @After
    fun tearDown() {
        // Koin runs as one global context per start. Stopping it lets the next test's application
        // start it again without a clash.
        stopKoin()
    }

    /** Starts the launcher activity; the intents it started, first first (the shadow hands out the latest first). */
    private fun startFromLauncher(): List<Intent> {
        // The same action, category and component that the home screen uses.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClassName("com.pellalor.caadquick", SplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, launch).setup().get()
        // Runs the work the splash posted to the main thread, so the intents it starts are
        // recorded.
        shadowOf(Looper.getMainLooper()).idle()
        // nextStartedActivity returns null once none are left, which ends the sequence. Reversing
        // the list puts the intent started first at the front.
        return generateSequence { shadowOf(splash).nextStartedActivity }.toList().reversed()
    }

    @Test
    fun guideShowsOnceOnTopOfMainActivity() {
        AdConfigUtil.config.put("guide_show", true)
        // Destructuring needs at least two intents: main comes first, then the guide.
        val (main, guide) = startFromLauncher()
        assertEquals(MainActivity::class.java.name, main.component?.className)
        val page = Robolectric.buildActivity(ContainerActivity::class.java, guide).setup().get()
        assertTrue(page.supportFragmentManager.findFragmentById(android.R.id.content) is SplashFragment)
        // Back on the guide finishes its page.
        page.onBackPressed()
        assertTrue(page.isFinishing)
        // The second start shows no guide, so only the main activity follows.
        assertEquals(listOf(MainActivity::class.java.name), startFromLauncher().map { it.component?.className })
    }

    @Test
    fun launcherReachesMainActivityWithTwoTabs() {
        val next = startFromLauncher().single()
        assertEquals(MainActivity::class.java.name, next.component?.className)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The shadow gives access to the tab specs by their tags.
        val host = shadowOf(main.tabHelper!!.tabHost)
        // Tabs are tagged by index as strings. Each title view is found by the tag BaseTabConfig
        // gives it.
        val titles = listOf("0", "1").map {
            shadowOf(host.getSpecByTag(it)).indicatorAsView.findViewWithTag<TextView>("tab_title").text.toString()
        }
        assertEquals(listOf("首页", "我的文件"), titles)
        val shown = main.supportFragmentManager.findFragmentById(R.id.content)
        assertTrue(shown is HomeFragment)
        println("Started: ${main.javaClass.simpleName}, tab: ${shown!!.javaClass.simpleName} of $titles")

        // Robolectric's TabHost shadow keeps the indicators in the TabHost; lay them in the TabWidget as Android does.
        val tabHost = main.tabHelper!!.tabHost
        // Each indicator leaves its current parent and gets an equal weighted share of the
        // widget's width at full height.
        listOf("0", "1").map { shadowOf(host.getSpecByTag(it)).indicatorAsView }
            .forEach { (it.parent as ViewGroup).removeView(it); tabHost.tabWidget.addView(it, LinearLayout.LayoutParams(0, -1, 1f)) }
        // Now that getChildTabViewAt can find the first tab in the widget, it is restyled as
        // selected.
        main.tabHelper!!.updateTabIcon(0, true)
        settle()
        val root = main.window.decorView
        // The qualifiers give a 360 x 640 dp screen at xhdpi (density 2), so the bitmap is about
        // 720 x 1280 px.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The relative path resolves against the test's working directory. The target folder must
        // already exist, or opening the stream throws.
        File("target/main-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
