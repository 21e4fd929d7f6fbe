// Stand-in for the rainy dialog library (com.rainy.dialog): a DialogFragment showing a data-binding layout.
package com.rainy.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

open class CommonBindDialog<VB : ViewDataBinding> : DialogFragment() {
    var layoutId = 0
    /** Width as a share of the screen width; 0 wraps the content. */
    var widthScale = 0f
    /** Set by the app; the stand-in does not read it (the dim comes from [dim]). */
    var x = -1f
    /** Gravity mode: 1 = bottom of the screen, otherwise centred. */
    var B = 0
    var backCancel = true
    var outCancel = true
    /** Bind block, called with the inflated binding and the dialog. */
    private var bindBlock: ((VB, Dialog?) -> Unit)? = null

    fun contentView(layoutId: Int) { this.layoutId = layoutId }
    fun montage(widthScale: Float) { this.widthScale = widthScale }
    fun bind(block: (VB, Dialog?) -> Unit) { bindBlock = block }
    fun k(cancel: Boolean) { backCancel = cancel }
    fun l(cancel: Boolean) { outCancel = cancel }
    fun show(fragment: Fragment) { show(fragment.childFragmentManager) }
    fun show(fm: FragmentManager) { show(fm, javaClass.simpleName) }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCanceledOnTouchOutside(outCancel)
            setOnKeyListener { _, code, _ -> !backCancel && code == KeyEvent.KEYCODE_BACK }
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (layoutId == 0) return null
        val binding: VB = DataBindingUtil.inflate(inflater, layoutId, container, false)
        bindBlock?.invoke(binding, dialog)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        val window = dialog?.window ?: return
        val screen = resources.displayMetrics
        window.setBackgroundDrawable(background())
        window.setLayout(
            if (widthScale > 0) (screen.widthPixels * widthScale).toInt() else ViewGroup.LayoutParams.WRAP_CONTENT,
            height(screen.heightPixels)
        )
        if (dim() >= 0) window.setDimAmount(dim())
        window.setGravity(if (B == 1) Gravity.BOTTOM else Gravity.CENTER)
    }

    protected open fun background(): Drawable = ColorDrawable(Color.TRANSPARENT)
    protected open fun height(screenHeight: Int): Int = ViewGroup.LayoutParams.WRAP_CONTENT
    /** Dim amount behind the dialog; below 0 keeps the theme's. */
    protected open fun dim(): Float = -1f
}
