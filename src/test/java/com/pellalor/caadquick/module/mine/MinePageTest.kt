/*
 * Exercises MineFragment hosted alone in ContainerActivity. It covers the account-settings row
 * with no user, signing in as the local user through WeChatLoginActivity, and the search entry
 * that opens SearchWebPageFragment in its own ContainerActivity. Views are found by their visible
 * text, and rows are clicked through the label's parent. The web test calls the WebView's clients
 * directly through Robolectric's shadow to check three things: which links stay out of the
 * WebView, how links are handed to other apps as intents, and how JavaScript alert and confirm
 * dialogs are answered.
 */
package com.pellalor.caadquick.module.mine

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.JsResult
import android.webkit.WebResourceRequest
import com.ahzy.base.arch.ContainerActivity
import com.ahzy.common.module.wechatlogin.WeChatLoginActivity
import com.ahzy.common.util.AdConfigUtil
import com.pellalor.caadquick.module.main.SearchWebPageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** The mine page opened as a page of its own, as the home page's entry does. */
@RunWith(RobolectricTestRunner::class)
class MinePageTest {
    @After
    fun tearDown() = stopKoin()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * setup() runs create through resume, and the idle() afterwards runs anything the page posted
     * while starting.
     */
    private fun open(intent: Intent) = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().also { idle() }

    private fun openMine() = open(Intent(RuntimeEnvironment.getApplication(), ContainerActivity::class.java)
        .putExtra(ContainerActivity.EXTRA_FRAGMENT_CLASS, MineFragment::class.java.name))

    /**
     * FIND_VIEWS_WITH_TEXT matches any view whose text contains the string, ignoring case.
     * single() fails on zero or several matches, so each lookup also asserts that the text appears
     * exactly once under this view.
     */
    private fun View.byText(text: String): View =
        ArrayList<View>().also { findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    @Test
    fun signInShowsTheUserAndAccountSettingsNeedsALogin() {
        val mine = openMine()
        // root is the activity's decor view, so text lookups search the whole window, the
        // fragment's views included.
        val root = mine.get().window.decorView
        (root.byText("账号设置").parent as View).performClick()
        assertEquals("未登录", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(mine.get()).nextStartedActivity)

        (root.byText("点击头像登录").parent as View).performClick()
        // Robolectric only records this start, so the test builds the login page itself from the
        // recorded intent.
        val login = shadowOf(mine.get()).nextStartedActivity
        assertEquals(WeChatLoginActivity::class.java.name, login.component?.className)
        val loginPage = Robolectric.buildActivity(WeChatLoginActivity::class.java, login).setup().get()
        loginPage.window.decorView.byText("登录（本地用户）").performClick()
        // Finishing the login page does not resume the mine page here, so the test pauses and
        // resumes it by hand and idles before looking for the user.
        assertTrue(loginPage.isFinishing)

        mine.pause().resume()
        idle()
        // byText throws unless exactly one view shows 本地用户, and the next line requires the login
        // prompt to be gone.
        root.byText("本地用户")
        assertEquals(0, ArrayList<View>().also { root.findViewsWithText(it, "点击头像登录", View.FIND_VIEWS_WITH_TEXT) }.size)
    }

    @Test
    fun searchLoadsTheConfiguredUrlAndHandsWeixinLinksOut() {
        // The URL put under search_url in AdConfigUtil.config is the one the search WebView must
        // load.
        AdConfigUtil.config.put("search_url", "http://127.0.0.1:8080/cad")
        val mine = openMine()
        (mine.get().window.decorView.byText("图纸搜索").parent as View).performClick()
        // The search row starts another ContainerActivity; its intent is opened here, and single()
        // below requires exactly one fragment in it.
        val search = open(shadowOf(mine.get()).nextStartedActivity).get()
        val page = search.supportFragmentManager.fragments.single() as SearchWebPageFragment
        val web = page.getViewBinding().webview
        assertEquals("http://127.0.0.1:8080/cad", shadowOf(web).lastLoadedUrl)

        // A minimal main-frame GET request with a user gesture, enough to call
        // shouldOverrideUrlLoading(WebView, WebResourceRequest).
        fun request(link: Uri) = object : WebResourceRequest {
            override fun getUrl() = link
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        val link = Uri.parse("weixin://dl/scan")
        // Returning true keeps the WebView from loading the weixin link, which is why
        // lastLoadedUrl stays on the search page; the link goes out as an ACTION_VIEW intent
        // instead.
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(link)))
        assertEquals("http://127.0.0.1:8080/cad", shadowOf(web).lastLoadedUrl)
        val out = shadowOf(search).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW to link, out.action to out.data)

        // An intent link may name no component, not even through its selector.
        val intentLink = Uri.parse("intent://cad/plan#Intent;scheme=cadview;SEL;component=com.other/.Open;end")
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(intentLink)))
        val started = shadowOf(search).nextStartedActivity
        assertEquals(Uri.parse("cadview://cad/plan"), started.data)
        assertEquals(null to null, started.component to started.selector)
        // No app for it: the page stays.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true)
        assertTrue(shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, request(intentLink)))

        // Script dialogs are answered, so the page's script goes on: alert OK, confirm dismissed.
        val answers = ArrayList<Boolean>()
        shadowOf(web).webChromeClient.onJsAlert(web, null, "a", JsResult { answers.add(it.result) })
        val confirm = JsResult { answers.add(it.result) }
        shadowOf(web).webChromeClient.onJsConfirm(web, null, "c", confirm)
        // JsResult calls its receiver when it completes. Robolectric's shadow of cancel only sets
        // wasCancelled, so the dismissed confirm adds nothing and answers holds just the alert's
        // true.
        assertEquals(listOf(true) to true, answers to shadowOf(confirm).wasCancelled())
    }
}
