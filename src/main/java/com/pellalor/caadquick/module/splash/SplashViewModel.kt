/*
 * Holds the splash guide page's state: one LiveData icon resource that starts at the splash logo
 * drawable.
 */
package com.pellalor.caadquick.module.splash

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.pellalor.caadquick.R
import com.pellalor.caadquick.module.base.MYBaseViewModel

class SplashViewModel(app: Application) : MYBaseViewModel(app) {
    val splashIcon = MutableLiveData<Int>(R.drawable.ic_splash_logo)
}
