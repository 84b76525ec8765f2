/*
 * Declares the typed view holder for the point_activity layout. It holds one final reference for
 * each view that the screen's code uses, plus a nullable Integer mode index that the layout's
 * expressions read. Callers get an instance from the static inflate overloads, which inflate
 * R.layout.point_activity, or from bind, which wraps a root that is already inflated. Every path
 * goes through ViewDataBinding, which builds the concrete binding and hands the views to the
 * protected constructor. Setting the mode goes through the abstract setModeIndex, so the subclass
 * decides how the change reaches the views, while getModeIndex only reads the stored value.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.views.CircularView;
import cn.com.pelribex.control.views.Mp3PlayerView;

/**
 * Abstract so that view lookup and expression evaluation live in a subclass; each public view
 * field is assigned exactly once, in the constructor.
 */
public abstract class PointActivityBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final FrameLayout flShow;

  @NonNull
  public final CircularView imgAllStart;

  @NonNull
  public final ImageView imgConnectState;

  @NonNull
  public final CircularView imgEarlyWarning;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final CircularView imgNotStart;

  @NonNull
  public final CircularView imgOvertime;

  @NonNull
  public final ImageView imgRefresh;

  @NonNull
  public final CircularView imgReserve;

  @NonNull
  public final ImageView imgSetting;

  @NonNull
  public final CircularView imgStart;

  @NonNull
  public final LinearLayout llLast;

  @NonNull
  public final LinearLayout llNext;

  @NonNull
  public final Mp3PlayerView mp3Player;

  @NonNull
  public final RecyclerView pointRv;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlDanmu;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final RelativeLayout rlSetting;

  @NonNull
  public final TextView tvAllStart;

  @NonNull
  public final TextView tvConnectState;

  @NonNull
  public final TextView tvDanmu;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvEarlyWarning;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNotStart;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvPage;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvReserve;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVersion;

  @Bindable
  protected Integer mModeIndex;

  /**
   * Stores the views in the same order as its parameter list. A subclass passes them by position,
   * so adding or reordering a parameter means changing the call in step. _localFieldCount goes to
   * ViewDataBinding as the number of observable fields it tracks.
   */
  protected PointActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clMain, ConstraintLayout clTitle, FrameLayout flShow,
      CircularView imgAllStart, ImageView imgConnectState, CircularView imgEarlyWarning,
      ImageView imgLogo, CircularView imgNotStart, CircularView imgOvertime, ImageView imgRefresh,
      CircularView imgReserve, ImageView imgSetting, CircularView imgStart, LinearLayout llLast,
      LinearLayout llNext, Mp3PlayerView mp3Player, RecyclerView pointRv, RelativeLayout rlBottom,
      RelativeLayout rlDanmu, RelativeLayout rlRefresh, RelativeLayout rlSetting,
      TextView tvAllStart, TextView tvConnectState, TextView tvDanmu, TextView tvDemo,
      TextView tvEarlyWarning, TextView tvLast, TextView tvNext, TextView tvNotStart,
      TextView tvOvertime, TextView tvPage, TextView tvRefresh, TextView tvReserve,
      TextView tvSetting, TextView tvStart, TextView tvTime, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clMain = clMain;
    this.clTitle = clTitle;
    this.flShow = flShow;
    this.imgAllStart = imgAllStart;
    this.imgConnectState = imgConnectState;
    this.imgEarlyWarning = imgEarlyWarning;
    this.imgLogo = imgLogo;
    this.imgNotStart = imgNotStart;
    this.imgOvertime = imgOvertime;
    this.imgRefresh = imgRefresh;
    this.imgReserve = imgReserve;
    this.imgSetting = imgSetting;
    this.imgStart = imgStart;
    this.llLast = llLast;
    this.llNext = llNext;
    this.mp3Player = mp3Player;
    this.pointRv = pointRv;
    this.rlBottom = rlBottom;
    this.rlDanmu = rlDanmu;
    this.rlRefresh = rlRefresh;
    this.rlSetting = rlSetting;
    this.tvAllStart = tvAllStart;
    this.tvConnectState = tvConnectState;
    this.tvDanmu = tvDanmu;
    this.tvDemo = tvDemo;
    this.tvEarlyWarning = tvEarlyWarning;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvNotStart = tvNotStart;
    this.tvOvertime = tvOvertime;
    this.tvPage = tvPage;
    this.tvRefresh = tvRefresh;
    this.tvReserve = tvReserve;
    this.tvSetting = tvSetting;
    this.tvStart = tvStart;
    this.tvTime = tvTime;
    this.tvVersion = tvVersion;
  }

  /**
   * Left to the subclass; the implementation in PointActivityBindingImpl stores the value in
   * mModeIndex, notifies observers and schedules a rebind. Null is accepted.
   */
  public abstract void setModeIndex(@Nullable Integer modeIndex);

  /**
   * Returns the stored value only, not anything read back from the views; null until a value is
   * set.
   */
  @Nullable
  public Integer getModeIndex() {
    return mModeIndex;
  }

  /**
   * Inflates point_activity under the optional parent; with attachToRoot true the new hierarchy is
   * added to root, as LayoutInflater does. Uses the default binding component.
   */
  @NonNull
  public static PointActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, using the default binding component.
   */
  @NonNull
  public static PointActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here; inflateInternal inflates R.layout.point_activity and returns
   * its binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static PointActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointActivityBinding>inflateInternal(inflater, R.layout.point_activity, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with a null parent and attachToRoot false, so no parent's
   * layout parameters are applied to the root view.
   */
  @NonNull
  @Deprecated
  public static PointActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointActivityBinding>inflateInternal(inflater, R.layout.point_activity, null, false, component);
  }

  /**
   * Wraps a view that already holds the point_activity hierarchy, using the default component.
   */
  public static PointActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the result of ViewDataBinding.bind for the point_activity layout id, so the view passed
   * in must be the root of that layout.
   */
  @Deprecated
  public static PointActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointActivityBinding)bind(component, view, R.layout.point_activity);
  }
}
