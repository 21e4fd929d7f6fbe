/*
 * Holds the mine page's observable state: the signed-in user and whether the search entry shows.
 * Both are set once at construction and again on every refresh call, which the page makes in
 * onResume.
 */
package com.pellalor.caadquick.module.mine

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.ahzy.common.AccountHelper
import com.ahzy.common.data.bean.User
import com.ahzy.common.util.AdConfigUtil
import com.pellalor.caadquick.module.base.MYBaseViewModel

class MineViewModel(app: Application) : MYBaseViewModel(app) {
    /** No update service is wired, so the app always counts as up to date. */
    val isNeedUpdate = MutableLiveData(false)
    /** The search entry shows only when the config holds a "search_url". */
    val searchStatus = MutableLiveData(false)
    val user = MutableLiveData<User?>()
    /**
     * Fixed text that fits isNeedUpdate always being false.
     */
    val updateTip = "已是最新版本"

    init {
        refresh()
    }

    /** Reads the signed-in user and the search switch again (after a login, say). */
    fun refresh() {
        user.value = AccountHelper.getUser(getApplication())
        // A missing, empty or blank value hides the entry.
        searchStatus.value = !AdConfigUtil.getStringConfig("search_url").isNullOrBlank()
    }
}
