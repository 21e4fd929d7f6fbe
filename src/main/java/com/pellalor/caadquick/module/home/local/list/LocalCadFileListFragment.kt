/*
 * Shows the CAD drawings found in shared storage as a one-column list, and opens a tapped drawing
 * in the viewer. An import button also lets the user pick any document through the system picker.
 * During setup the fragment hands the view model a callback that wires up the import button after
 * each refresh, shows an interstitial ad, and requests storage read permission if it is missing.
 * The view model returns an empty list until that permission is granted. Once it is granted, the
 * fragment resets the paging state and fetches again. Other screens open it through the
 * companion's launch.
 */
package com.pellalor.caadquick.module.home.local.list

import android.Manifest
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.ahzy.base.arch.BaseViewModel
import com.ahzy.base.arch.ClickActionListener
import com.ahzy.base.arch.FragmentClickListener
import com.ahzy.base.arch.LoadType
import com.ahzy.base.arch.list.createPageAdapter
import com.ahzy.base.arch.list.loadmore.LoadMoreType
import com.ahzy.base.util.IntentStarter
import com.pellalor.caadquick.R
import com.pellalor.caadquick.common.CadFileOpener
import com.pellalor.caadquick.data.bean.LocalCad
import com.pellalor.caadquick.databinding.FragmentBaseListBinding
import com.pellalor.caadquick.module.base.MYBaseListFragment
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import page.PageConfig
import pub.devrel.easypermissions.EasyPermissions

class LocalCadFileListFragment : MYBaseListFragment<LocalCad, LocalCadFileListViewModel>(), EasyPermissions.PermissionCallbacks {

    /**
     * Koin supplies this view model, and getViewModel hands the same instance to the base list
     * fragment.
     */
    private val viewModel by viewModel<LocalCadFileListViewModel>()

    override fun getViewModel(): BaseViewModel = viewModel

    override fun isTitleBarHidden(): Boolean = false

    /**
     * Built once when the fragment is constructed; the same instance is returned by getPageAdapter
     * and attached to the RecyclerView at setup.
     */
    private val pageAdapter = createPageAdapter(R.layout.item_local_cad)

    override fun getPageAdapter() = pageAdapter

    override fun createPageConfig(): PageConfig.Builder =
        super.createPageConfig().apply { layoutId = R.layout.fragment_base_list }

    /**
     * The whole list comes from a single loadItems call, so nothing more is fetched while
     * scrolling.
     */
    override fun getLoadMoreType(): LoadMoreType = LoadMoreType.NONE

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (binding as FragmentBaseListBinding).run {
            lifecycleOwner = this@LocalCadFileListFragment
            back.setOnClickListener(FragmentClickListener(this@LocalCadFileListFragment, 4))
            // The view model calls this after every refresh, so the import listener is attached
            // again after each reload.
            viewModel.loadFinishedCallback = {
                launch {
                    // Wait until the list has been laid out before wiring the import button
                    delay(1000L)
                    // If the view is gone or the layout has no such id, the safe calls make this
                    // do nothing.
                    view?.findViewById<TextView>(R.id.menorah_import)
                        ?.setOnClickListener(ClickActionListener(this@LocalCadFileListFragment, 3))
                }
            }
            showInterstitialAd("local_import_inter_ad", {})
            // If the permission is already held, there is no prompt, and the first load already
            // sees the files.
            if (!EasyPermissions.hasPermissions(requireContext(), Manifest.permission.READ_EXTERNAL_STORAGE)) {
                EasyPermissions.requestPermissions(this@LocalCadFileListFragment, "列出本机的CAD图纸需要读取存储的权限", 1, Manifest.permission.READ_EXTERNAL_STORAGE)
            }
            recyclerView.layoutManager = StaggeredGridLayoutManager(1, RecyclerView.VERTICAL)
            recyclerView.adapter = pageAdapter
        }
    }

    /**
     * Nothing is done here, so the list stays empty because loadItems returns no files without the
     * permission.
     */
    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {

    }

    /**
     * The paging fields are cleared first, so the FETCH starts over from the beginning instead of
     * continuing the earlier empty load.
     */
    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {
        viewModel.run {
            loadedCount = 0
            currentPage = 0
            preCursor = 0
            load(LoadType.FETCH)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets EasyPermissions route it to onPermissionsGranted or
        // onPermissionsDenied.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onItemClick(itemView: View, view: View, t: LocalCad) {
        // Entries with a null uri are ignored.
        t.uri?.let { CadFileOpener.openFile(requireActivity(), it) }
    }

    // The import button: the system's document picker, then the picked drawing opens in the viewer.
    private val picker = registerForActivityResult(ActivityResultContracts.OpenDocument()) { uri ->
        uri?.let { CadFileOpener.openFile(requireActivity(), it.toString()) }
    }

    override fun onImportClick() = picker.launch(arrayOf("*/*"))

    companion object LocalCadAuxLauncher {
        fun launch(any: Fragment) {
            // Opens this fragment through IntentStarter; the home screen actions call this.
            IntentStarter(any).startFragment(LocalCadFileListFragment::class.java)
        }

    }

}
