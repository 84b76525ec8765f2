/*
 * Exposes one legend row of item_point_color, made of a CircularView dot and a name TextView, and
 * provides static factories that return the binding for that layout. Every overload ends in
 * ViewDataBinding with R.layout.item_point_color. itemLl is both a field and the root view.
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
import cn.com.pelribex.control.views.CircularView;

/**
 * Holds one legend row of item_point_color: a colour dot and a name. The root is itemLl.
 */
public abstract class ItemPointColorBinding extends ViewDataBinding {
  /**
   * The dot view, typed as the app's CircularView.
   */
  @NonNull
  public final CircularView imgReserve;

  /**
   * The root of the row, the same object that getRoot() returns.
   */
  @NonNull
  public final LinearLayout itemLl;

  @NonNull
  public final TextView tvName;

  /**
   * Subclasses pass views already found in the inflated tree, in alphabetical field order rather
   * than slot order.
   */
  protected ItemPointColorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircularView imgReserve, LinearLayout itemLl, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgReserve = imgReserve;
    this.itemLl = itemLl;
    this.tvName = tvName;
  }

  /**
   * Uses the default component. A parent given with attachToRoot false supplies layout params for
   * itemLl without adding it.
   */
  @NonNull
  public static ItemPointColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and does not attach the row anywhere.
   */
  @NonNull
  public static ItemPointColorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_point_color layout.
   */
  public static ItemPointColorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPointColorBinding>inflateInternal(inflater, R.layout.item_point_color, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPointColorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointColorBinding>inflateInternal(inflater, R.layout.item_point_color, null, false, component);
  }

  @Deprecated
  public static ItemPointColorBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPointColorBinding)bind(component, view, R.layout.item_point_color);
  }
}
