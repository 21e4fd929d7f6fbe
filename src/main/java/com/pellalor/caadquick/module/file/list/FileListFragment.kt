/*
 * Lists CadFile items for one file type and handles taps on each row. The more button opens a
 * bottom sheet, and the collect button hands a copy-to-downloads action to an interstitial ad. Any
 * other tap opens the file, possibly behind a rewarded ad or a VIP dialog. The arguments from
 * newInstance reach the view model as Koin parameters. On activity creation the fragment resets
 * paging, fetches once and registers the login and VIP result observers.
 */
package com.pellalor.caadquick.module.file.list

import android.os.Bundle
import android.os.StrictMode
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.LoadType
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.common.AhzyLib
import com.ahzy.common.module.mine.vip.AhzyVipFragment
import com.ahzy.common.module.wechatlogin.AhzyLoginActivity
import com.ahzy.common.topon.RewardAdRequest
import com.ahzy.common.util.AdConfigUtil
import com.pellalor.caadquick.R
import com.pellalor.caadquick.common.CadFileOpener
import com.pellalor.caadquick.data.bean.CadFile
import com.pellalor.caadquick.databinding.DialogMoreBinding
import com.pellalor.caadquick.module.base.MYBaseListFragment
import com.rainy.dialog.buttom.CommonBottomDialog
import com.rainy.dialog.commonDialog
import config.ListPageConfig
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import prefs.PrefsUtil

class FileListFragment : MYBaseListFragment<CadFile, FileListViewModel>() {

    /**
     * The arguments are read when the view model is first accessed, so the bundle must already be
     * set by then.
     */
    private val viewModel: FileListViewModel by viewModel {
        parametersOf(arguments)
    }

    override fun isLoadOnCreate(): Boolean {
        return false
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    private val pageAdapter = createPageAdapter<CadFile>(R.layout.item_cad_file)

    /**
     * This is lazy because requireActivity throws before attachment, and it is first touched in
     * onActivityCreated.
     */
    val loginLauncher by lazy {
        AhzyLoginActivity.LoginResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    val vipLauncher by lazy {
        AhzyVipFragment.VipResultLauncherLifecycleObserver(requireActivity().activityResultRegistry)
    }

    override fun getPageAdapter() = pageAdapter

    /**
     * Load-more is off, so the list depends on the FETCH issued in onActivityCreated.
     */
    override fun getLoadMoreType(): LoadMoreType {
        return LoadMoreType.NONE
    }

    override fun createConfig(): ListPageConfig.Builder {
        return super.createConfig().apply {
            emptyRes = R.layout.view_empty_cadfile
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // setVmPolicy replaces the policy for the whole process, not just this fragment.
        val builder = StrictMode.VmPolicy.Builder()
        StrictMode.setVmPolicy(builder.build())
        builder.detectFileUriExposure()

        mViewBinding.lifecycleOwner = this

        // Zeroing the paging counters before FETCH makes every activity creation reload from the
        // start.
        viewModel.apply {
            currentPage = 0
            loadedCount = 0
            preCursor = 0
            load(LoadType.FETCH)
        }

        // Adding the observers here first creates them, once the activity exists.
        lifecycle.addObserver(loginLauncher)
        lifecycle.addObserver(vipLauncher)
    }

    /***************************************************item子项点击*****************************************************/
    override fun onItemClick(itemView: View, view: View, t: CadFile) {
        val file = t
        when (view.id) {
            R.id.ivMore -> {
                val dialog = CommonBottomDialog<DialogMoreBinding>()
                MoreDialogConfig(file, this).invoke(dialog)
                dialog.radius = 10f
                dialog.widthScale = 1f
                dialog.dimAmount = 0.2f
                dialog.heightScale = 1f
                dialog.layoutMode = 1
                dialog.backCancel = true
                dialog.outCancel = true
                // The millisecond timestamp gives each dialog its own tag.
                dialog.dialogTag = System.currentTimeMillis().toString()
                if (dialog.dialog?.isShowing != true) {
                    // Any exception from show is swallowed, so the tap then does nothing.
                    runCatching {
                        dialog.show(childFragmentManager, dialog.dialogTag)
                    }
                }
            }
            R.id.ivCollect -> {
                // The copy action is passed to showInterstitialAd under the key
                // "cad_file_inter_ad".
                showInterstitialAd("cad_file_inter_ad", CopyToDownloadsAction(file, this))
            }
            else -> {
                // Ads are skipped when disabled or for VIP users; the file then opens directly
                run checkAd@{
                    if (AdConfigUtil.isAdClosed() || AhzyLib.isVip(requireContext())) {
                        return@checkAd
                    }
                    val action: () -> Unit
                    // When this mode is enabled, a stored counter with default 0 is used. The
                    // counts 0, 1 and 2 go to 1, 2 and 3, and each of those opens runs after a
                    // rewarded ad. At 3 or more, either the VIP dialog shows or the file opens
                    // directly.
                    if (AdConfigUtil.isEnabled("file_cad_open_mode")) {
                        val openCount = context?.let { PrefsUtil.getInt(it, 0, "home_cad_open_mode") }!!
                        if (openCount >= 3) {
                            if (AdConfigUtil.isEnabled("file_cad_vip_dialog")) {
                                commonDialog(VipDialogConfig(file, this)).show(this)
                                // This return leaves onItemClick entirely, so the direct open
                                // below does not run.
                                return
                            }
                            return@checkAd
                        }
                        // The counter is increased before the ad is shown, so it grows whether or
                        // not the callback later opens the file.
                        context?.let { PrefsUtil.put(it, "home_cad_open_mode", openCount + 1) }
                        action = { CadFileOpener.openFile(requireActivity(), file.absolutePath) }
                    } else {
                        action = { CadFileOpener.openFile(requireActivity(), file.absolutePath) }
                    }
                    // Opening is deferred to the ad callback, and the return skips the direct open
                    // below.
                    RewardAdRequest(requireActivity(), "cad_file_open_reward_ad").show { action() }
                    return
                }
                // This is reached when ads are closed, for VIP users, or at count 3 or more
                // without the VIP dialog.
                CadFileOpener.openFile(requireActivity(), file.absolutePath)
            }
        }
    }

    companion object FileListFactory {

        fun newInstance(
            fragmentManager: FragmentManager,
            fileType: Int,
        ): Fragment {
            // Creating through the manager's fragmentFactory makes any factory installed on it
            // apply.
            return fragmentManager.fragmentFactory.instantiate(
                FileListFragment::class.java.classLoader!!,
                FileListFragment::class.java.name
            ).apply {
                arguments = Bundle().apply {
                    putInt("intent_file_list_type", fileType)
                    // The format key is present but holds null.
                    putString("intent_file_format", null)
                }
            }
        }
    }
}
