/*
 * Typed view holder for the main_activity layout. It exposes seventeen views as public final
 * fields: a FrameLayout, RelativeLayouts, ImageViews, TextViews and an Mp3PlayerView from this
 * app's views package. Static inflate and bind methods create the binding. The short overloads
 * pass DataBindingUtil's default component to the deprecated overloads, which fix
 * R.layout.main_activity as the layout. A subclass locates each view and passes them to the
 * protected constructor in parameter order. No bindable variables are declared, so callers work
 * with the fields directly rather than setting data.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.views.Mp3PlayerView;

/**
 * This class holds all view bindings for the layout.
 *
 * @see DataBindingUtil
 */
public abstract class MainActivityBinding extends ViewDataBinding {
  //region Static members

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned binding's getRoot() is the inflated root, whether or not it was attached to
    // parent.
    return inflate(inflater, parent, attachToParent,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and attachToParent false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this on a view already inflated from main_activity to get its binding without inflating
   * again.
   */
  public static MainActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  //endregion

  //region Views

  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final ImageView imgConnectState;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final ImageView imgSetting;

  /**
   * The field's type is the app's own Mp3PlayerView, so the view mapped to it must be that class
   * or the subclass's cast fails.
   */
  @NonNull
  public final Mp3PlayerView mp3Player;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersion;

  //endregion

  protected MainActivityBinding(Object bindingComponent, View root, int localFieldCount,
      FrameLayout flShow, ImageView imgConnectState, ImageView imgLogo, ImageView imgRefresh,
      ImageView imgSetting, Mp3PlayerView mp3Player, RelativeLayout rlRefresh,
      RelativeLayout rlSetting, TextView tvConnectState, TextView tvDemo, TextView tvLast,
      TextView tvNext, TextView tvPage, TextView tvRefresh, TextView tvSetting, TextView tvTime,
      TextView tvVersion) {
    // Parameters follow the alphabetical order of the field names, and subclasses must pass views
    // in that order.
    super(bindingComponent, root, localFieldCount);
    this.flShow = flShow;
    this.imgConnectState = imgConnectState;
    this.imgLogo = imgLogo;
    this.imgRefresh = imgRefresh;
    this.imgSetting = imgSetting;
    this.mp3Player = mp3Player;
    this.rlRefresh = rlRefresh;
    this.rlSetting = rlSetting;
    this.tvConnectState = tvConnectState;
    this.tvDemo = tvDemo;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvPage = tvPage;
    this.tvRefresh = tvRefresh;
    this.tvSetting = tvSetting;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    // The binding is of this class only while main_activity maps to it.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument overload with a null parent and attachToParent false.
    return ViewDataBinding.<MainActivityBinding>inflateInternal(inflater, R.layout.main_activity, null, false, bindingComponent);
  }

  @Deprecated
  public static MainActivityBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view whose layout maps to this class.
    return (MainActivityBinding)bind(bindingComponent, view, R.layout.main_activity);
  }
}
