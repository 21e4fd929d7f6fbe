package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMoreBinding extends ViewDataBinding {
  public final TextView cancel;
  public final TextView delete;
  public final TextView rename;

  protected DialogMoreBinding(DataBindingComponent component, View root, int localFieldCount, TextView cancel, TextView delete, TextView rename) {
    super(component, root, localFieldCount);
    this.cancel = cancel;
    this.delete = delete;
    this.rename = rename;
  }
}
