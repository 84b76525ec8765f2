/*
 * Declares the typed view holder for the point_one_fragment layout. It exposes a plain View named
 * includeEmpty and a RecyclerView, and has no bindable variables. The static inflate overloads
 * inflate R.layout.point_one_fragment, and bind wraps a root that is already inflated. All of them
 * go through ViewDataBinding, which creates the concrete binding and passes both views to the
 * protected constructor.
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

public abstract class PointOneFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View includeEmpty;

  @NonNull
  public final RecyclerView rvShow;

  /**
   * Views are assigned by position: includeEmpty first, then rvShow, so a subclass must pass them
   * in that order.
   */
  protected PointOneFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View includeEmpty, RecyclerView rvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.rvShow = rvShow;
  }

  @NonNull
  public static PointOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointOneFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PointOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here; the overloads without a parent pass a null root and
    // attachToRoot false.
    return ViewDataBinding.<PointOneFragmentBinding>inflateInternal(inflater, R.layout.point_one_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static PointOneFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointOneFragmentBinding>inflateInternal(inflater, R.layout.point_one_fragment, null, false, component);
  }

  public static PointOneFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PointOneFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of the point_one_fragment layout for this cast to hold.
    return (PointOneFragmentBinding)bind(component, view, R.layout.point_one_fragment);
  }
}
