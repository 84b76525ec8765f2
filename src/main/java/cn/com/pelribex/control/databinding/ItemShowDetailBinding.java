/*
 * Gives typed, non-null fields for the thirteen views with ids in the item_show_detail layout: one
 * ConstraintLayout, five image views, five text views and two plain views. With no variables, the
 * binding fills in no view content itself. The static inflate overloads create the layout, and
 * bind wraps a view that is already inflated. The shorter overloads forward with DataBindingUtil's
 * default component.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

public abstract class ItemShowDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clDetail;

  @NonNull
  public final ImageView imgJi;

  @NonNull
  public final ImageView imgOrdered;

  @NonNull
  public final ImageView imgQi;

  @NonNull
  public final ImageView imgSlow;

  @NonNull
  public final ImageView imgZeng;

  @NonNull
  public final View itemShowDetailLine;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final View viewMargin;

  /**
   * Views arrive in alphabetical field order, not layout order. The subclass must match each
   * parameter to the right mapped slot, so adding a view changes both this list and that call.
   */
  protected ItemShowDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clDetail, ImageView imgJi, ImageView imgOrdered, ImageView imgQi,
      ImageView imgSlow, ImageView imgZeng, View itemShowDetailLine, TextView tvCount,
      TextView tvMark, TextView tvName, TextView tvTime, TextView tvWait, View viewMargin) {
    // The local field count is handed to the base class for observable-field tracking; the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.clDetail = clDetail;
    this.imgJi = imgJi;
    this.imgOrdered = imgOrdered;
    this.imgQi = imgQi;
    this.imgSlow = imgSlow;
    this.imgZeng = imgZeng;
    this.itemShowDetailLine = itemShowDetailLine;
    this.tvCount = tvCount;
    this.tvMark = tvMark;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvWait = tvWait;
    this.viewMargin = viewMargin;
  }

  @NonNull
  public static ItemShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater uses the root only to build
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemShowDetailBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from item_show_detail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding that data binding
    // creates for it.
    return ViewDataBinding.<ItemShowDetailBinding>inflateInternal(inflater, R.layout.item_show_detail, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ItemShowDetailBinding>inflateInternal(inflater, R.layout.item_show_detail, null, false, component);
  }

  @Deprecated
  public static ItemShowDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ItemShowDetailBinding)bind(component, view, R.layout.item_show_detail);
  }
}
