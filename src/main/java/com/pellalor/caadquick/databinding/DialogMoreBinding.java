/*
 * Base binding for dialog_more. It holds the cancel, delete and rename text views that
 * DialogMoreBindingImpl finds, and declares no variables.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;

public abstract class DialogMoreBinding extends StaticLayoutBinding {
  public final TextView cancel;
  public final TextView delete;
  public final TextView rename;

  protected DialogMoreBinding(DataBindingComponent component, View root, TextView cancel, TextView delete, TextView rename) {
    super(component, root);
    this.cancel = cancel;
    this.delete = delete;
    this.rename = rename;
  }
}
