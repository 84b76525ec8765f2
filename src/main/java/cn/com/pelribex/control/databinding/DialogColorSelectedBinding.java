/*
 * Exposes the RecyclerView of dialog_color_selected as a final field, set once by the constructor.
 * The short inflate and bind forms add DataBindingUtil's default component and delegate to the
 * deprecated forms. Those pass this layout id to the library to get the concrete binding.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.R;

/**
 * Holds the colour grid of dialog_color_selected.
 */
public abstract class DialogColorSelectedBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvColor;

  /**
   * Called by the concrete subclass with the view it found in the tree. _localFieldCount is the
   * number of observable fields that subclass watches.
   */
  protected DialogColorSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvColor = rvColor;
  }

  @NonNull
  public static DialogColorSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogColorSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds getRoot() to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view tree already inflated from dialog_color_selected. The cast in the deprecated form
   * expects the library to return a binding of this type.
   */
  public static DialogColorSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogColorSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogColorSelectedBinding>inflateInternal(inflater, R.layout.dialog_color_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogColorSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogColorSelectedBinding>inflateInternal(inflater, R.layout.dialog_color_selected, null, false, component);
  }

  @Deprecated
  public static DialogColorSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogColorSelectedBinding)bind(component, view, R.layout.dialog_color_selected);
  }
}
