/*
 * Exposes the views of point_two_right_chart_fragment as final fields: three MyClockView instances
 * from the app's views package, a ProgressBar, a RecyclerView and seven TextViews. The inflate and
 * bind entry points return the layout's concrete binding. The short forms pass DataBindingUtil's
 * default component to the deprecated forms, which inflate or bind
 * R.layout.point_two_right_chart_fragment through ViewDataBinding.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.views.numview.MyClockView;

/**
 * Holds the flip counter, the counts, the overtime bar and the ranking list of
 * point_two_right_chart_fragment.
 */
public abstract class PointTwoRightChartFragmentBinding extends ViewDataBinding {
  /**
   * These three fields are typed as the custom MyClockView, so moving or renaming that class means
   * changing the import and these field types.
   */
  @NonNull
  public final MyClockView clockView;

  @NonNull
  public final MyClockView clockView1;

  @NonNull
  public final MyClockView clockView2;

  /**
   * Typed as a plain ProgressBar, so progress values set on it are clamped to its min and max.
   */
  @NonNull
  public final ProgressBar cpvOverTime;

  @NonNull
  public final RecyclerView rvDishRanking;

  @NonNull
  public final TextView tvAverageHoursTime;

  @NonNull
  public final TextView tvCallUpCount;

  @NonNull
  public final TextView tvNormalCount;

  @NonNull
  public final TextView tvOvertimeCount;

  @NonNull
  public final TextView tvOvertimeStatistics;

  @NonNull
  public final TextView tvTodayNormalNumber;

  @NonNull
  public final TextView tvTodayOvertimeNumber;

  /**
   * Parameters follow alphabetical field order, from clockView through tvTodayOvertimeNumber, and
   * each is stored unchanged.
   */
  protected PointTwoRightChartFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MyClockView clockView, MyClockView clockView1, MyClockView clockView2,
      ProgressBar cpvOverTime, RecyclerView rvDishRanking, TextView tvAverageHoursTime,
      TextView tvCallUpCount, TextView tvNormalCount, TextView tvOvertimeCount,
      TextView tvOvertimeStatistics, TextView tvTodayNormalNumber, TextView tvTodayOvertimeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clockView = clockView;
    this.clockView1 = clockView1;
    this.clockView2 = clockView2;
    this.cpvOverTime = cpvOverTime;
    this.rvDishRanking = rvDishRanking;
    this.tvAverageHoursTime = tvAverageHoursTime;
    this.tvCallUpCount = tvCallUpCount;
    this.tvNormalCount = tvNormalCount;
    this.tvOvertimeCount = tvOvertimeCount;
    this.tvOvertimeStatistics = tvOvertimeStatistics;
    this.tvTodayNormalNumber = tvTodayNormalNumber;
    this.tvTodayOvertimeNumber = tvTodayOvertimeNumber;
  }

  /**
   * Passing the parent lets the root's layout_ attributes be resolved against it, while
   * attachToRoot false leaves adding the view to the caller.
   */
  @NonNull
  public static PointTwoRightChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static PointTwoRightChartFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated point_two_right_chart_fragment, and the bound result is
   * cast to this type.
   */
  public static PointTwoRightChartFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as a plain Object. The short forms pass
   * DataBindingUtil.getDefaultComponent(), which stays null unless the app sets one.
   */
  @Deprecated
  @NonNull
  public static PointTwoRightChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PointTwoRightChartFragmentBinding>inflateInternal(inflater, R.layout.point_two_right_chart_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PointTwoRightChartFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PointTwoRightChartFragmentBinding>inflateInternal(inflater, R.layout.point_two_right_chart_fragment, null, false, component);
  }

  @Deprecated
  public static PointTwoRightChartFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PointTwoRightChartFragmentBinding)bind(component, view, R.layout.point_two_right_chart_fragment);
  }
}
