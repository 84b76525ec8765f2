/*
 * Typed view holder for the item_show_group layout: static inflate and bind methods turn the
 * layout or an existing view into a binding, and its four views are exposed as public final
 * fields. The short overloads fill in DataBindingUtil's default binding component and then call
 * the deprecated overloads, which pass R.layout.item_show_group to ViewDataBinding. A subclass
 * supplies the views to the protected constructor. This class declares no bindable variables, so a
 * binding only holds view references.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

/**
 * This class holds all view bindings for the layout.
 *
 * @see DataBindingUtil
 */
public abstract class ItemShowGroupBinding extends ViewDataBinding {
  //region Static members

  @NonNull
  public static ItemShowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent as part of inflation.
    return inflate(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShowGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from item_show_group instead of inflating a new one.
   */
  public static ItemShowGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  //endregion

  //region Views

  @NonNull
  public final ConstraintLayout clGroup;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View viewMargin;

  //endregion

  protected ItemShowGroupBinding(Object bindingComponent, View root, int localFieldCount,
      ConstraintLayout clGroup, TextView tvSerial, TextView tvTime, View viewMargin) {
    // Each view field is assigned once here and is final, so the references stay fixed for the
    // binding's life.
    super(bindingComponent, root, localFieldCount);
    this.clGroup = clGroup;
    this.tvSerial = tvSerial;
    this.tvTime = tvTime;
    this.viewMargin = viewMargin;
  }

  @Deprecated
  @NonNull
  public static ItemShowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // Every inflate path ends here, and R.layout.item_show_group fixes which layout is inflated.
    return ViewDataBinding.<ItemShowGroupBinding>inflateInternal(inflater, R.layout.item_show_group, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemShowGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ItemShowGroupBinding>inflateInternal(inflater, R.layout.item_show_group, null, false, bindingComponent);
  }

  @Deprecated
  public static ItemShowGroupBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ItemShowGroupBinding)bind(bindingComponent, view, R.layout.item_show_group);
  }
}
