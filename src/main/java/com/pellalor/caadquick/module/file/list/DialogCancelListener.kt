/*
 * A click listener that cancels the dialog it was given; with a null dialog, a click does nothing.
 */
package com.pellalor.caadquick.module.file.list

import android.app.Dialog
import android.view.View

/** Cancels [dialog] on click; [n] only tells the buttons that share it apart. */
class DialogCancelListener(private val dialog: Dialog?, n: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog?.cancel()
    }
}
