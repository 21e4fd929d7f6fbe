/*
 * Drives the page progress bar from WebView load events and decides which navigations stay inside
 * the WebView. Page start resets and shows the bar, and page finish sets it to full. Resource
 * loads and navigation requests are logged. Navigation is routed by url prefix: http links load in
 * place, and the others are handed to the system as intents.
 */
package com.pellalor.caadquick.module.main

import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import weblog.WebLog
import java.net.URISyntaxException

class SearchWebViewClient(private val fragment: SearchWebPageFragment) : WebViewClient() {

    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)

        // Fills the bar once loading ends, whatever value it showed before.
        fragment.getViewBinding().webProgress.setWebProgress(100)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)

        // Before each load the bar is marked started, made visible and set back to zero, then its
        // surface is updated.
        fragment.getViewBinding().webProgress.apply {
            isStarted = true
            visibility = View.VISIBLE
            progress = 0f
            updateSurface(false)
        }
    }

    override fun onLoadResource(view: WebView?, url: String?) {
        super.onLoadResource(view, url)

        WebLog.logger.log("onLoadResource, view: $view, url: $url")
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        WebLog.logger.log("shouldOverrideUrlLoading, view: $view, request: ${request?.url}")

        val url = request?.url?.toString()

        // Returning true stops the WebView from loading the url itself; only the http branch
        // returns false. A null url matches no prefix and falls to the else branch.
        return when {
            // Payment app links open through a VIEW intent. If no app can take the intent, the
            // exception is caught and a toast asks the user to install the app.
            url?.startsWith("alipays://") == true -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view!!.context.startActivity(intent)
                } catch (e: Throwable) {
                    Toast.makeText(
                        view!!.context,
                        "启动失败，需要安装支付宝", Toast.LENGTH_SHORT
                    ).show()
                }
                true
            }
            url?.startsWith("weixin://") == true -> {
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view!!.context.startActivity(intent)
                } catch (e: Throwable) {
                    Toast.makeText(view!!.context, "启动失败，需要安装微信", Toast.LENGTH_SHORT).show()
                }
                true
            }
            url?.startsWith("intent:") == true -> {
                try {
                    // parseUri may throw URISyntaxException and startActivity may throw
                    // ActivityNotFoundException. Both are only printed, and the url still counts
                    // as handled.
                    val intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME)
                    // The BROWSABLE category and cleared component and selector limit the launch to
                    // activities that accept browser links. Any explicit target in the uri is ignored.
                    intent.addCategory("android.intent.category.BROWSABLE")
                    intent.component = null
                    intent.selector = null
                    fragment.startActivity(intent)
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                } catch (e: ActivityNotFoundException) {
                    e.printStackTrace()
                }
                true
            }
            // This prefix matches both http and https, so those pages load inside the WebView.
            url?.startsWith("http") == true -> {
                false
            }
            else -> {
                // Any other scheme, such as a tel: link, is offered to the system. If no app can
                // open it, a toast says the app is not installed.
                try {
                    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                    view!!.context.startActivity(intent)
                } catch (e: Throwable) {
                    Toast.makeText(view!!.context, "应用未安装", Toast.LENGTH_SHORT).show()
                }
                true
            }
        }
    }

}
