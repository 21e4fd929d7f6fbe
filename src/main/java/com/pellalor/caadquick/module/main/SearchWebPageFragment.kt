/*
 * Shows a web page whose address comes from the config key search_url, with a progress bar tinted
 * by the theme's colorPrimary. The WebView is paused, resumed and destroyed along with the
 * fragment. The overridden p() steps back through the page history first and calls the base
 * handling only when there is no history left.
 */
package com.pellalor.caadquick.module.main

import android.graphics.Color
import android.os.Bundle
import android.webkit.WebView
import com.ahzy.base.arch.BaseVMFragment
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.common.module.base.AhzyViewModel
import com.ahzy.common.util.AdConfigUtil
import com.pellalor.caadquick.databinding.FragmentSearchWebPageBinding
import org.koin.androidx.viewmodel.ext.android.viewModel
import systembar.ActivityHelper

class SearchWebPageFragment : BaseVMFragment<FragmentSearchWebPageBinding, AhzyViewModel>() {

    var searchUrl: String? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        ActivityHelper.setupNavigationBar(requireActivity())
        ActivityHelper.setupStatusBarFragment(activity)

        k().lifecycleOwner = this@SearchWebPageFragment.viewLifecycleOwner

        // Remote debugging of the web content stays off
        WebView.setWebContentsDebuggingEnabled(false)


        // runCatching swallows any failure while reading the theme color, so the progress bar then
        // keeps its default color. The fallback #2483D9 applies only when the theme has no
        // colorPrimary.
        runCatching {
            val typedArray = requireContext().obtainStyledAttributes(intArrayOf(android.R.attr.colorPrimary))
            val color = typedArray.getColor(0, Color.parseColor("#2483D9"))

            k().webProgress.setColor(color)

            typedArray.recycle()
        }


        k().webview.apply {
            settings.apply {
                // JavaScript, DOM storage, app cache and databases are switched on, while every
                // form of file access, including from file URLs, is switched off.
                this.javaScriptEnabled = true
                this.allowFileAccess = false
                this.domStorageEnabled = true
                this.setAppCacheEnabled(true)
                this.databaseEnabled = true
                this.allowFileAccessFromFileURLs = false
                this.allowUniversalAccessFromFileURLs = false
            }
            this.webViewClient = SearchWebViewClient(this@SearchWebPageFragment)
            this.webChromeClient = SearchWebChromeClient(this@SearchWebPageFragment)

            // searchUrl is read again each time onActivityCreated runs, so it holds the latest
            // config value.
            searchUrl = AdConfigUtil.getStringConfig("search_url")

            loadUrl(searchUrl ?: "")

        }


    }

    val viewModel by viewModel<AhzyViewModel>()

    override fun r(): BaseViewModel = viewModel

    override fun m(): Boolean = false



    override fun onDestroy() {
        super.onDestroy()

        // Child views are removed before destroy, and the WebView must not be used after this
        // call.
        k().webview.removeAllViews()
        k().webview.destroy()
    }

    override fun onPause() {
        super.onPause()
        k().webview.onPause()
    }

    override fun onResume() {
        super.onResume()
        k().webview.onResume()
    }

    override fun p() {

        k().webview.let {
            // Back presses go through the page history first; super.p() runs only when the WebView
            // cannot go back.
            if (it.canGoBack()) {
                it.goBack()
            } else {
                super.p()
            }
        }


    }

}
