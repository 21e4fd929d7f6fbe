/*
 * Holds the two views of the search web page layout, a WebProgress and a WebView, which the
 * constructor receives already found and keeps in final fields. Since there are no variables, all
 * binding hooks come from StaticLayoutBinding and do nothing.
 */
package com.pellalor.caadquick.databinding;

import android.view.View;
import android.webkit.WebView;
import androidx.databinding.DataBindingComponent;
import com.pellalor.caadquick.widget.WebProgress;

/** Binding of layout fragment_search_web_page: the views found by id and the variables the layout binds. */
public abstract class FragmentSearchWebPageBinding extends StaticLayoutBinding {
  public final WebProgress webProgress;
  public final WebView webview;

  protected FragmentSearchWebPageBinding(DataBindingComponent component, View root, WebProgress webProgress, WebView webview) {
    super(component, root);
    this.webProgress = webProgress;
    this.webview = webview;
  }
}
