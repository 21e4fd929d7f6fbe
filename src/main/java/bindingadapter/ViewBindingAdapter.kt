/*
 * Static helpers that bindings call to set click listeners, show or hide views, load images
 * through Glide and set text colours. ViewAdapters forwards to ViewBindingAdapter, so both sets of
 * names behave the same.
 */
package bindingadapter

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide

/** Binding adapters the generated bindings call for clicks, visibility and images. */
object ViewBindingAdapter {
    @JvmStatic
    fun bindClick(view: View, listener: View.OnClickListener?) = view.setOnClickListener(listener)

    @JvmStatic
    fun bindVisible(view: View, visible: Boolean) {
        // GONE rather than INVISIBLE, so a hidden view also gives up its space in the layout.
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * Inverted form of bindVisible: true hides the view.
     */
    @JvmStatic
    fun bindGone(view: View, gone: Boolean) = bindVisible(view, !gone)

    /** A null url shows the placeholder (Glide falls back to it when no error drawable is set). */
    @JvmStatic
    fun bindImageUrl(view: ImageView, url: String?, placeholder: Drawable?, error: Drawable?) {
        Glide.with(view).load(url).placeholder(placeholder).error(error).into(view)
    }
}

/** The same adapters under the names other bindings use. */
object ViewAdapters {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?) = ViewBindingAdapter.bindClick(view, listener)

    @JvmStatic
    fun setVisible(view: View, visible: Boolean) = ViewBindingAdapter.bindVisible(view, visible)

    /** A colour string such as "#414141"; null leaves the colour as it is. */
    @JvmStatic
    fun setTextColor(view: TextView, color: String?) {
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse.
        if (color != null) view.setTextColor(Color.parseColor(color))
    }
}
