/*
 * Application entry point. On each process start it resets the shared splash and ad flags and sets
 * up toasts. It then registers every screen's view model with Koin and copies the bundled sample
 * drawings into app storage. The companion LiveData values live as long as the process and are
 * shared by every screen. Koin is started here, before any screen can ask for a view model.
 */
package com.pellalor.caadquick

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.pay.AliPayHelper
import com.ahzy.common.AhzyApplication
import com.ahzy.common.module.base.AhzyViewModel
import com.pellalor.caadquick.module.file.FileTabViewModel
import com.pellalor.caadquick.module.file.list.FileListViewModel
import com.pellalor.caadquick.module.home.HomeViewModel
import com.pellalor.caadquick.module.home.local.list.LocalCadFileListViewModel
import com.pellalor.caadquick.module.home.qq.QqGuideViewModel
import com.pellalor.caadquick.module.home.wechat.WeChatGuideViewModel
import com.pellalor.caadquick.module.main.MainViewModel
import com.pellalor.caadquick.module.mine.MineViewModel
import com.pellalor.caadquick.module.mine.vip.VipFragment
import com.pellalor.caadquick.module.mine.vip.VipViewModel
import com.pellalor.caadquick.module.splash.SplashViewModel
import fileio.StreamFileWriter
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.context.startKoin
import org.koin.dsl.module
import toast.ToastUtil
import java.io.File

class MyApplication : AhzyApplication() {

    companion object {
        val splashFinished = MutableLiveData(false)
        /** Each interstitial flag starts true and is cleared once its ad has shown. */
        val launchInterAdFlag = MutableLiveData(true)
        val tabImportInterFlag = MutableLiveData(true)
        val tabSettingInterFlag = MutableLiveData(true)
        val weChatGuideInterFlag = MutableLiveData(true)
        val qqGuideInterFlag = MutableLiveData(true)
    }

    /**
     * Supplies AhzyApplication with VipFragment as the VIP page class; payHandler builds a new
     * payment helper on every call.
     */
    override val vipFragmentClass: Class<out Fragment> get() = VipFragment::class.java

    override fun payHandler() = AliPayHelper()

    override fun onCreate() {
        super.onCreate()
        // A new process starts with every ad shown once again.
        splashFinished.value = false
        listOf(launchInterAdFlag, tabImportInterFlag, tabSettingInterFlag, weChatGuideInterFlag, qqGuideInterFlag).forEach { it.value = true }
        // ToastUtil is set up before the rest of start-up can show a toast.
        ToastUtil.init(this)
        startKoin {
            androidContext(this@MyApplication)
            // Each screen's view model is built with the Application taken from
            // androidApplication().
            modules(module {
                viewModel { MainViewModel(androidApplication()) }
                viewModel { HomeViewModel(androidApplication()) }
                viewModel { FileTabViewModel(androidApplication()) }
                // The only definition that takes a parameter: the caller passes a Bundle through
                // Koin parameters, and null becomes an empty Bundle so the view model always gets
                // one.
                viewModel { (bundle: Bundle?) -> FileListViewModel(androidApplication(), bundle ?: Bundle()) }
                viewModel { LocalCadFileListViewModel(androidApplication()) }
                viewModel { SplashViewModel(androidApplication()) }
                viewModel { VipViewModel(androidApplication()) }
                viewModel { AhzyViewModel(androidApplication()) }
                viewModel { WeChatGuideViewModel(androidApplication()) }
                viewModel { QqGuideViewModel(androidApplication()) }
                viewModel { MineViewModel(androidApplication()) }
            })
        }
        // Runs on every launch but copies only the files that are missing.
        copySamples()
    }

    /** Puts the home page's sample drawings and their previews in CADViewer/Home, once. */
    private fun copySamples() {
        // getExternalFilesDir returns null when shared storage is unavailable; then no samples are
        // copied.
        val dir = getExternalFilesDir("CADViewer/Home") ?: return
        // Ten files in all: sample1.dwg to sample5.dwg, each with its "sample<i>.dwg.jpg" preview,
        // read from assets/home.
        for (i in 1..5) for (name in listOf("sample$i.dwg", "sample$i.dwg.jpg")) {
            val file = File(dir, name)
            // The check is by name only. A deleted or renamed sample is copied again on the next
            // launch, while an existing file is never overwritten.
            if (!file.exists()) StreamFileWriter.write(file, assets.open("home/$name"))
        }
    }
}
