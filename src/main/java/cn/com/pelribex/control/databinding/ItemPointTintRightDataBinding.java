/*
 * Gives typed access to the item_point_tint_right_data layout through Android data binding, with
 * one bindable RightSpecialBean variable. Callers either inflate the layout with the static
 * inflate overloads or wrap an already inflated view with bind. Each shorter overload adds
 * DataBindingUtil's default component and forwards to the deprecated form that takes an explicit
 * component. The concrete subclass supplies setBean and the work of copying bean values into the
 * view.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.ui.point.bean.RightSpecialBean;

public abstract class ItemPointTintRightDataBinding extends ViewDataBinding {
  @Bindable
  protected RightSpecialBean mBean;

  protected ItemPointTintRightDataBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public RightSpecialBean getBean() {
    return mBean;
  }

  /**
   * Left abstract so the layout-specific subclass can store the bean, mark it dirty and schedule a
   * rebind.
   */
  public abstract void setBean(@Nullable RightSpecialBean bean);

  @NonNull
  public static ItemPointTintRightDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false and a non-null root, LayoutInflater uses the root only to build
    // layout params and does not add the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPointTintRightDataBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemPointTintRightDataBinding bind(@NonNull View view) {
    // Looks up or creates the binding for a view that was inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPointTintRightDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout resource and returns the binding that data binding
    // creates for that layout.
    return ViewDataBinding.<ItemPointTintRightDataBinding>inflateInternal(inflater, R.layout.item_point_tint_right_data, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPointTintRightDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPointTintRightDataBinding>inflateInternal(inflater, R.layout.item_point_tint_right_data, null, false, component);
  }

  @Deprecated
  public static ItemPointTintRightDataBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this layout id on the view and casts it to this type.
    return (ItemPointTintRightDataBinding)bind(component, view, R.layout.item_point_tint_right_data);
  }
}
