// Stand-in for the common library's remote config (com.ahzy.common.util): read from assets/ahzy_config.json shipped with the app.
package com.ahzy.common.util

import android.content.Context
import org.json.JSONObject

object AdConfigUtil {
    /** The loaded settings; tests may edit or replace it. */
    @JvmStatic
    var config = JSONObject()

    /** Called by AhzyApplication.onCreate. */
    fun load(context: Context) {
        config = runCatching {
            JSONObject(context.assets.open("ahzy_config.json").bufferedReader().use { it.readText() })
        }.getOrDefault(JSONObject())
    }

    /** true, a positive number or "true" is on; absent is off. */
    fun isEnabled(key: String): Boolean = when (val v = config.opt(key)) {
        is Boolean -> v
        is Number -> v.toDouble() > 0
        is String -> v == "true" || (v.toIntOrNull() ?: 0) > 0
        else -> false
    }

    /** A string setting, or null when absent. */
    fun getStringConfig(key: String): String? = config.opt(key)?.takeIf { it != JSONObject.NULL }?.toString()

    fun getIntConfig(key: String): Int? = when (val v = config.opt(key)) {
        is Number -> v.toInt()
        is String -> v.toIntOrNull()
        else -> null
    }

    fun isSwitchOn(key: String) = isEnabled(key)

    /** "ad_closed": review mode, no ads, no account or VIP pages. */
    fun isAdClosed() = isEnabled("ad_closed")

    fun isAdDisabled() = isAdClosed()

    fun shouldHideAccount() = isAdClosed()
}

object a_2 {
    /** The server's switch that would let every user past the login and VIP check: the stand-in never turns it on. */
    fun c(): Boolean = false
}
