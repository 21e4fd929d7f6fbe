// Stand-in for the common library's splash page (com.ahzy.common.module): shows the layout, loads no ad, then moves on.
package com.ahzy.common.module

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.ahzy.topon.TopOnGlobalCallBack

abstract class AhzySplashActivity : AppCompatActivity() {
    /** Set when the app is already running below this page (a relaunch): only finish, start nothing. */
    var skipNavigation = false

    abstract fun getLayoutId(): Int

    abstract fun navigateNext()

    abstract fun getAdConfigs(): List<AdUnit>

    abstract fun getAdAppId(): String

    class AdUnit(placementId: String, adType: TopOnGlobalCallBack.AdType, vararg keys: String)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(getLayoutId())
        skipNavigation = !isTaskRoot
        Handler(Looper.getMainLooper()).post { if (!isFinishing) navigateNext() }
    }
}
