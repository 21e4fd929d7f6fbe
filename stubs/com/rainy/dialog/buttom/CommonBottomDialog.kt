// Stand-in for the rainy dialog library's bottom sheet (com.rainy.dialog.buttom.CommonBottomDialog).
package com.rainy.dialog.buttom

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.rainy.dialog.CommonBindDialog

/** Sits at the bottom on a white background whose top corners are rounded by [radius] dp. */
open class CommonBottomDialog<VB : ViewDataBinding> : CommonBindDialog<VB>() {
    var radius = 0f
    var dimAmount = -1f
    /** Height as a share of the screen height, used unless [layoutMode] is 1 (wrap the content). */
    var heightScale = 0f
    var layoutMode = 0
    var dialogTag: String? = null

    init { B = 1 }

    override fun background(): Drawable = GradientDrawable().apply {
        setColor(Color.WHITE)
        val r = radius * resources.displayMetrics.density
        cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
    }

    override fun dim() = dimAmount

    override fun height(screenHeight: Int) =
        if (layoutMode == 1 || heightScale <= 0) ViewGroup.LayoutParams.WRAP_CONTENT else (screenHeight * heightScale).toInt()
}
