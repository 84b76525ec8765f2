/*
 * Exposes one item_point_data cell as final fields, namely the root llContent and five TextViews,
 * and provides static factories for that layout. All overloads end in ViewDataBinding with
 * R.layout.item_point_data, which creates the concrete binding. Callers write the cell's texts
 * straight through the fields.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

/**
 * Holds one cell of item_point_data. The root is llContent.
 */
public abstract class ItemPointDataBinding extends ViewDataBinding {
  /**
   * The root of the cell, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotStart;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  /**
   * The parameters are in alphabetical field order. The subclass maps each one to its slot, so
   * adding a view with an id changes both this list and the casts.
   */
  protected ItemPointDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llContent, TextView tvCode, TextView tvName, TextView tvNotStart,
      TextView tvStart, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.tvCode = tvCode;
    this.tvName = tvName;
    this.tvNotStart = tvNotStart;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
  }

  /**
   * Uses the default component. With a parent and attachToRoot false, the cell gets that parent's
   * layout params without being added.
   */
  @NonNull
  public static ItemPointDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so no parent layout params are applied.
   */
  @NonNull
  public static ItemPointDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of item_point_data, because the lookup is keyed by that layout id.
   */
  public static ItemPointDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointDataBinding>inflateInternal(inflater, R.layout.item_point_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPointDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointDataBinding>inflateInternal(inflater, R.layout.item_point_data, null, false, component);
  }

  @Deprecated
  public static ItemPointDataBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointDataBinding)bind(component, view, R.layout.item_point_data);
  }
}
