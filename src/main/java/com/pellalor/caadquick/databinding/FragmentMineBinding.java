/*
 * Base for the mine screen's binding. It keeps the native ad container view and the page and view
 * model variables. setPage and setViewModel are abstract, so the implementation decides what
 * setting them does, while the getters read the protected fields.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.anythink.nativead.api.ATNativeAdView;
import com.pellalor.caadquick.module.mine.MineFragment;
import com.pellalor.caadquick.module.mine.MineViewModel;

/** Binding of layout fragment_mine: the views found by id and the variables the layout binds. */
public abstract class FragmentMineBinding extends ViewDataBinding {
  public final ATNativeAdView adPosterAdContainer;
  protected MineFragment mPage;
  protected MineViewModel mViewModel;

  /**
   * localFieldCount goes straight to ViewDataBinding as the number of observable fields the
   * implementation may register.
   */
  protected FragmentMineBinding(DataBindingComponent component, View root, int localFieldCount, ATNativeAdView adPosterAdContainer) {
    super(component, root, localFieldCount);
    this.adPosterAdContainer = adPosterAdContainer;
  }

  public abstract void setPage(MineFragment page);

  public MineFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(MineViewModel viewModel);

  public MineViewModel getViewModel() {
    return mViewModel;
  }
}
