/*
 * Base type for the WeChat guide layout's binding, holding the page and view model the layout was
 * given; WeChatGuideFragment sets both in onActivityCreated. The setters are abstract so the
 * generated subclass can schedule rebinds, and the getters return the stored values, which are
 * null until set.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.pellalor.caadquick.module.home.wechat.WeChatGuideFragment;
import com.pellalor.caadquick.module.home.wechat.WeChatGuideViewModel;

/** Binding of layout fragment_we_chat_guide: the views found by id and the variables the layout binds. */
public abstract class FragmentWeChatGuideBinding extends ViewDataBinding {
  protected WeChatGuideFragment mPage;
  protected WeChatGuideViewModel mViewModel;

  protected FragmentWeChatGuideBinding(DataBindingComponent component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public abstract void setPage(WeChatGuideFragment page);

  public WeChatGuideFragment getPage() {
    return mPage;
  }

  public abstract void setViewModel(WeChatGuideViewModel viewModel);

  public WeChatGuideViewModel getViewModel() {
    return mViewModel;
  }
}
