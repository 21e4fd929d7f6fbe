/*
 * Base binding for activity_main. It keeps the dialogAdd and tab host views, plus the page and
 * view model variables. ActivityMainBindingImpl finds the views and passes them to this
 * constructor.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import com.ahzy.base.widget.tab.StableFragmentTabHost;
import com.pellalor.caadquick.module.main.MainActivity;
import com.pellalor.caadquick.module.main.MainViewModel;

public abstract class ActivityMainBinding extends StaticLayoutBinding {
  public final TextView dialogAdd;
  public final StableFragmentTabHost tabhost;
  @Bindable protected MainActivity mPage;
  @Bindable protected MainViewModel mViewModel;

  protected ActivityMainBinding(DataBindingComponent component, View root, TextView dialogAdd, StableFragmentTabHost tabhost) {
    super(component, root);
    this.dialogAdd = dialogAdd;
    this.tabhost = tabhost;
  }

  /**
   * These setters only store the value; nothing here asks for a rebind, so no view changes when
   * they are called.
   */
  public void setPage(MainActivity page) {
    mPage = page;
  }

  public MainActivity getPage() {
    return mPage;
  }

  public void setViewModel(MainViewModel viewModel) {
    mViewModel = viewModel;
  }

  public MainViewModel getViewModel() {
    return mViewModel;
  }
}
