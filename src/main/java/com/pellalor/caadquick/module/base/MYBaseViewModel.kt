package com.pellalor.caadquick.module.base

import android.app.Application
import com.ahzy.base.arch.BaseViewModel

/** The app's view model base; pages without state of their own use it as is. */
open class MYBaseViewModel(app: Application) : BaseViewModel(app)
