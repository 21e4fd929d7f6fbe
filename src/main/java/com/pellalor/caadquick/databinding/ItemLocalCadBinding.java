package com.pellalor.caadquick.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pellalor.caadquick.data.bean.LocalCad;

/** Binding of layout item_local_cad: the views found by id and the variables the layout binds. */
public abstract class ItemLocalCadBinding extends ViewDataBinding {
  protected LocalCad mViewModel;

  protected ItemLocalCadBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(LocalCad viewModel);

  public LocalCad getViewModel() {
    return mViewModel;
  }
}
