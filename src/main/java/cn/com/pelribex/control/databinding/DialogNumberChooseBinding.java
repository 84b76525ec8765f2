/*
 * Exposes the number picker and the two buttons of the dialog_number_choose layout as final
 * fields, and offers static ways to get a binding for that layout. Every inflate and bind overload
 * ends in ViewDataBinding with R.layout.dialog_number_choose, which builds the concrete binding.
 * Callers then read npPicker, btnCancel and btnConfirm directly instead of looking the views up by
 * id.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

/**
 * Holds the number picker and the two buttons of dialog_number_choose.
 */
public abstract class DialogNumberChooseBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final NumberPicker npPicker;

  /**
   * Only subclasses call this. They pass views already found in the inflated tree, so each field
   * is set once and never changes. The parameters are in alphabetical order by field name, not in
   * the order of the views in the layout.
   */
  protected DialogNumberChooseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnConfirm, NumberPicker npPicker) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.npPicker = npPicker;
  }

  /**
   * Uses the default component from DataBindingUtil. With a parent and attachToRoot false, the
   * root gets the parent's layout params but is not added to it.
   */
  @NonNull
  public static DialogNumberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root belongs to no view group
   * and gets no parent layout params.
   */
  @NonNull
  public static DialogNumberChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of a dialog_number_choose layout, because the lookup is
   * keyed by that layout id.
   */
  public static DialogNumberChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNumberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNumberChooseBinding>inflateInternal(inflater, R.layout.dialog_number_choose, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNumberChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogNumberChooseBinding>inflateInternal(inflater, R.layout.dialog_number_choose, null, false, component);
  }

  @Deprecated
  public static DialogNumberChooseBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNumberChooseBinding)bind(component, view, R.layout.dialog_number_choose);
  }
}
