/*
 * Base binding for fragment_home. It keeps four entry text views and the home RecyclerView, which
 * FragmentHomeBindingImpl finds, plus the page and view model variables.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.pellalor.caadquick.module.home.HomeFragment;
import com.pellalor.caadquick.module.home.HomeViewModel;

public abstract class FragmentHomeBinding extends StaticLayoutBinding {
  public final TextView homeLocal;
  public final TextView homeMine;
  public final RecyclerView homePageRecycler;
  public final TextView homeQq;
  public final TextView homeWechat;
  @Bindable protected HomeFragment mPage;
  @Bindable protected HomeViewModel mViewModel;

  protected FragmentHomeBinding(DataBindingComponent component, View root, TextView homeLocal, TextView homeMine, RecyclerView homePageRecycler, TextView homeQq, TextView homeWechat) {
    super(component, root);
    this.homeLocal = homeLocal;
    this.homeMine = homeMine;
    this.homePageRecycler = homePageRecycler;
    this.homeQq = homeQq;
    this.homeWechat = homeWechat;
  }

  /**
   * These setters only store the value; nothing here asks for a rebind, so no view changes when
   * they are called.
   */
  public void setPage(HomeFragment page) {
    mPage = page;
  }

  public HomeFragment getPage() {
    return mPage;
  }

  public void setViewModel(HomeViewModel viewModel) {
    mViewModel = viewModel;
  }

  public HomeViewModel getViewModel() {
    return mViewModel;
  }
}
