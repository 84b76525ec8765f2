/*
 * Typed view holder for item_show_mode2 that also carries one bindable variable, a
 * KitchenControlDetailBean. Callers inflate or bind through the static methods and then pass a
 * bean through setBean. The subclass stores the bean in the protected bean field and later
 * reflects it onto the four image views. The short inflate and bind overloads supply
 * DataBindingUtil's default component and forward to the deprecated overloads, which name
 * R.layout.item_show_mode2.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;

/**
 * This class holds all view bindings for the layout.
 *
 * @see DataBindingUtil
 */
public abstract class ItemShowMode2Binding extends ViewDataBinding {
  //region Static members

  @NonNull
  public static ItemShowMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowMode2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Attaches a binding to a view already inflated from item_show_mode2 rather than creating a new
   * one.
   */
  public static ItemShowMode2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  //endregion

  //region Views

  @NonNull
  public final ImageView imgJi;

  @NonNull
  public final ImageView imgQi;

  @NonNull
  public final ImageView imgSlow;

  @NonNull
  public final ImageView imgZeng;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final View viewLine;

  //endregion

  //region Variables

  @Bindable
  protected KitchenControlDetailBean bean;
  //endregion

  protected ItemShowMode2Binding(Object bindingComponent, View root, int localFieldCount,
      ImageView imgJi, ImageView imgQi, ImageView imgSlow, ImageView imgZeng, TextView tvDetail,
      TextView tvGroup, TextView tvMark, View viewLine) {
    // localFieldCount is the number of observable fields the binding can watch. The subclass
    // passes 0. The view parameters arrive in alphabetical order of the field names, and callers
    // must follow that order.
    super(bindingComponent, root, localFieldCount);
    this.imgJi = imgJi;
    this.imgQi = imgQi;
    this.imgSlow = imgSlow;
    this.imgZeng = imgZeng;
    this.tvDetail = tvDetail;
    this.tvGroup = tvGroup;
    this.tvMark = tvMark;
    this.viewLine = viewLine;
  }

  /**
   * Abstract, so the subclass can both store the bean and mark the binding dirty. A null bean is
   * accepted.
   */
  public abstract void setBean(@Nullable KitchenControlDetailBean bean);

  @Nullable
  public KitchenControlDetailBean getBean() {
    // Returns whatever setBean last stored, or null before any call. Reading it does not trigger a
    // rebind.
    return bean;
  }

  @Deprecated
  @NonNull
  public static ItemShowMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The binding is of this class only while item_show_mode2 maps to it.
    return ViewDataBinding.<ItemShowMode2Binding>inflateInternal(inflater, R.layout.item_show_mode2, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemShowMode2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root is never attached and gets no layout parameters from one.
    return ViewDataBinding.<ItemShowMode2Binding>inflateInternal(inflater, R.layout.item_show_mode2, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemShowMode2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast assumes the view was inflated from a layout that maps to this class.
    return (ItemShowMode2Binding)bind(bindingComponent, view, R.layout.item_show_mode2);
  }
}
