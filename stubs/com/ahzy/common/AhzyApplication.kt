// Stand-in for the maker's common library (com.ahzy.common): the application base with its app-wide settings.
package com.ahzy.common

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.ahzy.common.data.bean.AuditAdMaterial
import com.ahzy.common.util.AdConfigUtil
import payment.PayHandler

open class AhzyApplication : Application() {
    /** The app's VIP page (an AhzyVipFragment); the app names it. */
    open val vipFragmentClass: Class<out Fragment>? get() = null

    /** The app's payment channel; none means paying cannot complete. */
    open fun payHandler(): PayHandler? = null

    override fun onCreate() {
        super.onCreate()
        AdConfigUtil.load(this)
    }

    /** Opens the link of a self-promotion material shown while the app is under review. */
    fun handleAuditAdMaterial(activity: Activity, material: AuditAdMaterial) {
        val link = material.linkUrl ?: return
        runCatching { activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link))) }
    }
}
