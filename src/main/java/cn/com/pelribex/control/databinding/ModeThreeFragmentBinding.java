/*
 * Exposes the views of mode_three_fragment as final fields and offers inflate and bind entry
 * points that return the layout's concrete binding. The short forms fill in DataBindingUtil's
 * default component and pass to the deprecated forms. Those forms call
 * ViewDataBinding.inflateInternal or bind with R.layout.mode_three_fragment. Each field is set
 * once in the constructor and never reassigned.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

/**
 * Holds the card row and the empty view of mode_three_fragment.
 */
public abstract class ModeThreeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView includeEmpty;

  @NonNull
  public final LinearLayout llModeThree;

  protected ModeThreeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView includeEmpty, LinearLayout llModeThree) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeEmpty = includeEmpty;
    this.llModeThree = llModeThree;
  }

  /**
   * Passing the parent lets the root's layout_ attributes be resolved against it, while
   * attachToRoot false leaves adding the view to the caller.
   */
  @NonNull
  public static ModeThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attaching, so the layout_ attributes on the XML root are not
   * applied.
   */
  @NonNull
  public static ModeThreeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated mode_three_fragment, and the bound result is cast to this
   * type.
   */
  public static ModeThreeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as a plain Object. The short forms pass
   * DataBindingUtil.getDefaultComponent(), which stays null unless the app sets one.
   */
  @Deprecated
  @NonNull
  public static ModeThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModeThreeFragmentBinding>inflateInternal(inflater, R.layout.mode_three_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModeThreeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModeThreeFragmentBinding>inflateInternal(inflater, R.layout.mode_three_fragment, null, false, component);
  }

  @Deprecated
  public static ModeThreeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModeThreeFragmentBinding)bind(component, view, R.layout.mode_three_fragment);
  }
}
