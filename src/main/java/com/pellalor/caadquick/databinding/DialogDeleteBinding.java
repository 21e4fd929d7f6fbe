/*
 * Base binding for dialog_delete. It holds the dialogClose and dialogNotarize text views that
 * DialogDeleteBindingImpl finds, and declares no variables.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class DialogDeleteBinding extends StaticLayoutBinding {
  public final TextView dialogClose;
  public final TextView dialogNotarize;

  protected DialogDeleteBinding(DataBindingComponent component, View root, TextView dialogClose, TextView dialogNotarize) {
    super(component, root);
    this.dialogClose = dialogClose;
    this.dialogNotarize = dialogNotarize;
  }
}
