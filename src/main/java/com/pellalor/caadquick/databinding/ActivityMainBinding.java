package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.pellalor.caadquick.module.main.MainActivity;
import com.pellalor.caadquick.module.main.MainViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {
  public final TextView dialogAdd;
  public final StableFragmentTabHost tabhost;
  @Bindable protected MainActivity mPage;
  @Bindable protected MainViewModel mViewModel;

  protected ActivityMainBinding(DataBindingComponent component, View root, int localFieldCount, TextView dialogAdd, StableFragmentTabHost tabhost) {
    super(component, root, localFieldCount);
    this.dialogAdd = dialogAdd;
    this.tabhost = tabhost;
  }

  public abstract void setPage(MainActivity page);

  public MainActivity getPage() {
    return mPage;
  }

  public abstract void setViewModel(MainViewModel viewModel);

  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
