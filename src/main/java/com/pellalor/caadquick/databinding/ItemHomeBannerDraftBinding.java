/*
 * Base type for a home banner row binding. It stores the HomeBanner the row shows through the
 * abstract setViewModel, which the subclass implements, and offers no getter for it.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pellalor.caadquick.data.bean.HomeBanner;

/** Binding of layout item_home_banner_draft: the views found by id and the variables the layout binds. */
public abstract class ItemHomeBannerDraftBinding extends ViewDataBinding {
  protected HomeBanner mViewModel;

  protected ItemHomeBannerDraftBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(HomeBanner viewModel);
}
