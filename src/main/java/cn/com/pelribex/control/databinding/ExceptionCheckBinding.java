/*
 * Exposes the CheckBox cbLog, the switch row and four RelativeLayout rows of
 * exceptioncheck_fragment as final fields, together with static factories for that layout. All
 * inflate and bind overloads lead to the deprecated variants. These pass
 * R.layout.exceptioncheck_fragment to ViewDataBinding, which creates the concrete binding. Callers
 * use the fields directly instead of calling findViewById.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

/**
 * Holds the log switch and the four action rows of exceptioncheck_fragment.
 */
public abstract class ExceptionCheckBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbLog;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final RelativeLayout rlCheck;

  @NonNull
  public final RelativeLayout rlPalery;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final RelativeLayout rlUpload;

  /**
   * Subclasses supply each view already found in the inflated tree. The parameters are in
   * alphabetical order by field name, which differs from the slot order the subclass uses.
   */
  protected ExceptionCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbLog, ConstraintLayout clSwitch, RelativeLayout rlCheck, RelativeLayout rlPalery,
      RelativeLayout rlUpdate, RelativeLayout rlUpload) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbLog = cbLog;
    this.clSwitch = clSwitch;
    this.rlCheck = rlCheck;
    this.rlPalery = rlPalery;
    this.rlUpdate = rlUpdate;
    this.rlUpload = rlUpload;
  }

  /**
   * Passes the app-wide default component from DataBindingUtil. Passing a ViewGroup with
   * attachToRoot false gives the root that parent's layout params without adding the root to it.
   */
  @NonNull
  public static ExceptionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no parent layout params.
   */
  @NonNull
  public static ExceptionCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this on a view that is the root of an exceptioncheck_fragment layout, because the lookup
   * goes by that layout id.
   */
  public static ExceptionCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ExceptionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ExceptionCheckBinding>inflateInternal(inflater, R.layout.exceptioncheck_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ExceptionCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ExceptionCheckBinding>inflateInternal(inflater, R.layout.exceptioncheck_fragment, null, false, component);
  }

  @Deprecated
  public static ExceptionCheckBinding bind(@NonNull View view, @Nullable Object component) {
    return (ExceptionCheckBinding)bind(component, view, R.layout.exceptioncheck_fragment);
  }
}
