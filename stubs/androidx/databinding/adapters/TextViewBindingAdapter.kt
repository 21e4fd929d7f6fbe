// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters, not served).
package androidx.databinding.adapters

import android.text.Spanned
import android.widget.TextView
import androidx.databinding.BindingAdapter

object TextViewBindingAdapter {
    /** Sets the text only when it differs, so the cursor and spans are kept otherwise. */
    @JvmStatic
    @BindingAdapter("android:text")
    fun setText(view: TextView, text: CharSequence?) {
        val oldText: CharSequence = view.text
        if (text === oldText || (text == null && oldText.isEmpty())) return
        if (text is Spanned) {
            if (text == oldText) return
        } else if (text != null && text.toString() == oldText.toString()) {
            return
        }
        view.text = text
    }
}
