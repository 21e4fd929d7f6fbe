package com.pellalor.caadquick.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.tabs.TabLayout;
import com.pellalor.caadquick.module.file.FileTabFragment;
import com.pellalor.caadquick.module.file.FileTabViewModel;

public abstract class FragmentFileTabBinding extends ViewDataBinding {
  public final TabLayout tabLayout;
  public final ViewPager viewPager;
  @Bindable protected FileTabFragment mPage;
  @Bindable protected FileTabViewModel mViewModel;

  protected FragmentFileTabBinding(DataBindingComponent component, View root, int localFieldCount, TabLayout tabLayout, ViewPager viewPager) {
    super(component, root, localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  public abstract void setPage(FileTabFragment page);

  public FileTabFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(FileTabViewModel viewModel);

  public FileTabViewModel getViewModel() {
    return mViewModel;
  }
}
