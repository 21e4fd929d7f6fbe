/*
 * Touch feedback: the view shrinks briefly while pressed and returns to full size on release.
 */
package com.pellalor.caadquick.data.adapter

import android.view.MotionEvent
import android.view.View

/** Scales the touched view down while pressed; returns false so the click still fires. */
class ClickScaleTouchListener : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> v.animate().scaleX(0.92f).scaleY(0.92f).setDuration(100).start()
            // CANCEL restores the size too, so a touch that leaves the view or is taken by a
            // parent does not stay shrunk.
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> v.animate().scaleX(1f).scaleY(1f).setDuration(100).start()
        }
        return false
    }
}
