/*
 * A global slot for one ad callback.
 */
package topon

import com.ahzy.topon.TopOnGlobalCallBack

/** Holds the app-wide ad callback, told of every native ad load. */
object TopOnCallbackHolder {
    @JvmField
    var globalCallBack: TopOnGlobalCallBack? = null
}
