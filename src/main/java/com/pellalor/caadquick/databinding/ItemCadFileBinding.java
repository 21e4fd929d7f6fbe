package com.pellalor.caadquick.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pellalor.caadquick.data.bean.CadFile;

/** Binding of layout item_cad_file: the views found by id and the variables the layout binds. */
public abstract class ItemCadFileBinding extends ViewDataBinding {
  protected CadFile mViewModel;

  protected ItemCadFileBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setViewModel(CadFile viewModel);

  public CadFile getViewModel() {
    return mViewModel;
  }
}
