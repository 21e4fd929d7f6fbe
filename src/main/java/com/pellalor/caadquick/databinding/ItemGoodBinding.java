/*
 * Base type for a goods row binding. It stores the GoodInfoWrap the row shows through the abstract
 * setViewModel, which the subclass implements, and offers no getter for it.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.ahzy.common.data.bean.GoodInfoWrap;

/** Binding of layout item_good: the views found by id and the variables the layout binds. */
public abstract class ItemGoodBinding extends ViewDataBinding {
  protected GoodInfoWrap mViewModel;

  protected ItemGoodBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(GoodInfoWrap viewModel);
}
