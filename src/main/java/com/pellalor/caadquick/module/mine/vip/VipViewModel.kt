/*
 * Adds nothing to the library's VIP view model, giving Koin a concrete type.
 */
package com.pellalor.caadquick.module.mine.vip

import android.app.Application
import com.ahzy.common.module.mine.vip.AhzyVipViewModel

class VipViewModel(app: Application) : AhzyVipViewModel(app)
