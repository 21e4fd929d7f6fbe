/*
 * Sets white status and navigation bars with dark icons. It adds flags to those already set, so
 * the two bar calls can be made in either order.
 */
package systembar

import android.app.Activity
import android.graphics.Color
import android.os.Build
import android.view.View

/** White system bars with dark icons for the main pages. */
object ActivityHelper {
    fun setupStatusBar(activity: Activity) {
        activity.window.statusBarColor = Color.WHITE
        val decor = activity.window.decorView
        decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
    }

    fun setupNavigationBar(activity: Activity) {
        activity.window.navigationBarColor = Color.WHITE
        val decor = activity.window.decorView
        // SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR exists only from API 26. On older devices the bar
        // still turns white, but its icon flags stay as they were.
        if (Build.VERSION.SDK_INT >= 26) decor.systemUiVisibility = decor.systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR
    }

    fun setupStatusBarFragment(activity: Activity?) {
        // A fragment whose activity is null is skipped.
        activity?.let { setupStatusBar(it) }
    }
}
