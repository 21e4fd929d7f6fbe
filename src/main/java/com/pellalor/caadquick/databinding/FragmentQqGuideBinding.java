/*
 * Base for the guide screen's binding; it keeps no views by id. It holds the page and view model,
 * and leaves the setters to FragmentQqGuideBindingImpl, which passes localFieldCount 1 for the one
 * LiveData it observes.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pellalor.caadquick.module.home.qq.QqGuideFragment;
import com.pellalor.caadquick.module.home.qq.QqGuideViewModel;

/** Binding of layout fragment_qq_guide: the views found by id and the variables the layout binds. */
public abstract class FragmentQqGuideBinding extends ViewDataBinding {
  protected QqGuideFragment mPage;
  protected QqGuideViewModel mViewModel;

  protected FragmentQqGuideBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setPage(QqGuideFragment page);

  public QqGuideFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(QqGuideViewModel viewModel);

  public QqGuideViewModel getViewModel() {
    return mViewModel;
  }
}
