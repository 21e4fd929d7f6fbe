/*
 * Builds the local CAD list by walking external storage, and tells the fragment when a refresh has
 * finished through loadFinishedCallback.
 */
package com.pellalor.caadquick.module.home.local.list

import android.Manifest
import android.app.Application
import android.net.Uri
import android.os.Environment
import com.pellalor.caadquick.common.DefaultListComparator
import com.pellalor.caadquick.common.DefaultListFilter
import com.pellalor.caadquick.common.DefaultListMapper
import com.pellalor.caadquick.data.bean.LocalCad
import com.pellalor.caadquick.module.base.MYBaseListViewModel
import pub.devrel.easypermissions.EasyPermissions
import java.io.File

class LocalCadFileListViewModel(app: Application) : MYBaseListViewModel<LocalCad>(app) {

    /**
     * Set by the fragment and invoked only after refresh loads, from both onItemsLoaded and
     * onItemsAdded.
     */
    var loadFinishedCallback: (() -> Unit)? = null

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
        // Returns an empty list rather than null when the permission is missing.
        if (!EasyPermissions.hasPermissions(getApplication(), Manifest.permission.READ_EXTERNAL_STORAGE)) return emptyList()
        // onEnter stops the walk from entering any directory named "Android", at any depth, along
        // with everything below it.
        return Environment.getExternalStorageDirectory().walk().onEnter { it.name != "Android" }
            .filter(DefaultListFilter).map(DefaultListMapper).sortedWith(DefaultListComparator())
            .map { LocalCad(Uri.fromFile(File(it.absolutePath)).toString(), it.name, it.updateTime) }
            .toList()
    }

}
