/*
 * Base binding for dialog_vip_layout. It holds the dialogNotarize and dialogVipClose text views
 * that DialogVipLayoutBindingImpl finds, and declares no variables.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class DialogVipLayoutBinding extends StaticLayoutBinding {
  public final TextView dialogNotarize;
  public final TextView dialogVipClose;

  protected DialogVipLayoutBinding(DataBindingComponent component, View root, TextView dialogNotarize, TextView dialogVipClose) {
    super(component, root);
    this.dialogNotarize = dialogNotarize;
    this.dialogVipClose = dialogVipClose;
  }
}
