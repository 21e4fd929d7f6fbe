/*
 * Window helpers called per page. initWindow with initDecor gives a transparent status bar with
 * the content laid out under it. prepare with setup gives the home page a white bar with dark
 * icons.
 */
package helper

import android.app.Activity
import android.graphics.Color
import android.view.View

/** Status bar set-up of full-screen pages (splash, VIP) and the home page. */
object ActivityHelper {
    /** A transparent status bar over the page. */
    fun initWindow(activity: Activity) {
        activity.window.statusBarColor = Color.TRANSPARENT
    }

    /** Lays the page out under the status bar, with dark status bar icons. */
    fun initDecor(activity: Activity) {
        // This assignment replaces any systemUiVisibility flags set earlier instead of adding to
        // them.
        activity.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    /** A white status bar for the home page. */
    fun prepare(activity: Activity?) {
        // A null activity, or one without a window, is skipped.
        activity?.window?.statusBarColor = Color.WHITE
    }

    /** Dark status bar icons for the home page. */
    fun setup(activity: Activity?) {
        val decor = activity?.window?.decorView ?: return
        // ORs the light-bar flag into the current flags, so flags set earlier stay.
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }
}
