/*
 * Holds the guide's current step, which the page observes to show an ad at the last one.
 */
package com.pellalor.caadquick.module.home.wechat

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pellalor.caadquick.module.base.MYBaseViewModel

class WeChatGuideViewModel(app: Application) : MYBaseViewModel(app) {
    /** The guide step shown, 0 to 2. */
    val index = MutableLiveData<Int>(0)
}
