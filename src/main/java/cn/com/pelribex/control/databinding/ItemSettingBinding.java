/*
 * Gives typed, non-null fields for each view with an id in the itemsetting_fragment layout: nine
 * check boxes with their label text views and spacer views, two ConstraintLayout groups, a
 * RecyclerView and several more text views. It declares no binding variables, so the binding
 * itself writes nothing into these views and serves only for view lookup. The static inflate
 * overloads inflate the layout, and bind wraps a view that is already inflated. The shorter forms
 * forward with DataBindingUtil's default component.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.R;

public abstract class ItemSettingBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cbCl;

  @NonNull
  public final CheckBox cbCustomSort;

  @NonNull
  public final CheckBox cbHurry;

  @NonNull
  public final CheckBox cbKds;

  @NonNull
  public final CheckBox cbOvertime;

  @NonNull
  public final CheckBox cbShow;

  @NonNull
  public final CheckBox cbShowRefund;

  @NonNull
  public final CheckBox cbTaocan;

  @NonNull
  public final CheckBox cbUrgent;

  @NonNull
  public final CheckBox cbWarning;

  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final TextView kdsTitle;

  @NonNull
  public final View line2;

  @NonNull
  public final RecyclerView rvKds;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContentOrder;

  @NonNull
  public final TextView tvCustomSortTitle;

  @NonNull
  public final View tvCustomSortTitleView;

  @NonNull
  public final TextView tvHurry;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvShowTaocan;

  @NonNull
  public final TextView tvShowTitle;

  @NonNull
  public final TextView tvShowTitleRefund;

  @NonNull
  public final View tvShowTitleRefundView;

  @NonNull
  public final View tvShowTitleView;

  @NonNull
  public final TextView tvUrgent;

  @NonNull
  public final TextView tvWarning;

  /**
   * Views arrive in the parameter order, which is alphabetical by field name rather than layout
   * order. The subclass must pass the matching mapped entry for each parameter, so adding a view
   * means changing both this parameter list and the subclass call.
   */
  protected ItemSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cbCl, CheckBox cbCustomSort, CheckBox cbHurry, CheckBox cbKds,
      CheckBox cbOvertime, CheckBox cbShow, CheckBox cbShowRefund, CheckBox cbTaocan,
      CheckBox cbUrgent, CheckBox cbWarning, ConstraintLayout clOrder, TextView kdsTitle, View line2,
      RecyclerView rvKds, TextView tvArea, TextView tvContentOrder, TextView tvCustomSortTitle,
      View tvCustomSortTitleView, TextView tvHurry, TextView tvName, TextView tvOvertime,
      TextView tvSerial, TextView tvShowTaocan, TextView tvShowTitle, TextView tvShowTitleRefund,
      View tvShowTitleRefundView, View tvShowTitleView, TextView tvUrgent, TextView tvWarning) {
    // _localFieldCount is handed to the base class, which uses it to track observable fields; the
    // subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCl = cbCl;
    this.cbCustomSort = cbCustomSort;
    this.cbHurry = cbHurry;
    this.cbKds = cbKds;
    this.cbOvertime = cbOvertime;
    this.cbShow = cbShow;
    this.cbShowRefund = cbShowRefund;
    this.cbTaocan = cbTaocan;
    this.cbUrgent = cbUrgent;
    this.cbWarning = cbWarning;
    this.clOrder = clOrder;
    this.kdsTitle = kdsTitle;
    this.line2 = line2;
    this.rvKds = rvKds;
    this.tvArea = tvArea;
    this.tvContentOrder = tvContentOrder;
    this.tvCustomSortTitle = tvCustomSortTitle;
    this.tvCustomSortTitleView = tvCustomSortTitleView;
    this.tvHurry = tvHurry;
    this.tvName = tvName;
    this.tvOvertime = tvOvertime;
    this.tvSerial = tvSerial;
    this.tvShowTaocan = tvShowTaocan;
    this.tvShowTitle = tvShowTitle;
    this.tvShowTitleRefund = tvShowTitleRefund;
    this.tvShowTitleRefundView = tvShowTitleRefundView;
    this.tvShowTitleView = tvShowTitleView;
    this.tvUrgent = tvUrgent;
    this.tvWarning = tvWarning;
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater uses the root only to build
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSettingBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view already inflated from itemsetting_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding that data binding
    // creates for it.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.itemsetting_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with no parent and no attaching.
    return ViewDataBinding.<ItemSettingBinding>inflateInternal(inflater, R.layout.itemsetting_fragment, null, false, component);
  }

  @Deprecated
  public static ItemSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ItemSettingBinding)bind(component, view, R.layout.itemsetting_fragment);
  }
}
