/*
 * Base binding for dialog_add. It holds four text views, dialogClose, dialogLocality, dialogQq and
 * dialogWechat, which DialogAddBindingImpl finds and passes in; it declares no variables.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class DialogAddBinding extends StaticLayoutBinding {
  public final TextView dialogClose;
  public final TextView dialogLocality;
  public final TextView dialogQq;
  public final TextView dialogWechat;

  protected DialogAddBinding(DataBindingComponent component, View root, TextView dialogClose, TextView dialogLocality, TextView dialogQq, TextView dialogWechat) {
    super(component, root);
    this.dialogClose = dialogClose;
    this.dialogLocality = dialogLocality;
    this.dialogQq = dialogQq;
    this.dialogWechat = dialogWechat;
  }
}
