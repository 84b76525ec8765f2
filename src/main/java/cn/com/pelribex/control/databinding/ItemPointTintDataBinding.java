/*
 * Exposes the five TextViews of one item_point_tint_data cell as final fields, along with static
 * factories for that layout. Every inflate and bind overload ends in ViewDataBinding with
 * R.layout.item_point_tint_data. Unlike some sibling layouts, the root is not a public field here,
 * so callers reach it only through getRoot().
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

/**
 * Holds the five text views of one item_point_tint_data cell.
 */
public abstract class ItemPointTintDataBinding extends ViewDataBinding {
  /**
   * Each field is a TextView in the cell. The layout decides where each one sits.
   */
  @NonNull
  public final TextView tvTintMakeTime;

  @NonNull
  public final TextView tvTintName;

  @NonNull
  public final TextView tvTintOrderTime;

  @NonNull
  public final TextView tvTintPeopleQty;

  @NonNull
  public final TextView tvTintStatus;

  /**
   * The parameters are in alphabetical field order. The subclass picks the slot for each parameter
   * from its id map.
   */
  protected ItemPointTintDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvTintMakeTime, TextView tvTintName, TextView tvTintOrderTime,
      TextView tvTintPeopleQty, TextView tvTintStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTintMakeTime = tvTintMakeTime;
    this.tvTintName = tvTintName;
    this.tvTintOrderTime = tvTintOrderTime;
    this.tvTintPeopleQty = tvTintPeopleQty;
    this.tvTintStatus = tvTintStatus;
  }

  /**
   * Uses the default component from DataBindingUtil. A parent given with attachToRoot false
   * supplies layout params but does not receive the view.
   */
  @NonNull
  public static ItemPointTintDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no parent layout params.
   */
  @NonNull
  public static ItemPointTintDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_point_tint_data layout.
   */
  public static ItemPointTintDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointTintDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointTintDataBinding>inflateInternal(inflater, R.layout.item_point_tint_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPointTintDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointTintDataBinding>inflateInternal(inflater, R.layout.item_point_tint_data, null, false, component);
  }

  @Deprecated
  public static ItemPointTintDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointTintDataBinding)bind(component, view, R.layout.item_point_tint_data);
  }
}
