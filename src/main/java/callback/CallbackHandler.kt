/*
 * Lets one binding own many click listeners: each carries a fixed source id, and the binding's
 * callback switches on that id.
 */
package callback

import android.view.View

/** A click listener that forwards to its binding with the source id the binding routes on. */
class CallbackHandler(private val listener: Listener, private val sourceId: Int) : View.OnClickListener {
    interface Listener {
        fun _internalCallbackOnClick(sourceId: Int, view: View?)
    }

    override fun onClick(view: View) = listener._internalCallbackOnClick(sourceId, view)
}
