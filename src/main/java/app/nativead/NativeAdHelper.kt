/*
 * Keeps the given FragmentActivity as a plain Activity, along with a private list that starts
 * empty; the class is deprecated in favour of NativeAdHelper2.
 */
package app.nativead

import android.app.Activity
import androidx.fragment.app.FragmentActivity

@Deprecated(
    "use NativeAdHelper2",
    ReplaceWith("NativeAdHelper2")
)
class NativeAdHelper(mActivity: FragmentActivity) {

    @JvmField
    val activity: Activity = mActivity

    private val adHolders = arrayListOf<Any>()

}
