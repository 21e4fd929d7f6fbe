/*
 * Base type for the VIP layout's binding. It exposes the price list, protocol text and re-check
 * text, found by id, as final fields, and stores the page and view model the layout was given. The
 * setters are abstract so the subclass decides which ones schedule a rebind, and the getters
 * return null until set.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pellalor.caadquick.module.mine.vip.VipFragment;
import com.pellalor.caadquick.module.mine.vip.VipViewModel;

/** Binding of layout fragment_vip: the views found by id and the variables the layout binds. */
public abstract class FragmentVipBinding extends ViewDataBinding {
  public final RecyclerView priceRecyclerView;
  public final TextView protocol;
  public final TextView reCheckVip;
  protected VipFragment mPage;
  protected VipViewModel mViewModel;

  /**
   * The three views arrive already found by the subclass, which reads them from fixed slots of the
   * mapped-view array.
   */
  protected FragmentVipBinding(DataBindingComponent component, View root, int localFieldCount, RecyclerView priceRecyclerView, TextView protocol, TextView reCheckVip) {
    super(component, root, localFieldCount);
    this.priceRecyclerView = priceRecyclerView;
    this.protocol = protocol;
    this.reCheckVip = reCheckVip;
  }

  public abstract void setPage(VipFragment page);

  public VipFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(VipViewModel viewModel);

  public VipViewModel getViewModel() {
    return mViewModel;
  }
}
