/*
 * Guide page that binds itself and its view model to the layout, then uses a shared flag and the
 * view model's step to decide which interstitials to show. The first-visit ad clears the flag when
 * it closes, and reaching the last step shows a second ad.
 */
package com.pellalor.caadquick.module.home.qq

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ahzy.base.util.IntentStarter
import com.pellalor.caadquick.MyApplication
import com.pellalor.caadquick.databinding.FragmentQqGuideBinding
import com.pellalor.caadquick.module.base.MYBaseFragment
import com.pellalor.caadquick.module.main.ClearQqGuideFlagFunction
import org.koin.androidx.viewmodel.ext.android.viewModel

/** Three steps showing how to send a drawing from QQ to this app; the button opens QQ. */
class QqGuideFragment : MYBaseFragment<FragmentQqGuideBinding, QqGuideViewModel>() {

    /**
     * Resolved lazily through Koin and scoped to this fragment.
     */
    private val pageViewModel by viewModel<QqGuideViewModel>()

    override fun getViewModel(): QqGuideViewModel = pageViewModel

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.page = this
        binding.viewModel = pageViewModel
        // Without a lifecycle owner, LiveData used in the layout would not update the views.
        binding.lifecycleOwner = this
        // The guide's interstitial shows once, until ClearQqGuideFlagFunction clears the flag.
        if (MyApplication.qqGuideInterFlag.value == true) {
            showInterstitialAd("qq_guide_inter_ad", ClearQqGuideFlagFunction)
        }
        // Fires each time index becomes 2, and again when the observer is re-attached while it is
        // still 2; the empty lambda means nothing runs after that ad.
        pageViewModel.index.observe(viewLifecycleOwner) { if (it == 2) showInterstitialAd("qq_guide_inter_ad_3") {} }
    }

    companion object {
        /**
         * Opens the page through the library's IntentStarter from the given fragment.
         */
        fun launch(fragment: Fragment) {
            IntentStarter(fragment).startFragment(QqGuideFragment::class.java)
        }
    }
}
