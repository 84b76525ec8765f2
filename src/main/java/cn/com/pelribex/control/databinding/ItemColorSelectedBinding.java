/*
 * Holds the single ImageView of the item_color_selected layout and offers the same inflate and
 * bind entry points as the other bindings. The overloads without a component supply
 * DataBindingUtil's default component and forward to deprecated overloads, which pass the layout
 * id to ViewDataBinding.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemColorSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgColor;

  /**
   * The subclass passes the ImageView it found here; because the field is final, it stays fixed
   * for the life of the binding.
   */
  protected ItemColorSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgColor) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgColor = imgColor;
  }

  @NonNull
  public static ItemColorSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters and the caller adds the
    // view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemColorSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemColorSelectedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemColorSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemColorSelectedBinding>inflateInternal(inflater, cn.com.pelribex.control.R.layout.item_color_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemColorSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemColorSelectedBinding>inflateInternal(inflater, cn.com.pelribex.control.R.layout.item_color_selected, null, false, component);
  }

  @Deprecated
  public static ItemColorSelectedBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from item_color_selected.
    return (ItemColorSelectedBinding)bind(component, view, cn.com.pelribex.control.R.layout.item_color_selected);
  }
}
