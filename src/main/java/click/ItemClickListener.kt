/*
 * Callback contract for taps on rows of items of type T.
 */
package click

import android.view.View

/** Receives taps on a list row: the row's root view, the view tapped and the row's item. */
interface ItemClickListener<T> {
    fun onItemClick(itemView: View, view: View, t: T)
}
