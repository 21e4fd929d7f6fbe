/*
 * Two static view helpers that work together. setCornerRadius stores the pixel radius in a Corners
 * outline provider, and setBackgroundColor reads it back so that a new colour background keeps the
 * same rounding. For that to happen, the radius must be set before the colour.
 */
package shape

import android.graphics.Color
import android.graphics.Outline
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewOutlineProvider

/** Rounds a view's corners (radius in dp) and fills its background with a colour string. */
object ShapeAdapters {
    @JvmStatic
    fun setCornerRadius(view: View, radius: Float) {
        // Converts dp to px: 8 dp at density 2 is 16 px.
        val px = radius * view.resources.displayMetrics.density
        view.outlineProvider = Corners(px)
        // Clipping to the outline also cuts the view's content at the rounded corners.
        view.clipToOutline = true
        (view.background as? GradientDrawable)?.cornerRadius = px
    }

    @JvmStatic
    fun setBackgroundColor(view: View, color: String?) {
        if (color == null) return
        // mutate keeps this colour change away from other views that share the drawable's state.
        // Any background that is not a GradientDrawable is replaced by a new one.
        val bg = (view.background as? GradientDrawable)?.mutate() as? GradientDrawable ?: GradientDrawable()
        (view.outlineProvider as? Corners)?.let { bg.cornerRadius = it.radius }
        // parseColor throws IllegalArgumentException on a malformed colour string.
        bg.setColor(Color.parseColor(color))
        view.background = bg
    }

    private class Corners(val radius: Float) : ViewOutlineProvider() {
        override fun getOutline(view: View, outline: Outline) = outline.setRoundRect(0, 0, view.width, view.height, radius)
    }
}
