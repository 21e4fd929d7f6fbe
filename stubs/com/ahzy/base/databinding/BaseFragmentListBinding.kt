// Stand-in for the maker's base library (com.ahzy.base): binding of the default list page (a RecyclerView filling a FrameLayout), built in code.
package com.ahzy.base.databinding

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.pellalor.caadquick.databinding.StaticLayoutBinding

class BaseFragmentListBinding private constructor(root: FrameLayout, @JvmField val recyclerView: RecyclerView) :
    StaticLayoutBinding(null, root) {

    companion object {
        fun inflate(inflater: LayoutInflater): BaseFragmentListBinding {
            val recyclerView = RecyclerView(inflater.context)
            val root = FrameLayout(inflater.context)
            root.addView(recyclerView, FrameLayout.LayoutParams(-1, -1))
            return BaseFragmentListBinding(root, recyclerView)
        }
    }
}
