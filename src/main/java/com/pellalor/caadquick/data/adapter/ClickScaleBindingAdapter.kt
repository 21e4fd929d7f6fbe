package com.pellalor.caadquick.data.adapter

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * 描述：自定义点击缩放动画的BindingAdapter扩展类
 */

@BindingAdapter("bindClickScale")
fun View.applyClickScale() {
    // Each bound view gets its own ClickScaleTouchListener, replacing any touch listener set
    // before.
    this.setOnTouchListener(ClickScaleTouchListener())
}
