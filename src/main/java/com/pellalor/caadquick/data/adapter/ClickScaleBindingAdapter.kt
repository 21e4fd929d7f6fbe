package com.pellalor.caadquick.data.adapter

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 描述：自定义点击缩放动画的BindingAdapter扩展类
 */

object ClickScaleBindingAdapter {
@JvmStatic
@BindingAdapter("bindClickScale")
fun applyClickScale(view: View, enable: Boolean) {
    // Each view bound with true gets its own ClickScaleTouchListener, replacing any touch listener
    // set before.
    if (enable) view.setOnTouchListener(ClickScaleTouchListener())
}
}
