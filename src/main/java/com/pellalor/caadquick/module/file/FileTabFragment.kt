/*
 * Shows two file-list pages in a ViewPager with a linked TabLayout and copies the selected page
 * into the view model's pageIndex. On activity creation it binds itself and its view model to the
 * layout. It then builds a state pager adapter whose count and titles come from tabTitles and
 * attaches the tabs. Finally it registers the page listener before moving to the second page, so
 * that move can reach pageIndex.
 */
package com.pellalor.caadquick.module.file

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import com.ahzy.base.arch.BaseViewModel
import com.pellalor.caadquick.databinding.FragmentFileTabBinding
import com.pellalor.caadquick.module.base.MYBaseFragment
import com.pellalor.caadquick.module.file.list.FileListFragment
import ext.TabLayoutExt
import org.koin.androidx.viewmodel.ext.android.viewModel

class FileTabFragment : MYBaseFragment<FragmentFileTabBinding, FileTabViewModel>() {
    private val viewModel: FileTabViewModel by viewModel()

    override fun isLoadOnCreate(): Boolean {
        return false
    }

    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    val tabTitles = listOf("全部", "最近")

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel.setViewModelAction(this)

        mViewBinding.page = this
        mViewBinding.viewModel = viewModel
        mViewBinding.lifecycleOwner = this

        // With two titles the limit is 2, so neither list page is torn down while swiping between
        // them.
        mViewBinding.viewPager.offscreenPageLimit = tabTitles.size
        mViewBinding.viewPager.adapter = object :
            FragmentStatePagerAdapter(childFragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {


            override fun getCount(): Int {
                return tabTitles.size
            }

            override fun getPageTitle(position: Int): CharSequence {
                return tabTitles[position]
            }

            // Positions 0 and 1 map to file types 0 and 1, and any other position falls back to
            // type 0.
            override fun getItem(position: Int): Fragment {
                return when (position) {
                    0 -> FileListFragment.FileListFactory.newInstance(childFragmentManager, 0)
                    1 -> FileListFragment.FileListFactory.newInstance(childFragmentManager, 1)
                    else -> FileListFragment.FileListFactory.newInstance(childFragmentManager, 0)
                }
            }
        }

        // The tabs take their labels from getPageTitle, so they exist before applyStyle is called.
        mViewBinding.tabLayout.setupWithViewPager(mViewBinding.viewPager)
        TabLayoutExt.applyStyle(mViewBinding.tabLayout, -1)

        mViewBinding.viewPager.addOnPageChangeListener(object :
            androidx.viewpager.widget.ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                viewModel.pageIndex.value = position
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })

        // The pager opens on position 1, the file-type-1 list.
        mViewBinding.viewPager.currentItem = 1

    }

}
