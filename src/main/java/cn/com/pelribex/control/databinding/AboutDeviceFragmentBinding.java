/*
 * Binding for the about_device_fragment layout: final fields give typed access to its image view
 * and six text views, and the static inflate and bind factories build an instance from a new
 * inflation or from an existing view. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones that take it.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

public abstract class AboutDeviceFragmentBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutDeviceAddressTv;

  @NonNull
  public final TextView aboutDeviceCompanyTv;

  @NonNull
  public final ImageView aboutDeviceIv;

  @NonNull
  public final TextView aboutDeviceNameTv;

  @NonNull
  public final TextView aboutDeviceTelTv;

  @NonNull
  public final TextView aboutDeviceVerTv;

  @NonNull
  public final TextView aboutDeviceWebsiteTv;

  /**
   * Receives the views from a subclass, matched to parameters by position only; two TextViews
   * swapped in that call would compile and bind the wrong views.
   */
  protected AboutDeviceFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutDeviceAddressTv, TextView aboutDeviceCompanyTv, ImageView aboutDeviceIv,
      TextView aboutDeviceNameTv, TextView aboutDeviceTelTv, TextView aboutDeviceVerTv,
      TextView aboutDeviceWebsiteTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutDeviceAddressTv = aboutDeviceAddressTv;
    this.aboutDeviceCompanyTv = aboutDeviceCompanyTv;
    this.aboutDeviceIv = aboutDeviceIv;
    this.aboutDeviceNameTv = aboutDeviceNameTv;
    this.aboutDeviceTelTv = aboutDeviceTelTv;
    this.aboutDeviceVerTv = aboutDeviceVerTv;
    this.aboutDeviceWebsiteTv = aboutDeviceWebsiteTv;
  }

  @NonNull
  public static AboutDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root; with false root only supplies layout
    // parameters for the top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AboutDeviceFragmentBinding>inflateInternal(inflater, R.layout.about_device_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static AboutDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view has no layout parameters until the caller adds it to a
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AboutDeviceFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AboutDeviceFragmentBinding>inflateInternal(inflater, R.layout.about_device_fragment, null, false, component);
  }

  /**
   * view must be the top view of an already inflated about_device_fragment layout; the result is
   * cast to this type.
   */
  public static AboutDeviceFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AboutDeviceFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (AboutDeviceFragmentBinding)bind(component, view, R.layout.about_device_fragment);
  }
}
