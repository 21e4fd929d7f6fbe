/*
 * A View that draws a single filled bar from its left edge, as wide as the progress share of the
 * view's width. setWebProgress clamps the value, shows or hides the view and redraws it. setColor
 * changes the paint and redraws.
 */
package com.pellalor.caadquick.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** A thin bar showing a web page's load progress (0..100); it hides itself at 100. */
class WebProgress @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint().apply { color = Color.parseColor("#2483D9") }
    var isStarted = false
    var progress = 0f

    fun setColor(color: Int) {
        paint.color = color
        invalidate()
    }

    fun setWebProgress(newProgress: Int) {
        // Values out of range are clamped: 150 becomes 100 (finished, so the bar hides) and -5
        // becomes 0.
        progress = newProgress.coerceIn(0, 100).toFloat()
        isStarted = progress < 100f
        visibility = if (isStarted) VISIBLE else GONE
        updateSurface(false)
    }

    fun updateSurface(animate: Boolean) = invalidate()

    override fun onDraw(canvas: Canvas) {
        // At progress 40 on a view 360 px wide, the bar is 144 px wide and fills the view's full
        // height.
        canvas.drawRect(0f, 0f, width * progress / 100f, height.toFloat(), paint)
    }
}
