// Stand-in for the maker's base library (com.ahzy.base): list helpers and the page adapter factory.
package com.ahzy.base.arch.list

import androidx.recyclerview.widget.DiffUtil
import click.ItemClickListener
import com.ahzy.base.arch.list.adapter.CommonAdapter

object ListHelper {
    /** Items and contents compare with equals. */
    fun <T : Any> getSimpleItemCallback(): DiffUtil.ItemCallback<T> = object : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }
}

/** An adapter for a list page: items bound as variable 13 of [layoutId], clicks sent to this listener (the page). */
fun <T : Any> ItemClickListener<T>.createPageAdapter(layoutId: Int): CommonAdapter<T> =
    object : CommonAdapter<T>(ListHelper.getSimpleItemCallback(), this, 13) {
        override fun getLayoutId(): Int = layoutId
    }
