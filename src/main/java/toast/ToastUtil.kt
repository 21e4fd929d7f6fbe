/*
 * Short toast helpers for a context, a fragment or no argument at all. The last one works only
 * after init.
 */
package toast

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment

/** Short toasts; the context-free form uses the application set by [init]. */
object ToastUtil {
    /**
     * Holds the application context, so holding it does not keep an activity alive.
     */
    private var app: Context? = null

    fun init(context: Context) {
        app = context.applicationContext
    }

    fun show(msg: String) {
        // Before init, nothing is shown.
        app?.let { show(it, msg) }
    }

    fun show(context: Context, msg: String) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show()
    }

    fun show(fragment: Fragment, msg: String) {
        // A fragment that is not attached has no context, and then nothing is shown.
        fragment.context?.let { show(it, msg) }
    }
}
