/*
 * A fixed logger that writes to Android's Log.
 */
package weblog

import android.util.Log

/** The app's log, written to logcat under the tag "WebLog". */
object WebLog {
    @JvmField
    val logger = Logger("WebLog")

    class Logger(private val tag: String) {
        fun info(msg: String) { Log.i(tag, msg) }
        fun error(msg: String) { Log.e(tag, msg) }
        // Logs at debug level, below info.
        fun log(msg: String) { Log.d(tag, msg) }
    }
}
