package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogDeleteBinding extends ViewDataBinding {
  public final TextView dialogClose;
  public final TextView dialogNotarize;

  protected DialogDeleteBinding(DataBindingComponent component, View root, int localFieldCount, TextView dialogClose, TextView dialogNotarize) {
    super(component, root, localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
  }
}
