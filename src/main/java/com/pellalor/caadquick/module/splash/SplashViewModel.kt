package com.pellalor.caadquick.module.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pellalor.caadquick.module.base.MYBaseViewModel

class SplashViewModel(app: Application) : MYBaseViewModel(app) {
    /**
     * The initial value is a raw compiled resource ID, valid only against this build's R class.
     */
    val splashIcon = MutableLiveData<Int>(2131231465)
}
