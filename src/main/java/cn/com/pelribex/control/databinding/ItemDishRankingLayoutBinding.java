/*
 * Exposes the five views of the item_dish_ranking_layout layout: an ImageView, a ProgressBar and
 * three TextViews. The static inflate overloads without a component use DataBindingUtil's default
 * one and forward to deprecated overloads, which pass the layout id to ViewDataBinding. bind wraps
 * a view already inflated from this layout instead of inflating a new one.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemDishRankingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDishRanking;

  @NonNull
  public final ProgressBar pbDishRanking;

  @NonNull
  public final TextView tvDishRankingCount;

  @NonNull
  public final TextView tvDishRankingCountTips;

  @NonNull
  public final TextView tvDishRankingName;

  /**
   * Parameters are in alphabetical field order, and the subclass must match it. The three TextView
   * parameters share a type, so a swapped argument would compile but put the wrong text view in a
   * field.
   */
  protected ItemDishRankingLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDishRanking, ProgressBar pbDishRanking, TextView tvDishRankingCount,
      TextView tvDishRankingCountTips, TextView tvDishRankingName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDishRanking = ivDishRanking;
    this.pbDishRanking = pbDishRanking;
    this.tvDishRankingCount = tvDishRankingCount;
    this.tvDishRankingCountTips = tvDishRankingCountTips;
    this.tvDishRankingName = tvDishRankingName;
  }

  @NonNull
  public static ItemDishRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDishRankingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller places the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemDishRankingLayoutBinding bind(@NonNull View view) {
    // Uses the default component to bind to an already inflated view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDishRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates item_dish_ranking_layout and returns the binding
    // typed to this class.
    return ViewDataBinding.<ItemDishRankingLayoutBinding>inflateInternal(inflater, cn.com.pelribex.control.R.layout.item_dish_ranking_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDishRankingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDishRankingLayoutBinding>inflateInternal(inflater, cn.com.pelribex.control.R.layout.item_dish_ranking_layout, null, false, component);
  }

  @Deprecated
  public static ItemDishRankingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for views inflated from item_dish_ranking_layout.
    return (ItemDishRankingLayoutBinding)bind(component, view, cn.com.pelribex.control.R.layout.item_dish_ranking_layout);
  }
}
