package com.pellalor.caadquick.module.home.local.list

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Environment
import com.pellalor.caadquick.data.bean.LocalCad
import com.pellalor.caadquick.module.base.MYBaseListViewModel
import pub.devrel.easypermissions.EasyPermissions
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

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

    // The CAD drawings (.dwg, .dxf) in shared storage, newest first; none without the storage permission.
    override fun loadItems(): List<LocalCad>? {
        if (!EasyPermissions.hasPermissions(y, Manifest.permission.READ_EXTERNAL_STORAGE)) return emptyList()
        val format = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
        return Environment.getExternalStorageDirectory().walk().onEnter { it.name != "Android" }
            .filter { it.isFile && it.extension.lowercase() in setOf("dwg", "dxf") }
            .sortedByDescending { it.lastModified() }
            .map { LocalCad(Uri.fromFile(it).toString(), it.name, format.format(Date(it.lastModified()))) }
            .toList()
    }

}
