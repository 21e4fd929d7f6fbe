package com.pellalor.caadquick.module.main

import android.app.AlertDialog
import android.webkit.GeolocationPermissions
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import kotlin.math.min

class SearchWebChromeClient(private val fragment: SearchWebPageFragment) : WebChromeClient() {

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)

        // Without a page title, show at most the first 10 characters of the search url
        if (title?.isEmpty() != false) {
            fragment.topBar?.setTitle(fragment.searchUrl!!
                .substring(0, min(10, fragment.searchUrl!!.length)))
        }else{
            fragment.topBar?.setTitle(title)
        }
    }

    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        // With no callback there is nothing to answer, so the default handling applies.
        if (callback == null) {
            super.onGeolocationPermissionsShowPrompt(origin, callback)
            return
        }
        // Every path, cancel included, answers the callback once. Because retain is false, the
        // site will ask again next time.
        AlertDialog.Builder(fragment.getViewBinding().webProgress.context)
            .setMessage("${origin ?: ""} 请求获取您的位置信息")
            .setPositiveButton("允许") { _, _ -> callback.invoke(origin, true, false) }
            .setNegativeButton("拒绝") { _, _ -> callback.invoke(origin, false, false) }
            .setOnCancelListener { callback.invoke(origin, false, false) }
            .show()
    }

    // js alert
    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // Returning true stops the WebView from showing its own alert dialog; the alert is
        // answered at once so the page's script goes on.
        result?.confirm()
        return true
    }

    override fun onJsConfirm(
        view: WebView?,
        url: String?,
        message: String?,
        result: JsResult?
    ): Boolean {
        // Returning true stops the WebView from showing its own confirm dialog; with no one asked,
        // the confirm is answered as dismissed so the page's script goes on.
        result?.cancel()
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Passes each value from 0 to 100 straight to the bar.
        fragment.getViewBinding().webProgress.setWebProgress(newProgress)
    }

}
