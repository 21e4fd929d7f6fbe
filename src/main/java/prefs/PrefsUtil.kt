/*
 * Int and boolean settings, all kept in the app_prefs SharedPreferences file in private mode.
 */
package prefs

import android.content.Context

/** The app's small settings, kept in one SharedPreferences file. */
object PrefsUtil {
    private fun sp(context: Context) = context.getSharedPreferences("app_prefs", Context.MODE_PRIVATE)

    /**
     * The argument order differs: here default comes before key, while getBoolean takes key first.
     */
    fun getInt(context: Context, default: Int, key: String): Int = sp(context).getInt(key, default)

    fun getBoolean(context: Context, key: String, default: Boolean): Boolean = sp(context).getBoolean(key, default)

    /**
     * apply writes to disk in the background. The same preferences object returns the new value at
     * once.
     */
    fun put(context: Context, key: String, value: Int) = sp(context).edit().putInt(key, value).apply()

    fun put(context: Context, key: String, value: Boolean) = sp(context).edit().putBoolean(key, value).apply()
}
