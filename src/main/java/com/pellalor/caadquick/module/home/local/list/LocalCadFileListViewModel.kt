package com.pellalor.caadquick.module.home.local.list

import android.app.Application
import com.pellalor.caadquick.data.bean.LocalCad
import com.pellalor.caadquick.module.base.MYBaseListViewModel

class LocalCadFileListViewModel(app: Application) : MYBaseListViewModel<LocalCad>(app) {

    var loadFinishedCallback: (() -> Unit)? = null

    /**
     * The callback fires only on refresh. It is invoked from both the loaded and added hooks, so
     * it fires twice if both run for one refresh.
     */
    override fun onItemsLoaded(items: List<*>, isRefresh: Boolean) {
        super.onItemsLoaded(items, isRefresh)
        if (isRefresh) {
            loadFinishedCallback?.invoke()
        }
    }

    override fun onItemsAdded(items: List<*>, isRefresh: Boolean) {
        super.onItemsAdded(items, isRefresh)
        if (isRefresh) {
            loadFinishedCallback?.invoke()
        }
    }

    override fun loadItems(): List<LocalCad>? {
        return emptyList()
    }

}
