/*
 * Exposes fifteen views of the sub_item_order3_layout layout as final fields and offers static
 * factories that inflate that layout or bind a view already inflated from it. A subclass resolves
 * the views and passes them to the protected constructor, which only stores them, so this type
 * gives view access and has no setters for data. The overloads without a component argument take
 * DataBindingUtil's default component and hand it to the deprecated overloads, which call
 * ViewDataBinding's bind or inflateInternal with the layout id.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.views.cclayout.RCConstraintLayout;

public abstract class SubItemOrder3LayoutBinding extends ViewDataBinding {
  /**
   * Every field is assigned once in the constructor and marked non-null. clItemLine,
   * llItemMode3CenterView and llItemMode3View are typed as plain Views, not layouts.
   */
  @NonNull
  public final View clItemLine;

  @NonNull
  public final ConstraintLayout clItemTop;

  @NonNull
  public final LinearLayout llItemMode3;

  @NonNull
  public final View llItemMode3CenterView;

  @NonNull
  public final View llItemMode3View;

  @NonNull
  public final RCConstraintLayout rccItemModeStatus;

  @NonNull
  public final RCConstraintLayout rccItemModeStatusZeng;

  @NonNull
  public final ConstraintLayout subItemOder3Cl;

  @NonNull
  public final TextView tvItemMode3Method;

  @NonNull
  public final TextView tvItemMode3Name;

  @NonNull
  public final TextView tvItemMode3NameTwo;

  @NonNull
  public final TextView tvItemMode3Time;

  @NonNull
  public final TextView tvItemMode3TimeTwo;

  @NonNull
  public final TextView tvItemModeStatus;

  @NonNull
  public final TextView tvItemModeStatusZeng;

  /**
   * Parameters follow field order, and several share a type (seven TextViews, two
   * RCConstraintLayouts, two ConstraintLayouts). A subclass passing them in the wrong order still
   * compiles but wires the wrong views to each field.
   */
  protected SubItemOrder3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clItemLine, ConstraintLayout clItemTop, LinearLayout llItemMode3,
      View llItemMode3CenterView, View llItemMode3View, RCConstraintLayout rccItemModeStatus,
      RCConstraintLayout rccItemModeStatusZeng, ConstraintLayout subItemOder3Cl,
      TextView tvItemMode3Method, TextView tvItemMode3Name, TextView tvItemMode3NameTwo,
      TextView tvItemMode3Time, TextView tvItemMode3TimeTwo, TextView tvItemModeStatus,
      TextView tvItemModeStatusZeng) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clItemLine = clItemLine;
    this.clItemTop = clItemTop;
    this.llItemMode3 = llItemMode3;
    this.llItemMode3CenterView = llItemMode3CenterView;
    this.llItemMode3View = llItemMode3View;
    this.rccItemModeStatus = rccItemModeStatus;
    this.rccItemModeStatusZeng = rccItemModeStatusZeng;
    this.subItemOder3Cl = subItemOder3Cl;
    this.tvItemMode3Method = tvItemMode3Method;
    this.tvItemMode3Name = tvItemMode3Name;
    this.tvItemMode3NameTwo = tvItemMode3NameTwo;
    this.tvItemMode3Time = tvItemMode3Time;
    this.tvItemMode3TimeTwo = tvItemMode3TimeTwo;
    this.tvItemModeStatus = tvItemModeStatus;
    this.tvItemModeStatusZeng = tvItemModeStatusZeng;
  }

  /**
   * Uses whatever default component has been set through DataBindingUtil.
   */
  public static SubItemOrder3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SubItemOrder3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubItemOrder3LayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding found or created for view under this layout id to this type.
    return (SubItemOrder3LayoutBinding)bind(component, view, R.layout.sub_item_order3_layout);
  }

  @Deprecated
  @NonNull
  public static SubItemOrder3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to the given parent; the parent is
    // still used for layout parameters either way.
    return inflateInternal(inflater, R.layout.sub_item_order3_layout, root, attachToRoot, component);
  }

  @NonNull
  public static SubItemOrder3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubItemOrder3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return inflateInternal(inflater, R.layout.sub_item_order3_layout, null, false, component);
  }
}
