/*
 * Turns an Android layout resource id plus an inflated view into the matching binding object, and
 * translates between layout tags, layout ids and property names for the data-binding library.
 * getDataBinder maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a local constant from 1
 * to 20, checks that the view's tag equals the exact string for that layout, and then constructs
 * the binding class. getLayoutId does the reverse, from tag string to resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads InnerBrLookup. All three tables are filled in
 * static initializers and only read afterwards. collectDependencies lists eleven further mappers.
 */
package com.pellalor.caadquick;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellalor.caadquick.databinding.ActivityMainBindingImpl;
import com.pellalor.caadquick.databinding.DialogAddBindingImpl;
import com.pellalor.caadquick.databinding.DialogDeleteBindingImpl;
import com.pellalor.caadquick.databinding.DialogMoreBindingImpl;
import com.pellalor.caadquick.databinding.DialogVipLayoutBindingImpl;
import com.pellalor.caadquick.databinding.EmptyLayoutBindingImpl;
import com.pellalor.caadquick.databinding.FragmentBaseListBindingImpl;
import com.pellalor.caadquick.databinding.FragmentFileTabBindingImpl;
import com.pellalor.caadquick.databinding.FragmentHomeBindingImpl;
import com.pellalor.caadquick.databinding.FragmentMineBindingImpl;
import com.pellalor.caadquick.databinding.FragmentQqGuideBindingImpl;
import com.pellalor.caadquick.databinding.FragmentSearchWebPageBindingImpl;
import com.pellalor.caadquick.databinding.FragmentSplashBindingImpl;
import com.pellalor.caadquick.databinding.FragmentVipBindingImpl;
import com.pellalor.caadquick.databinding.FragmentWeChatGuideBindingImpl;
import com.pellalor.caadquick.databinding.HomePageItemBindingImpl;
import com.pellalor.caadquick.databinding.ItemCadFileBindingImpl;
import com.pellalor.caadquick.databinding.ItemGoodBindingImpl;
import com.pellalor.caadquick.databinding.ItemHomeBannerDraftBindingImpl;
import com.pellalor.caadquick.databinding.ItemLocalCadBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The androidx data-binding library calls this DataBinderMapper subclass with a layout id. The
 * method answers with a binding, or with null when the id is not one of the twenty layouts listed
 * here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local constants run from 1 to 20 and never use 0. SparseIntArray.get returns 0 for a missing
   * key, so 0 has to mean "not one of ours" in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_DIALOGADD = 2;

  private static final int LAYOUT_DIALOGDELETE = 3;

  private static final int LAYOUT_DIALOGMORE = 4;

  private static final int LAYOUT_DIALOGVIPLAYOUT = 5;

  private static final int LAYOUT_EMPTYLAYOUT = 6;

  private static final int LAYOUT_FRAGMENTBASELIST = 7;

  private static final int LAYOUT_FRAGMENTFILETAB = 8;

  private static final int LAYOUT_FRAGMENTHOME = 9;

  private static final int LAYOUT_FRAGMENTMINE = 10;

  private static final int LAYOUT_FRAGMENTQQGUIDE = 11;

  private static final int LAYOUT_FRAGMENTSEARCHWEBPAGE = 12;

  private static final int LAYOUT_FRAGMENTSPLASH = 13;

  private static final int LAYOUT_FRAGMENTVIP = 14;

  private static final int LAYOUT_FRAGMENTWECHATGUIDE = 15;

  private static final int LAYOUT_HOMEPAGEITEM = 16;

  private static final int LAYOUT_ITEMCADFILE = 17;

  private static final int LAYOUT_ITEMGOOD = 18;

  private static final int LAYOUT_ITEMHOMEBANNERDRAFT = 19;

  private static final int LAYOUT_ITEMLOCALCAD = 20;

  /**
   * Keyed by R.layout resource id, with the local constant as the value. The capacity of 20
   * matches the twenty puts below. Although the field is public, nothing here writes to it after
   * the static block.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(20);

  static {
    // Each resource id maps to exactly one local constant. For example, R.layout.item_good maps to
    // 18, and the switch in getDataBinder then picks the ItemGoodBindingImpl case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.dialog_add, LAYOUT_DIALOGADD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.dialog_delete, LAYOUT_DIALOGDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.dialog_more, LAYOUT_DIALOGMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.dialog_vip_layout, LAYOUT_DIALOGVIPLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.fragment_base_list, LAYOUT_FRAGMENTBASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.fragment_file_tab, LAYOUT_FRAGMENTFILETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.fragment_qq_guide, LAYOUT_FRAGMENTQQGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.fragment_search_web_page, LAYOUT_FRAGMENTSEARCHWEBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.fragment_vip, LAYOUT_FRAGMENTVIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.fragment_we_chat_guide, LAYOUT_FRAGMENTWECHATGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.home_page_item, LAYOUT_HOMEPAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.item_cad_file, LAYOUT_ITEMCADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.item_good, LAYOUT_ITEMGOOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.item_home_banner_draft, LAYOUT_ITEMHOMEBANNERDRAFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pellalor.caadquick.R.layout.item_local_cad, LAYOUT_ITEMLOCALCAD);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table comes back as 0. A caller passing some other
    // module's layout therefore falls through to the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only ids found in the table reach the tag check. An unknown id returns null even if the view
    // has no tag at all.
    if(localizedLayoutId > 0) {
      // The tag must be set on the view before this call. A known layout whose root view has a
      // null tag throws a RuntimeException instead of returning null.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one rule. The tag must equal the literal "layout/<name>_0" for that
      // layout, or an IllegalArgumentException reports the layout name and the tag actually
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // Trace: layoutId = R.layout.activity_main gives 1. A view tagged
          // "layout/activity_main_0" then yields a new ActivityMainBindingImpl bound to that view.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // A view carrying another layout's tag, such as "layout/dialog_add_0", fails here. The
          // caller never gets null or a binding of the wrong class.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADD: {
          if ("layout/dialog_add_0".equals(tag)) {
            return new DialogAddBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETE: {
          if ("layout/dialog_delete_0".equals(tag)) {
            return new DialogDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMORE: {
          if ("layout/dialog_more_0".equals(tag)) {
            return new DialogMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_more is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIPLAYOUT: {
          if ("layout/dialog_vip_layout_0".equals(tag)) {
            return new DialogVipLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_vip_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_EMPTYLAYOUT: {
          if ("layout/empty_layout_0".equals(tag)) {
            return new EmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASELIST: {
          if ("layout/fragment_base_list_0".equals(tag)) {
            return new FragmentBaseListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFILETAB: {
          if ("layout/fragment_file_tab_0".equals(tag)) {
            return new FragmentFileTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_file_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTQQGUIDE: {
          if ("layout/fragment_qq_guide_0".equals(tag)) {
            return new FragmentQqGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_qq_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHWEBPAGE: {
          if ("layout/fragment_search_web_page_0".equals(tag)) {
            return new FragmentSearchWebPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_web_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIP: {
          if ("layout/fragment_vip_0".equals(tag)) {
            return new FragmentVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWECHATGUIDE: {
          if ("layout/fragment_we_chat_guide_0".equals(tag)) {
            return new FragmentWeChatGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_we_chat_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_HOMEPAGEITEM: {
          if ("layout/home_page_item_0".equals(tag)) {
            return new HomePageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for home_page_item is invalid. Received: " + tag);
        }
        // The tag strings in these cases must stay identical to the keys in InnerLayoutIdLookup,
        // so that getLayoutId and getDataBinder agree on which layout a tag names.
        case  LAYOUT_ITEMCADFILE: {
          if ("layout/item_cad_file_0".equals(tag)) {
            return new ItemCadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cad_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGOOD: {
          if ("layout/item_good_0".equals(tag)) {
            return new ItemGoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_good is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBANNERDRAFT: {
          if ("layout/item_home_banner_draft_0".equals(tag)) {
            return new ItemHomeBannerDraftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_banner_draft is invalid. Received: " + tag);
        }
        // Last case, constant 20. Adding a layout means a new constant, a put into
        // INTERNAL_LAYOUT_ID_LOOKUP, a case here and a key in InnerLayoutIdLookup.
        case  LAYOUT_ITEMLOCALCAD: {
          if ("layout/item_local_cad_0".equals(tag)) {
            return new ItemLocalCadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_local_cad is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table, since every matching case either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is never read out of
    // range.
    if(views == null || views.length == 0) {
      return null;
    }
    // The same id lookup as the single-view overload. Unknown ids again skip the tag check and
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only for null.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases. A known layout id with a tagged first view therefore still ends
      // at return null.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup triggers its static initializer, so its table is
    // built on the first call. For example, "layout/item_good_0" gives R.layout.item_good.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check comes before unboxing. Returning tmpVal directly for a missing key would
    // throw a NullPointerException instead of yielding 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids outside 0 to 13. For example, 0 returns "_all", 13
    // returns "viewModel" and 14 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 11 matches the eleven adds that follow. Each call builds fresh mapper
    // instances instead of reusing a cached list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
    // Entries are appended in a fixed order. The list holds one mapper per package named below,
    // and this class's own layouts are not among them.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.ahzy.base.DataBinderMapperImpl());
    result.add(new com.ahzy.common.DataBinderMapperImpl());
    result.add(new com.ahzy.huifualipay.DataBinderMapperImpl());
    result.add(new com.ahzy.huifuwepay.DataBinderMapperImpl());
    result.add(new com.ahzy.qqlogin.DataBinderMapperImpl());
    result.add(new com.ahzy.statistics.DataBinderMapperImpl());
    result.add(new com.ahzy.topon.DataBinderMapperImpl());
    result.add(new com.ahzy.wechatloginpay.DataBinderMapperImpl());
    result.add(new com.rainy.dialog.DataBinderMapperImpl());
    result.add(new com.rainy.mvvm.databinding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Maps integer property ids 0 to 13 to their names. The table is built the first time
   * convertBrIdToString touches sKeys.
   */
  public static final class InnerBrLookup {
    /**
     * The capacity of 14 matches the fourteen consecutive ids put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(14);

    static {
      // Id 0 is reserved for "_all", and the named properties start at 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "imgRs");
      sKeys.put(2, "loadMoreState");
      sKeys.put(3, "onClickBack");
      sKeys.put(4, "onClickCancel");
      sKeys.put(5, "onClickClose");
      sKeys.put(6, "onClickConfirm");
      sKeys.put(7, "onClickJump");
      sKeys.put(8, "onItemClickListener");
      sKeys.put(9, "page");
      sKeys.put(10, "position");
      sKeys.put(11, "title");
      sKeys.put(12, "url");
      sKeys.put(13, "viewModel");
    }
  }

  /**
   * The reverse of the tag check in getDataBinder, mapping each exact tag string to its R.layout
   * id. It holds twenty entries, one per layout in INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static final class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(20);

    static {
      // Trace: getLayoutId("layout/activity_main_0") returns R.layout.activity_main.
      // INTERNAL_LAYOUT_ID_LOOKUP then maps that id to 1, closing the loop back to the
      // ActivityMainBindingImpl case.
      sKeys.put("layout/activity_main_0", com.pellalor.caadquick.R.layout.activity_main);
      sKeys.put("layout/dialog_add_0", com.pellalor.caadquick.R.layout.dialog_add);
      sKeys.put("layout/dialog_delete_0", com.pellalor.caadquick.R.layout.dialog_delete);
      sKeys.put("layout/dialog_more_0", com.pellalor.caadquick.R.layout.dialog_more);
      sKeys.put("layout/dialog_vip_layout_0", com.pellalor.caadquick.R.layout.dialog_vip_layout);
      sKeys.put("layout/empty_layout_0", com.pellalor.caadquick.R.layout.empty_layout);
      sKeys.put("layout/fragment_base_list_0", com.pellalor.caadquick.R.layout.fragment_base_list);
      sKeys.put("layout/fragment_file_tab_0", com.pellalor.caadquick.R.layout.fragment_file_tab);
      sKeys.put("layout/fragment_home_0", com.pellalor.caadquick.R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", com.pellalor.caadquick.R.layout.fragment_mine);
      sKeys.put("layout/fragment_qq_guide_0", com.pellalor.caadquick.R.layout.fragment_qq_guide);
      sKeys.put("layout/fragment_search_web_page_0", com.pellalor.caadquick.R.layout.fragment_search_web_page);
      sKeys.put("layout/fragment_splash_0", com.pellalor.caadquick.R.layout.fragment_splash);
      sKeys.put("layout/fragment_vip_0", com.pellalor.caadquick.R.layout.fragment_vip);
      sKeys.put("layout/fragment_we_chat_guide_0", com.pellalor.caadquick.R.layout.fragment_we_chat_guide);
      sKeys.put("layout/home_page_item_0", com.pellalor.caadquick.R.layout.home_page_item);
      sKeys.put("layout/item_cad_file_0", com.pellalor.caadquick.R.layout.item_cad_file);
      sKeys.put("layout/item_good_0", com.pellalor.caadquick.R.layout.item_good);
      sKeys.put("layout/item_home_banner_draft_0", com.pellalor.caadquick.R.layout.item_home_banner_draft);
      sKeys.put("layout/item_local_cad_0", com.pellalor.caadquick.R.layout.item_local_cad);
    }
  }
}
