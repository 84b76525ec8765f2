/*
 * Resolves Android layout resources to their data binding classes. The static table
 * INTERNAL_LAYOUT_ID_LOOKUP turns each of 35 R.layout ids into a small local number. getDataBinder
 * switches on that number, checks the root view's tag against the one string expected for that
 * layout, and constructs the matching binding class. getLayoutId goes the other way, from a tag
 * string to an R.layout id, through InnerLayoutIdLookup, and convertBrIdToString names binding
 * variable ids through InnerBrLookup. All three tables are filled once during class initialisation
 * and only read afterwards.
 */
package cn.com.pelribex.control;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.databinding.AboutDeviceFragmentBindingImpl;
import cn.com.pelribex.control.databinding.BasicSettingBindingImpl;
import cn.com.pelribex.control.databinding.DialogChooseOvertimeBindingImpl;
import cn.com.pelribex.control.databinding.DialogColorSelectedBindingImpl;
import cn.com.pelribex.control.databinding.DialogConfirmCancelBindingImpl;
import cn.com.pelribex.control.databinding.DialogDownBindingImpl;
import cn.com.pelribex.control.databinding.DialogLoadingBindingImpl;
import cn.com.pelribex.control.databinding.DialogNumberChooseBindingImpl;
import cn.com.pelribex.control.databinding.ExceptionCheckBindingImpl;
import cn.com.pelribex.control.databinding.GuestBindingBindingImpl;
import cn.com.pelribex.control.databinding.ItemColorSelectedBindingImpl;
import cn.com.pelribex.control.databinding.ItemDishRankingLayoutBindingImpl;
import cn.com.pelribex.control.databinding.ItemOrder3LayoutBindingImpl;
import cn.com.pelribex.control.databinding.ItemPointColorBindingImpl;
import cn.com.pelribex.control.databinding.ItemPointDataBindingImpl;
import cn.com.pelribex.control.databinding.ItemPointTintDataBindingImpl;
import cn.com.pelribex.control.databinding.ItemPointTintRightDataBindingImpl;
import cn.com.pelribex.control.databinding.ItemSettingBindingImpl;
import cn.com.pelribex.control.databinding.ItemShowDetailBindingImpl;
import cn.com.pelribex.control.databinding.ItemShowGroupBindingImpl;
import cn.com.pelribex.control.databinding.ItemShowMode2BindingImpl;
import cn.com.pelribex.control.databinding.MainActivityBindingImpl;
import cn.com.pelribex.control.databinding.ModeOneFragmentBindingImpl;
import cn.com.pelribex.control.databinding.ModeThreeFragmentBindingImpl;
import cn.com.pelribex.control.databinding.ModeTwoFragmentBindingImpl;
import cn.com.pelribex.control.databinding.ModechangeFragmentBindingImpl;
import cn.com.pelribex.control.databinding.PointActivityBindingImpl;
import cn.com.pelribex.control.databinding.PointOneFragmentBindingImpl;
import cn.com.pelribex.control.databinding.PointTwoFragmentBindingImpl;
import cn.com.pelribex.control.databinding.PointTwoRightChartFragmentBindingImpl;
import cn.com.pelribex.control.databinding.PointTwoRightItemFragmentBindingImpl;
import cn.com.pelribex.control.databinding.RemindFragmentBindingImpl;
import cn.com.pelribex.control.databinding.SettingActivityBindingImpl;
import cn.com.pelribex.control.databinding.SplashActivityBindingImpl;
import cn.com.pelribex.control.databinding.SubItemOrder3LayoutBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Answers only for the 35 layouts listed here: an unknown layout id yields null from
 * getDataBinder, and an unknown tag yields 0 from getLayoutId. collectDependencies names one
 * further mapper, from the base adapters package.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run from 1 to 35 without gaps, one per layout, in the same order as the
   * puts in the static block. 0 is never assigned because SparseIntArray.get returns 0 for a
   * missing key, and getDataBinder treats 0 as an unknown layout.
   */
  private static final int LAYOUT_ABOUTDEVICEFRAGMENT = 1;

  private static final int LAYOUT_BASICSETTINGFRAGMENT = 2;

  private static final int LAYOUT_DIALOGCHOOSEOVERTIME = 3;

  private static final int LAYOUT_DIALOGCOLORSELECTED = 4;

  private static final int LAYOUT_DIALOGCONFIRMCANCEL = 5;

  private static final int LAYOUT_DIALOGDOWN = 6;

  private static final int LAYOUT_DIALOGLOADING = 7;

  private static final int LAYOUT_DIALOGNUMBERCHOOSE = 8;

  private static final int LAYOUT_EXCEPTIONCHECKFRAGMENT = 9;

  private static final int LAYOUT_GUESTBINDINGFRAGMENT = 10;

  private static final int LAYOUT_ITEMCOLORSELECTED = 11;

  private static final int LAYOUT_ITEMDISHRANKINGLAYOUT = 12;

  private static final int LAYOUT_ITEMORDER3LAYOUT = 13;

  private static final int LAYOUT_ITEMPOINTCOLOR = 14;

  private static final int LAYOUT_ITEMPOINTDATA = 15;

  private static final int LAYOUT_ITEMPOINTTINTDATA = 16;

  private static final int LAYOUT_ITEMPOINTTINTRIGHTDATA = 17;

  private static final int LAYOUT_ITEMSHOWDETAIL = 18;

  private static final int LAYOUT_ITEMSHOWGROUP = 19;

  private static final int LAYOUT_ITEMSHOWMODE2 = 20;

  private static final int LAYOUT_ITEMSETTINGFRAGMENT = 21;

  private static final int LAYOUT_MAINACTIVITY = 22;

  private static final int LAYOUT_MODEONEFRAGMENT = 23;

  private static final int LAYOUT_MODETHREEFRAGMENT = 24;

  private static final int LAYOUT_MODETWOFRAGMENT = 25;

  private static final int LAYOUT_MODECHANGEFRAGMENT = 26;

  private static final int LAYOUT_POINTACTIVITY = 27;

  private static final int LAYOUT_POINTONEFRAGMENT = 28;

  private static final int LAYOUT_POINTTWOFRAGMENT = 29;

  private static final int LAYOUT_POINTTWORIGHTCHARTFRAGMENT = 30;

  private static final int LAYOUT_POINTTWORIGHTITEMFRAGMENT = 31;

  private static final int LAYOUT_REMINDFRAGMENT = 32;

  private static final int LAYOUT_SETTINGACTIVITY = 33;

  private static final int LAYOUT_SPLASHACTIVITY = 34;

  /**
   * Highest local number. A new layout needs a constant, a put in both lookup tables and a case in
   * getDataBinder; without the put, SparseIntArray.get returns 0 and the layout resolves to null.
   */
  private static final int LAYOUT_SUBITEMORDER3LAYOUT = 35;

  /**
   * Keys are R.layout resource ids and values are the local numbers above; the initial capacity of
   * 35 equals the number of puts in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(35);

  static {
    // Runs once, when the class is initialised. JVM class initialisation completes before any
    // thread can use the array, and nothing writes to it afterwards, so later reads need no
    // locking.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.about_device_fragment, LAYOUT_ABOUTDEVICEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.basicsetting_fragment, LAYOUT_BASICSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_overtime, LAYOUT_DIALOGCHOOSEOVERTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_color_selected, LAYOUT_DIALOGCOLORSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm_cancel, LAYOUT_DIALOGCONFIRMCANCEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_down, LAYOUT_DIALOGDOWN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_number_choose, LAYOUT_DIALOGNUMBERCHOOSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.exceptioncheck_fragment, LAYOUT_EXCEPTIONCHECKFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.guestbinding_fragment, LAYOUT_GUESTBINDINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_selected, LAYOUT_ITEMCOLORSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dish_ranking_layout, LAYOUT_ITEMDISHRANKINGLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order3_layout, LAYOUT_ITEMORDER3LAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_color, LAYOUT_ITEMPOINTCOLOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_data, LAYOUT_ITEMPOINTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_tint_data, LAYOUT_ITEMPOINTTINTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_point_tint_right_data, LAYOUT_ITEMPOINTTINTRIGHTDATA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_detail, LAYOUT_ITEMSHOWDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_group, LAYOUT_ITEMSHOWGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_show_mode2, LAYOUT_ITEMSHOWMODE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.itemsetting_fragment, LAYOUT_ITEMSETTINGFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_activity, LAYOUT_MAINACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mode_one_fragment, LAYOUT_MODEONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mode_three_fragment, LAYOUT_MODETHREEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mode_two_fragment, LAYOUT_MODETWOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modechange_fragment, LAYOUT_MODECHANGEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_activity, LAYOUT_POINTACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_one_fragment, LAYOUT_POINTONEFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_two_fragment, LAYOUT_POINTTWOFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_two_right_chart_fragment, LAYOUT_POINTTWORIGHTCHARTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.point_two_right_item_fragment, LAYOUT_POINTTWORIGHTITEMFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.remind_fragment, LAYOUT_REMINDFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.setting_activity, LAYOUT_SETTINGACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.splash_activity, LAYOUT_SPLASHACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.sub_item_order3_layout, LAYOUT_SUBITEMORDER3LAYOUT);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single mapper added; a new list and a new mapper instance are created
    // on every call, and nothing is cached between calls.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Builds the binding for a layout with a single root view. Worked example: R.layout.dialog_down
   * looks up to local number 6, the view's tag must equal "layout/dialog_down_0", and a
   * DialogDownBindingImpl is returned for that view; any other tag throws
   * IllegalArgumentException.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an id not in the table, which skips the whole block below
    // and ends in the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts, so views of layouts outside the table need no tag
      // at all.
      final Object tag = view.getTag();
      // A known layout with an untagged root is an exception rather than a null result, so a
      // caller cannot confuse it with an unknown layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag string, compared with equals. A tag of another type or
      // with any other text falls through to that case's IllegalArgumentException, so no case
      // returns null.
      switch(localizedLayoutId) {
        case  LAYOUT_ABOUTDEVICEFRAGMENT: {
          if ("layout/about_device_fragment_0".equals(tag)) {
            return new AboutDeviceFragmentBindingImpl(component, view);
          }
          // The message names both the layout and the tag actually received, which shows at once
          // whether the view came from a different layout or carries a non-String tag.
          throw new IllegalArgumentException("The tag for about_device_fragment is invalid. Received: " + tag);
        }
        // basicsetting_fragment is bound by BasicSettingBindingImpl. Several binding class names
        // here differ from their layout names (exceptioncheck_fragment, guestbinding_fragment and
        // itemsetting_fragment too), so renaming a layout or a class means editing the case, the
        // imports and both lookup tables together.
        case  LAYOUT_BASICSETTINGFRAGMENT: {
          if ("layout/basicsetting_fragment_0".equals(tag)) {
            return new BasicSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for basicsetting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCHOOSEOVERTIME: {
          if ("layout/dialog_choose_overtime_0".equals(tag)) {
            return new DialogChooseOvertimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_choose_overtime is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOLORSELECTED: {
          if ("layout/dialog_color_selected_0".equals(tag)) {
            return new DialogColorSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_color_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCONFIRMCANCEL: {
          if ("layout/dialog_confirm_cancel_0".equals(tag)) {
            return new DialogConfirmCancelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm_cancel is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDOWN: {
          if ("layout/dialog_down_0".equals(tag)) {
            return new DialogDownBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_down is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGNUMBERCHOOSE: {
          if ("layout/dialog_number_choose_0".equals(tag)) {
            return new DialogNumberChooseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_number_choose is invalid. Received: " + tag);
        }
        case  LAYOUT_EXCEPTIONCHECKFRAGMENT: {
          if ("layout/exceptioncheck_fragment_0".equals(tag)) {
            return new ExceptionCheckBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for exceptioncheck_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_GUESTBINDINGFRAGMENT: {
          if ("layout/guestbinding_fragment_0".equals(tag)) {
            return new GuestBindingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for guestbinding_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLORSELECTED: {
          if ("layout/item_color_selected_0".equals(tag)) {
            return new ItemColorSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_color_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDISHRANKINGLAYOUT: {
          if ("layout/item_dish_ranking_layout_0".equals(tag)) {
            return new ItemDishRankingLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dish_ranking_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER3LAYOUT: {
          if ("layout/item_order3_layout_0".equals(tag)) {
            return new ItemOrder3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order3_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTCOLOR: {
          if ("layout/item_point_color_0".equals(tag)) {
            return new ItemPointColorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_color is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTDATA: {
          if ("layout/item_point_data_0".equals(tag)) {
            return new ItemPointDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTTINTDATA: {
          if ("layout/item_point_tint_data_0".equals(tag)) {
            return new ItemPointTintDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_tint_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOINTTINTRIGHTDATA: {
          if ("layout/item_point_tint_right_data_0".equals(tag)) {
            return new ItemPointTintRightDataBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_point_tint_right_data is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWDETAIL: {
          if ("layout/item_show_detail_0".equals(tag)) {
            return new ItemShowDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWGROUP: {
          if ("layout/item_show_group_0".equals(tag)) {
            return new ItemShowGroupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_group is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSHOWMODE2: {
          if ("layout/item_show_mode2_0".equals(tag)) {
            return new ItemShowMode2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_show_mode2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSETTINGFRAGMENT: {
          if ("layout/itemsetting_fragment_0".equals(tag)) {
            return new ItemSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for itemsetting_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINACTIVITY: {
          if ("layout/main_activity_0".equals(tag)) {
            return new MainActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_MODEONEFRAGMENT: {
          if ("layout/mode_one_fragment_0".equals(tag)) {
            return new ModeOneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mode_one_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODETHREEFRAGMENT: {
          if ("layout/mode_three_fragment_0".equals(tag)) {
            return new ModeThreeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mode_three_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODETWOFRAGMENT: {
          if ("layout/mode_two_fragment_0".equals(tag)) {
            return new ModeTwoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mode_two_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_MODECHANGEFRAGMENT: {
          if ("layout/modechange_fragment_0".equals(tag)) {
            return new ModechangeFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modechange_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTACTIVITY: {
          if ("layout/point_activity_0".equals(tag)) {
            return new PointActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTONEFRAGMENT: {
          if ("layout/point_one_fragment_0".equals(tag)) {
            return new PointOneFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_one_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTTWOFRAGMENT: {
          if ("layout/point_two_fragment_0".equals(tag)) {
            return new PointTwoFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_two_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTTWORIGHTCHARTFRAGMENT: {
          if ("layout/point_two_right_chart_fragment_0".equals(tag)) {
            return new PointTwoRightChartFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_two_right_chart_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_POINTTWORIGHTITEMFRAGMENT: {
          if ("layout/point_two_right_item_fragment_0".equals(tag)) {
            return new PointTwoRightItemFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for point_two_right_item_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDFRAGMENT: {
          if ("layout/remind_fragment_0".equals(tag)) {
            return new RemindFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for remind_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_SETTINGACTIVITY: {
          if ("layout/setting_activity_0".equals(tag)) {
            return new SettingActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for setting_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SPLASHACTIVITY: {
          if ("layout/splash_activity_0".equals(tag)) {
            return new SplashActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for splash_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_SUBITEMORDER3LAYOUT: {
          if ("layout/sub_item_order3_layout_0".equals(tag)) {
            return new SubItemOrder3LayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for sub_item_order3_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is missing from INTERNAL_LAYOUT_ID_LOOKUP. The switch has a case
    // for each of the 35 local numbers, and each case either returns a binding or throws.
    return null;
  }

  /**
   * Maps a root view tag back to its R.layout id. Example: "layout/remind_fragment_0" gives
   * R.layout.remind_fragment, which getDataBinder then looks up as local number 32.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would just miss on a null key here. Returning early gives the same 0 without
    // touching InnerLayoutIdLookup, so its class initialisation is not triggered by a null tag.
    if (tag == null) {
      return 0;
    }
    // Read without synchronisation, which holds because the map is written only during
    // InnerLayoutIdLookup's class initialisation.
    Integer tmpVal = InnerLayoutIdLookup.layoutIds.get(tag);
    // Unboxes only a non-null value; a tag missing from the map becomes 0, the same result a null
    // tag gets.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Variant for layouts whose root is an array of views. A null or empty array returns null. For a
   * layout in the table, views[0] must carry a tag or a RuntimeException is thrown, and otherwise
   * null is returned as well, so every call yields null or that exception.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so a null or empty array gives null instead of a
    // NullPointerException or ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined; the other views in the array are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Returns the name stored for localId, or null for any id outside 0 to 4, since SparseArray.get
   * returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.brNames.get(localId);
  }

  /**
   * Nested holder whose static block runs on first use, by convertBrIdToString, not when
   * DataBinderMapperImpl itself is initialised.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 5 equals the puts below; ids are dense from 0 to 4.
     */
    static final SparseArray<String> brNames = new SparseArray<String>(5);

    static {
      // One name per id; a second put on the same id would replace the earlier name, keeping only
      // the last.
      brNames.put(0, "_all");
      brNames.put(1, "bean");
      brNames.put(2, "modeIndex");
      brNames.put(3, "model");
      brNames.put(4, "rvPageTips");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key is the exact tag string one case accepts,
   * and each value is the R.layout id that selects that case. It is initialised on first use, by
   * getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * A requested capacity of 35 rounds up to 64 buckets, and with the default load factor of 0.75
     * the resize threshold is 48, so all 35 entries fit without a resize.
     */
    static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(35);

    static {
      // Each string must match, character for character, the literal tested in the corresponding
      // getDataBinder case. If they differ, getLayoutId returns an id whose binding then fails
      // with IllegalArgumentException.
      layoutIds.put("layout/about_device_fragment_0", R.layout.about_device_fragment);
      layoutIds.put("layout/basicsetting_fragment_0", R.layout.basicsetting_fragment);
      layoutIds.put("layout/dialog_choose_overtime_0", R.layout.dialog_choose_overtime);
      layoutIds.put("layout/dialog_color_selected_0", R.layout.dialog_color_selected);
      layoutIds.put("layout/dialog_confirm_cancel_0", R.layout.dialog_confirm_cancel);
      layoutIds.put("layout/dialog_down_0", R.layout.dialog_down);
      layoutIds.put("layout/dialog_loading_0", R.layout.dialog_loading);
      layoutIds.put("layout/dialog_number_choose_0", R.layout.dialog_number_choose);
      layoutIds.put("layout/exceptioncheck_fragment_0", R.layout.exceptioncheck_fragment);
      layoutIds.put("layout/guestbinding_fragment_0", R.layout.guestbinding_fragment);
      layoutIds.put("layout/item_color_selected_0", R.layout.item_color_selected);
      layoutIds.put("layout/item_dish_ranking_layout_0", R.layout.item_dish_ranking_layout);
      layoutIds.put("layout/item_order3_layout_0", R.layout.item_order3_layout);
      layoutIds.put("layout/item_point_color_0", R.layout.item_point_color);
      layoutIds.put("layout/item_point_data_0", R.layout.item_point_data);
      layoutIds.put("layout/item_point_tint_data_0", R.layout.item_point_tint_data);
      layoutIds.put("layout/item_point_tint_right_data_0", R.layout.item_point_tint_right_data);
      layoutIds.put("layout/item_show_detail_0", R.layout.item_show_detail);
      layoutIds.put("layout/item_show_group_0", R.layout.item_show_group);
      layoutIds.put("layout/item_show_mode2_0", R.layout.item_show_mode2);
      layoutIds.put("layout/itemsetting_fragment_0", R.layout.itemsetting_fragment);
      layoutIds.put("layout/main_activity_0", R.layout.main_activity);
      layoutIds.put("layout/mode_one_fragment_0", R.layout.mode_one_fragment);
      layoutIds.put("layout/mode_three_fragment_0", R.layout.mode_three_fragment);
      layoutIds.put("layout/mode_two_fragment_0", R.layout.mode_two_fragment);
      layoutIds.put("layout/modechange_fragment_0", R.layout.modechange_fragment);
      layoutIds.put("layout/point_activity_0", R.layout.point_activity);
      layoutIds.put("layout/point_one_fragment_0", R.layout.point_one_fragment);
      layoutIds.put("layout/point_two_fragment_0", R.layout.point_two_fragment);
      layoutIds.put("layout/point_two_right_chart_fragment_0", R.layout.point_two_right_chart_fragment);
      layoutIds.put("layout/point_two_right_item_fragment_0", R.layout.point_two_right_item_fragment);
      layoutIds.put("layout/remind_fragment_0", R.layout.remind_fragment);
      layoutIds.put("layout/setting_activity_0", R.layout.setting_activity);
      layoutIds.put("layout/splash_activity_0", R.layout.splash_activity);
      layoutIds.put("layout/sub_item_order3_layout_0", R.layout.sub_item_order3_layout);
    }
  }
}
