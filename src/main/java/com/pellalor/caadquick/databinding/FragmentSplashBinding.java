/*
 * Base type for the splash layout's binding, holding the page and view model the layout was last
 * given. The setters are abstract so the generated subclass can mark what must be rebound, while
 * the getters just return the stored fields, which are null until set.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pellalor.caadquick.module.splash.SplashFragment;
import com.pellalor.caadquick.module.splash.SplashViewModel;

/** Binding of layout fragment_splash: the views found by id and the variables the layout binds. */
public abstract class FragmentSplashBinding extends ViewDataBinding {
  protected SplashFragment mPage;
  protected SplashViewModel mViewModel;

  /**
   * localFieldCount is the number of observable slots the subclass tracks; the splash
   * implementation passes 1 for the icon LiveData.
   */
  protected FragmentSplashBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setPage(SplashFragment page);

  public SplashFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(SplashViewModel viewModel);

  public SplashViewModel getViewModel() {
    return mViewModel;
  }
}
