/*
 * Abstract base for dialog_down. It holds the DownViewModel in a bindable field and leaves
 * setModel to the concrete subclass, which also marks the binding dirty. The short inflate and
 * bind forms supply DataBindingUtil's default component and delegate to the deprecated forms.
 * Those pass this layout id to the library to build the concrete binding.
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
import cn.com.pelribex.control.down.DownViewModel;

/**
 * dialog_down has no views found by id. Its only binding is the progress text of the bindable
 * model, so the subclass supplies setModel.
 */
public abstract class DialogDownBinding extends ViewDataBinding {
  /**
   * Written only by the subclass's setModel. getModel returns whatever was last set, including
   * null.
   */
  @Bindable
  protected DownViewModel mModel;

  /**
   * No view fields to assign. _localFieldCount is the number of observable fields the subclass
   * watches.
   */
  protected DialogDownBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The subclass stores the model and schedules a rebind.
   */
  public abstract void setModel(@Nullable DownViewModel model);

  @Nullable
  public DownViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: the caller adds getRoot() to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogDownBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_down, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogDownBinding>inflateInternal(inflater, R.layout.dialog_down, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogDownBinding>inflateInternal(inflater, R.layout.dialog_down, null, false, component);
  }

  @Deprecated
  public static DialogDownBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogDownBinding)bind(component, view, R.layout.dialog_down);
  }
}
