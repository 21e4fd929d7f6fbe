/*
 * Builds a list page from a page layout. It inflates either the configured layout or the library's
 * default list layout, finds the first RecyclerView in it, and attaches the page adapter and an
 * optional empty view. The view model's listData then feeds the adapter, and the first fetch runs
 * only when the page loads on create and no list has arrived yet.
 */
package com.pellalor.caadquick.module.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import click.ItemClickListener
import com.ahzy.base.arch.LoadType
import com.ahzy.base.arch.list.BaseListViewModel
import com.ahzy.base.arch.list.adapter.CommonAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.databinding.BaseFragmentListBinding
import config.ListPageConfig
import page.PageConfig

/**
 * A list page: the page layout's RecyclerView shows the view model's list through
 * [getPageAdapter]; row taps come to [onItemClick].
 */
abstract class MYBaseListFragment<T : Any, VM : MYBaseListViewModel<T>> :
    MYBaseFragment<ViewDataBinding, VM>(), ItemClickListener<T> {

    /**
     * Inflated only when the list config names an empty layout and the RecyclerView has a parent;
     * null otherwise.
     */
    private var emptyView: View? = null

    abstract fun getPageAdapter(): CommonAdapter<T>

    open fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    /** Page settings: layoutId 0 gives the default list layout (BaseFragmentListBinding). */
    open fun createPageConfig(): PageConfig.Builder = PageConfig.Builder()

    /** List settings, e.g. the empty view. */
    open fun createConfig(): ListPageConfig.Builder = ListPageConfig.Builder()

    /**
     * The cast holds because VM extends MYBaseListViewModel, which is a BaseListViewModel, as long
     * as getViewModel returns that view model.
     */
    @Suppress("UNCHECKED_CAST")
    private val listViewModel: BaseListViewModel<T>
        get() = getViewModel() as BaseListViewModel<T>

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        // createPageConfig is built afresh here; a layoutId of 0 means no custom layout, so the
        // library's default list layout is inflated without a container.
        val layoutId = createPageConfig().build().layoutId
        return if (layoutId != 0) DataBindingUtil.inflate(inflater, layoutId, container, false)
        else BaseFragmentListBinding.inflate(inflater)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If no RecyclerView is found, the adapter and empty view are skipped, but listData is
        // still observed below.
        findRecyclerView(mViewBinding.root)?.let { recyclerView ->
            if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // getPageAdapter is called here and again in the observer, so it must return the same
            // adapter each time, or the rows go to an adapter that is not on screen.
            recyclerView.adapter = getPageAdapter()
            val emptyRes = createConfig().build().emptyRes
            val parent = recyclerView.parent as? ViewGroup
            if (emptyRes != 0 && parent != null) {
                // Inflating against the parent gives the view the right layout params without
                // attaching it; addView then appends it after the list, hidden until the list
                // turns out empty.
                emptyView = layoutInflater.inflate(emptyRes, parent, false).also {
                    it.visibility = View.GONE
                    parent.addView(it)
                }
            }
        }
        listViewModel.listData.observe(viewLifecycleOwner) {
            getPageAdapter().submitList(it)
            emptyView?.visibility = if (it.isEmpty()) View.VISIBLE else View.GONE
        }
        // The null check skips a refetch when the view is recreated over a view model that already
        // holds a list.
        if (m() && listViewModel.listData.value == null) listViewModel.load(LoadType.FETCH)
    }

    /**
     * Searches depth first in child order, so the first RecyclerView met wins, including the root
     * itself.
     */
    private fun findRecyclerView(view: View): RecyclerView? {
        if (view is RecyclerView) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) findRecyclerView(view.getChildAt(i))?.let { return it }
        return null
    }
}
