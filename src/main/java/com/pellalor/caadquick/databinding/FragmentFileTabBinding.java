/*
 * Base binding for fragment_file_tab. It keeps the TabLayout and ViewPager that
 * FragmentFileTabBindingImpl finds, plus the page and view model variables.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.pellalor.caadquick.module.file.FileTabFragment;
import com.pellalor.caadquick.module.file.FileTabViewModel;

public abstract class FragmentFileTabBinding extends StaticLayoutBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  @Bindable protected FileTabFragment mPage;
  @Bindable protected FileTabViewModel mViewModel;

  protected FragmentFileTabBinding(DataBindingComponent component, View root, TabLayout tabLayout, ViewPager viewPager) {
    super(component, root);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * These setters only store the value; nothing here asks for a rebind, so no view changes when
   * they are called.
   */
  public void setPage(FileTabFragment page) {
    mPage = page;
  }

  public FileTabFragment getPage() {
    return mPage;
  }

  public void setViewModel(FileTabViewModel viewModel) {
    mViewModel = viewModel;
  }

  public FileTabViewModel getViewModel() {
    return mViewModel;
  }
}
