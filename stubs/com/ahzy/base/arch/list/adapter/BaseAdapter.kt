// Stand-in for the maker's base library (com.ahzy.base): data-bound RecyclerView adapters.
package com.ahzy.base.arch.list.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.click.ActionClickListener
import app.click.FileActionClickListener
import click.ItemClickListener

class BaseViewHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

abstract class BaseAdapter : RecyclerView.Adapter<BaseViewHolder>() {
    abstract fun getItemClickListener(): ItemClickListener<Any?>?
}

/**
 * Binds each item as [variableId] of the layout from [getLayoutId]. A tap on the row, or on a
 * clickable child view with an id, goes to [listener].
 */
abstract class CommonAdapter<T : Any>(
    private val simpleItemCallback: DiffUtil.ItemCallback<T>,
    var listener: ItemClickListener<T>?,
    private val variableId: Int,
) : BaseAdapter() {
    var currentList: List<T> = emptyList()
        private set

    abstract fun getLayoutId(): Int

    /** Replaces the items, notifying the changes found by the item callback. */
    fun submitList(list: List<T>?) {
        val old = currentList
        val new = list.orEmpty().toList()
        val diff = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize() = old.size
            override fun getNewListSize() = new.size
            override fun areItemsTheSame(o: Int, n: Int) = simpleItemCallback.areItemsTheSame(old[o], new[n])
            override fun areContentsTheSame(o: Int, n: Int) = simpleItemCallback.areContentsTheSame(old[o], new[n])
        })
        currentList = new
        diff.dispatchUpdatesTo(this)
    }

    override fun getItemCount() = currentList.size

    @Suppress("UNCHECKED_CAST")
    override fun getItemClickListener() = listener as ItemClickListener<Any?>?

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        BaseViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), getLayoutId(), parent, false))

    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = currentList[position]
        holder.binding.setVariable(variableId, item)
        holder.binding.executePendingBindings()
        holder.binding.root.setOnClickListener(ActionClickListener(0, this, item, holder))
        bindChildClicks(holder.binding.root, holder, item)
    }

    private fun bindChildClicks(view: View, holder: BaseViewHolder, item: T) {
        if (view !is ViewGroup) return
        for (i in 0 until view.childCount) {
            val child = view.getChildAt(i)
            if (child.isClickable && child.id != View.NO_ID) {
                child.setOnClickListener(FileActionClickListener(0, this, holder, item))
            }
            bindChildClicks(child, holder, item)
        }
    }
}
