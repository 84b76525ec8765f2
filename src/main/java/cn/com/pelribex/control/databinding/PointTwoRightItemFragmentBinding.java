/*
 * Abstract data-binding base for layout point_two_right_item_fragment, holding the layout's views
 * as final public fields and the page-tips text as a bindable value. The static inflate and bind
 * methods are the entry points. The short forms pass the default binding component to the
 * component-taking forms, which inflate or bind the layout resource and cast the result to this
 * type. Subclasses supply setRvPageTips, the only way to change the stored text.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.R;

/**
 * Binding for R.layout.point_two_right_item_fragment with one bindable variable, rvPageTips, shown
 * in tvRightPage. llRight is the root.
 */
public abstract class PointTwoRightItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final ConstraintLayout llRight;

  @NonNull
  public final LinearLayout rightBtmLl;

  @NonNull
  public final RecyclerView rvRight;

  @NonNull
  public final TextView tvRightPage;

  @Bindable
  protected String rvPageTips;

  /**
   * Each view is assigned once here, and the subclass must pass the views in the order of these
   * parameters.
   */
  protected PointTwoRightItemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llLast, LinearLayout llNext, ConstraintLayout llRight,
      LinearLayout rightBtmLl, RecyclerView rvRight, TextView tvRightPage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llLast = llLast;
    this.llNext = llNext;
    this.llRight = llRight;
    this.rightBtmLl = rightBtmLl;
    this.rvRight = rvRight;
    this.tvRightPage = tvRightPage;
  }

  @Nullable
  public String getRvPageTips() {
    // Returns the last value stored by the subclass's setter, or null until one is set.
    return rvPageTips;
  }

  public abstract void setRvPageTips(@Nullable String rvPageTips);

  @NonNull
  public static PointTwoRightItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component set through DataBindingUtil, which is null when none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PointTwoRightItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PointTwoRightItemFragmentBinding bind(@NonNull View view) {
    // The view should be the root inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PointTwoRightItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointTwoRightItemFragmentBinding>inflateInternal(inflater, R.layout.point_two_right_item_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointTwoRightItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointTwoRightItemFragmentBinding>inflateInternal(inflater, R.layout.point_two_right_item_fragment, null, false, component);
  }

  @Deprecated
  public static PointTwoRightItemFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that the binding made for this layout id is of this class.
    return (PointTwoRightItemFragmentBinding)bind(component, view, R.layout.point_two_right_item_fragment);
  }
}
