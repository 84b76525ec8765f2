/*
 * Typed view holder for mode_one_fragment, giving access to a RecyclerView and a plain View named
 * includeEmpty. Static inflate methods build the layout, and bind attaches to an existing view.
 * The short overloads supply DataBindingUtil's default component and forward to the deprecated
 * overloads, which name R.layout.mode_one_fragment. Subclasses pass the two views to the protected
 * constructor, and no bindable variables are declared.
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
 * This class holds all view bindings for the layout.
 *
 * @see DataBindingUtil
 */
public abstract class ModeOneFragmentBinding extends ViewDataBinding {
  //region Static members

  @NonNull
  public static ModeOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, the inflated root is added to parent as part of inflation.
    return inflate(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModeOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ModeOneFragmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from mode_one_fragment without inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  //endregion

  //region Views

  @NonNull
  public final View includeEmpty;

  @NonNull
  public final RecyclerView rvShow;

  //endregion

  protected ModeOneFragmentBinding(Object bindingComponent, View root, int localFieldCount,
      View includeEmpty, RecyclerView rvShow) {
    // Both views are stored once and stay fixed. includeEmpty is typed only as View, so anything
    // inside it is reached through that view rather than through fields here.
    super(bindingComponent, root, localFieldCount);
    this.includeEmpty = includeEmpty;
    this.rvShow = rvShow;
  }

  @Deprecated
  @NonNull
  public static ModeOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The binding is of this class only while mode_one_fragment maps to it.
    return ViewDataBinding.<ModeOneFragmentBinding>inflateInternal(inflater, R.layout.mode_one_fragment, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ModeOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as passing a null parent and attachToParent false to the overload above.
    return ViewDataBinding.<ModeOneFragmentBinding>inflateInternal(inflater, R.layout.mode_one_fragment, null, false, bindingComponent);
  }

  @Deprecated
  public static ModeOneFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast relies on the view having been inflated from a layout that maps to this class.
    return (ModeOneFragmentBinding)bind(bindingComponent, view, R.layout.mode_one_fragment);
  }
}
