/*
 * Exposes point_two_fragment's views as final fields and offers inflate and bind entry points that
 * return the layout's concrete binding. The short forms fill in DataBindingUtil's default
 * component and pass to the deprecated forms. Those forms inflate or bind
 * R.layout.point_two_fragment through ViewDataBinding.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.R;

/**
 * Holds the grid, its empty view and the right panel container of point_two_fragment.
 */
public abstract class PointTwoFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRight;

  /**
   * Typed as a single TextView here despite the include prefix.
   */
  @NonNull
  public final TextView includeEmpty;

  @NonNull
  public final RecyclerView rvShow;

  /**
   * Parameters follow alphabetical field order, and the subclass passes slots 3, 2 and 1 into
   * them.
   */
  protected PointTwoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRight, TextView includeEmpty, RecyclerView rvShow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRight = flRight;
    this.includeEmpty = includeEmpty;
    this.rvShow = rvShow;
  }

  /**
   * Passing the parent lets the root's layout_ attributes be resolved against it, while
   * attachToRoot false leaves adding the view to the caller.
   */
  @NonNull
  public static PointTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent is given, so the layout_ attributes on the XML root are ignored.
   */
  @NonNull
  public static PointTwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated point_two_fragment, and the bound result is cast to this
   * type.
   */
  public static PointTwoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as a plain Object. The short forms pass
   * DataBindingUtil.getDefaultComponent(), which stays null unless the app sets one.
   */
  @Deprecated
  @NonNull
  public static PointTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointTwoFragmentBinding>inflateInternal(inflater, R.layout.point_two_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointTwoFragmentBinding>inflateInternal(inflater, R.layout.point_two_fragment, null, false, component);
  }

  @Deprecated
  public static PointTwoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointTwoFragmentBinding)bind(component, view, R.layout.point_two_fragment);
  }
}
