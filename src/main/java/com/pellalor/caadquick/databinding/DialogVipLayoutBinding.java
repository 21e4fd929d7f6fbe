package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogVipLayoutBinding extends ViewDataBinding {
  public final TextView dialogNotarize;
  public final TextView dialogVipClose;

  protected DialogVipLayoutBinding(DataBindingComponent component, View root, int localFieldCount, TextView dialogNotarize, TextView dialogVipClose) {
    super(component, root, localFieldCount);
    this.dialogNotarize = dialogNotarize;
    this.dialogVipClose = dialogVipClose;
  }
}
