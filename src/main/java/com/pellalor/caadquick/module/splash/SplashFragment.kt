/*
 * A guide page built on MYBaseFragment. It binds its own SplashViewModel and itself into
 * FragmentSplashBinding and turns the top bar off.
 */
package com.pellalor.caadquick.module.splash

import android.os.Bundle
import com.pellalor.caadquick.databinding.FragmentSplashBinding
import com.pellalor.caadquick.module.base.MYBaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SplashFragment : MYBaseFragment<FragmentSplashBinding, SplashViewModel>() {

    private val splashViewModel by viewModel<SplashViewModel>()

    var startMode: Int = 1

    companion object {
        const val DEFAULT_FLAG = 0
    }


    override fun getViewModel(): SplashViewModel = splashViewModel

    override fun isTopBarEnabled() = false

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // These run after super so the binding already exists, and the lifecycle owner lets bound
        // LiveData update the views.
        binding.viewModel = getViewModel()
        binding.lifecycleOwner = this
        binding.page = this
        topBar?.setTitle("")
    }
}
