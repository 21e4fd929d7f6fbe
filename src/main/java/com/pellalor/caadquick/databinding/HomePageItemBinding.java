package com.pellalor.caadquick.databinding;

import android.view.View;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class HomePageItemBinding extends ViewDataBinding {
  @Bindable protected Integer mImgRs;
  @Bindable protected String mTitle;

  protected HomePageItemBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setImgRs(Integer imgRs);

  public Integer getImgRs() {
    return mImgRs;
  }

  public abstract void setTitle(String title);

  public String getTitle() {
    return mTitle;
  }
}
