/*
 * View model for the main screen with no members of its own. MainActivity gets it through Koin.
 */
package com.pellalor.caadquick.module.main

import android.app.Application
import com.pellalor.caadquick.module.base.MYBaseViewModel

class MainViewModel(app: Application) : MYBaseViewModel(app) {

}
