/*
 * Base binding for fragment_base_list. It holds the back image and the RecyclerView that
 * FragmentBaseListBindingImpl finds, and declares no variables.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentBaseListBinding extends StaticLayoutBinding {
  public final ImageView back;
  public final RecyclerView recyclerView;

  protected FragmentBaseListBinding(DataBindingComponent component, View root, ImageView back, RecyclerView recyclerView) {
    super(component, root);
    this.back = back;
    this.recyclerView = recyclerView;
  }
}
