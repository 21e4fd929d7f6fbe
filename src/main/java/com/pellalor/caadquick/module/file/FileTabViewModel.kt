/*
 * Holds the tab host's selected page index, which starts at 0 until the pager reports a selection.
 */
package com.pellalor.caadquick.module.file

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pellalor.caadquick.module.base.MYBaseViewModel

class FileTabViewModel(
    app: Application
) : MYBaseViewModel(app) {
    val pageIndex = MutableLiveData<Int>(0)

}
