/*
 * Exposes mode_two_fragment's two columns as final fields, each column having a header TextView, a
 * RecyclerView and an empty TextView. Its inflate and bind entry points return the layout's
 * concrete binding. The short forms supply DataBindingUtil's default component and pass to the
 * deprecated forms, which inflate or bind R.layout.mode_two_fragment through ViewDataBinding.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.R;

/**
 * Holds the two columns of mode_two_fragment: a header, a list and an empty view each.
 */
public abstract class ModeTwoFragmentBinding extends ViewDataBinding {
  /**
   * The columns are told apart only by suffix: Left and Right for the empty views, 1 and 2 for the
   * lists and headers.
   */
  @NonNull
  public final TextView includeEmptyLeft;

  @NonNull
  public final TextView includeEmptyRight;

  @NonNull
  public final RecyclerView rvOvertime1;

  @NonNull
  public final RecyclerView rvOvertime2;

  @NonNull
  public final TextView tvOvertime1;

  @NonNull
  public final TextView tvOvertime2;

  /**
   * Parameters are in alphabetical field order, not layout order, and the subclass maps slots 4,
   * 6, 3, 5, 1 and 2 onto them in that sequence.
   */
  protected ModeTwoFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView includeEmptyLeft, TextView includeEmptyRight, RecyclerView rvOvertime1,
      RecyclerView rvOvertime2, TextView tvOvertime1, TextView tvOvertime2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmptyLeft = includeEmptyLeft;
    this.includeEmptyRight = includeEmptyRight;
    this.rvOvertime1 = rvOvertime1;
    this.rvOvertime2 = rvOvertime2;
    this.tvOvertime1 = tvOvertime1;
    this.tvOvertime2 = tvOvertime2;
  }

  /**
   * Passing the parent lets the root's layout_ attributes be resolved against it, while
   * attachToRoot false leaves adding the view to the caller.
   */
  @NonNull
  public static ModeTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, the layout_ attributes on the XML root are dropped.
   */
  @NonNull
  public static ModeTwoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated mode_two_fragment, and the bound result is cast to this
   * type.
   */
  public static ModeTwoFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as a plain Object. The short forms pass
   * DataBindingUtil.getDefaultComponent(), which stays null unless the app sets one.
   */
  @Deprecated
  @NonNull
  public static ModeTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModeTwoFragmentBinding>inflateInternal(inflater, R.layout.mode_two_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModeTwoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModeTwoFragmentBinding>inflateInternal(inflater, R.layout.mode_two_fragment, null, false, component);
  }

  @Deprecated
  public static ModeTwoFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModeTwoFragmentBinding)bind(component, view, R.layout.mode_two_fragment);
  }
}
