package com.pellalor.caadquick

import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Lets list loads (main post, IO thread, main post), dialogs and layout finish. */
fun settle() = repeat(20) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)) }

/** The names shown by the rows of a CAD list (item_local_cad, item_cad_file). */
fun rowNames(rv: RecyclerView) = (0 until rv.childCount).map {
    (((rv.getChildAt(it) as ViewGroup).getChildAt(1) as ViewGroup).getChildAt(0) as TextView).text.toString()
}
