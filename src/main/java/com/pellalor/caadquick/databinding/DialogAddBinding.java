package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class DialogAddBinding extends ViewDataBinding {
  public final TextView dialogClose;
  public final TextView dialogLocality;
  public final TextView dialogQq;
  public final TextView dialogWechat;

  protected DialogAddBinding(DataBindingComponent component, View root, int localFieldCount, TextView dialogClose, TextView dialogLocality, TextView dialogQq, TextView dialogWechat) {
    super(component, root, localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogLocality = dialogLocality;
    this.dialogQq = dialogQq;
    this.dialogWechat = dialogWechat;
  }
}
