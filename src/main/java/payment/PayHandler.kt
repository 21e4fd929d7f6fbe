/*
 * A payment contract: one call turns an order string into an outcome, given the current activity.
 */
package payment

import android.app.Activity

/** Pays an order: (success, (error code, message) when failed), null when nothing was tried. */
interface PayHandler {
    fun pay(activity: Activity, orderInfo: String): Pair<Boolean, Pair<Int, String?>?>?
}
