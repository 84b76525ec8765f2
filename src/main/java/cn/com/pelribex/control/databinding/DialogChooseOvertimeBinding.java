/*
 * Exposes the two text inputs and two buttons of dialog_choose_overtime as final fields, set once
 * by the constructor from views a subclass has already found. The static inflate and bind methods
 * are the entry points. The short forms fill in DataBindingUtil's default component and delegate
 * to the deprecated forms. Those pass this layout id to the library so it builds the matching
 * concrete binding.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

/**
 * Holds the two overtime inputs and the two buttons of dialog_choose_overtime.
 */
public abstract class DialogChooseOvertimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final EditText etLeft;

  @NonNull
  public final EditText etRight;

  /**
   * _localFieldCount is the number of observable fields the subclass watches. Fields are assigned
   * by parameter position, so the subclass must pass cancel, ok, left, right in that order.
   */
  protected DialogChooseOvertimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, EditText etLeft, EditText etRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etLeft = etLeft;
    this.etRight = etRight;
  }

  @NonNull
  public static DialogChooseOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogChooseOvertimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view tree already inflated from dialog_choose_overtime, using the default component.
   */
  public static DialogChooseOvertimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogChooseOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogChooseOvertimeBinding>inflateInternal(inflater, R.layout.dialog_choose_overtime, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogChooseOvertimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogChooseOvertimeBinding>inflateInternal(inflater, R.layout.dialog_choose_overtime, null, false, component);
  }

  @Deprecated
  public static DialogChooseOvertimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogChooseOvertimeBinding)bind(component, view, R.layout.dialog_choose_overtime);
  }
}
