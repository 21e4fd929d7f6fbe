/*
 * Declares HomeViewModel with nothing beyond MYBaseViewModel's members.
 */
package com.pellalor.caadquick.module.home

import android.app.Application
import com.pellalor.caadquick.module.base.MYBaseViewModel

class HomeViewModel(app: Application) : MYBaseViewModel(app)
