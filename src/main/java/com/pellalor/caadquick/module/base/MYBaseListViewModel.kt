package com.pellalor.caadquick.module.base

import android.app.Application
import com.ahzy.base.arch.list.BaseListViewModel

/** The app's list view model base: paging and loading come from BaseListViewModel. */
abstract class MYBaseListViewModel<T : Any>(app: Application) : BaseListViewModel<T>(app)
