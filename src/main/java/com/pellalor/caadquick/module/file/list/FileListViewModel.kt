/*
 * List view model whose list type and format come from the creation Bundle. loadItems walks the
 * app-specific CADViewer/Copy folder through a type-specific filter, mapper and comparator. An
 * EventBus subscriber resets paging and reloads, so init registration must be paired with the
 * unregistration in onCleared.
 */
package com.pellalor.caadquick.module.file.list

import android.app.Application
import android.os.Bundle
import com.ahzy.base.arch.LoadType
import com.pellalor.caadquick.common.DefaultListComparator
import com.pellalor.caadquick.common.DefaultListFilter
import com.pellalor.caadquick.common.DefaultListMapper
import com.pellalor.caadquick.common.FormatListComparator
import com.pellalor.caadquick.common.FormatListFilter
import com.pellalor.caadquick.common.FormatListMapper
import com.pellalor.caadquick.common.SecondaryListComparator
import com.pellalor.caadquick.common.SecondaryListFilter
import com.pellalor.caadquick.common.SecondaryListMapper
import com.pellalor.caadquick.data.bean.CadFile
import com.pellalor.caadquick.module.base.MYBaseListViewModel
import event.FileListRefreshEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FileListViewModel(app: Application, bundle: Bundle) : MYBaseListViewModel<CadFile>(app) {

    /**
     * getInt returns 0 for a missing key, which selects the default list.
     */
    val fileListType = bundle.getInt("intent_file_list_type")
    /**
     * Null when absent; only list type 2 reads it.
     */
    val fileFormat = bundle.getString("intent_file_format")

    // Rename and delete post FileListRefreshEvent; this list reloads on it while it lives.
    init {
        EventBus.getDefault().register(this)
    }

    override fun onCleared() {
        // Unregistering before the model is discarded stops EventBus from delivering to it and
        // keeping it in memory.
        EventBus.getDefault().unregister(this)
        super.onCleared()
    }

    // Every list type is read from the app's CADViewer/Copy folder, filtered and sorted per type
    override fun loadItems(): List<CadFile>? {
        val context = getApplication<Application>()
        return when (fileListType) {
            // getExternalFilesDir gives null when shared storage is unavailable, and the elvis
            // then returns an empty list rather than null. walk visits the folder itself and every
            // descendant, so the filter alone decides which entries become items.
            0 -> context.getExternalFilesDir("CADViewer/Copy")?.walk()
                ?.filter(DefaultListFilter)
                ?.map(DefaultListMapper)
                ?.sortedWith(DefaultListComparator<CadFile>())
                ?.toList() ?: emptyList()
            1 -> context.getExternalFilesDir("CADViewer/Copy")?.walk()
                ?.filter(SecondaryListFilter)
                ?.map(SecondaryListMapper)
                ?.sortedWith(SecondaryListComparator<CadFile>())
                ?.toList() ?: emptyList()
            2 -> {
                // For example, a Bundle without a format makes this list filter for dwg.
                val format = fileFormat ?: "dwg"
                context.getExternalFilesDir("CADViewer/Copy")?.walk()
                    ?.filter(FormatListFilter(format))
                    ?.map(FormatListMapper)
                    ?.sortedWith(FormatListComparator<CadFile>())
                    ?.toList() ?: emptyList()
            }
            else -> listOf()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: FileListRefreshEvent) {
        // The paging counters are zeroed before REFRESH so the reload starts from the first page.
        currentPage = 0
        loadedCount = 0
        load(LoadType.REFRESH)
    }

    override fun canLoadMore(): Boolean {
        return true
    }
}
