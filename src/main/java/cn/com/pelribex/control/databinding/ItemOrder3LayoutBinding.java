/*
 * Exposes fourteen views of the item_order3_layout card as final fields, so calling code can fill
 * texts and show or hide rows without looking views up by id. The static inflate and bind
 * overloads all end in ViewDataBinding with R.layout.item_order3_layout, which builds the concrete
 * binding. itemOrderMode3Rcc is the card's root, so the same object is both a field and the view
 * that getRoot() returns.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.views.cclayout.RCConstraintLayout;

/**
 * Holds the views of one item_order3_layout card. The root is the rounded card itself.
 */
public abstract class ItemOrder3LayoutBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout btmItemDown;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View btmItemDownView;

  /**
   * Also a plain View field.
   */
  @NonNull
  public final View btmItemMode;

  @NonNull
  public final ConstraintLayout clMode3More;

  @NonNull
  public final ConstraintLayout itemOrderMode3Head;

  /**
   * The root of the inflated card, typed as the custom RCConstraintLayout. It is the same object
   * that getRoot() returns.
   */
  @NonNull
  public final RCConstraintLayout itemOrderMode3Rcc;

  @NonNull
  public final TextView itemTvMethod;

  @NonNull
  public final LinearLayout listLl;

  @NonNull
  public final TextView tvBtmItemDown;

  @NonNull
  public final TextView tvBtmItemDownOne;

  @NonNull
  public final TextView tvItemMode3GroupName;

  @NonNull
  public final TextView tvItemMode3GroupNotOnCount;

  @NonNull
  public final TextView tvItemMode3GroupOnCount;

  @NonNull
  public final TextView tvItemMode3GroupTime;

  /**
   * Each parameter maps one view that has an id in the layout. The order is alphabetical by field
   * name, not by slot, so subclasses must cast each slot into the matching position.
   */
  protected ItemOrder3LayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout btmItemDown, View btmItemDownView, View btmItemMode,
      ConstraintLayout clMode3More, ConstraintLayout itemOrderMode3Head,
      RCConstraintLayout itemOrderMode3Rcc, TextView itemTvMethod, LinearLayout listLl,
      TextView tvBtmItemDown, TextView tvBtmItemDownOne, TextView tvItemMode3GroupName,
      TextView tvItemMode3GroupNotOnCount, TextView tvItemMode3GroupOnCount,
      TextView tvItemMode3GroupTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btmItemDown = btmItemDown;
    this.btmItemDownView = btmItemDownView;
    this.btmItemMode = btmItemMode;
    this.clMode3More = clMode3More;
    this.itemOrderMode3Head = itemOrderMode3Head;
    this.itemOrderMode3Rcc = itemOrderMode3Rcc;
    this.itemTvMethod = itemTvMethod;
    this.listLl = listLl;
    this.tvBtmItemDown = tvBtmItemDown;
    this.tvBtmItemDownOne = tvBtmItemDownOne;
    this.tvItemMode3GroupName = tvItemMode3GroupName;
    this.tvItemMode3GroupNotOnCount = tvItemMode3GroupNotOnCount;
    this.tvItemMode3GroupOnCount = tvItemMode3GroupOnCount;
    this.tvItemMode3GroupTime = tvItemMode3GroupTime;
  }

  /**
   * Uses the default component from DataBindingUtil. A parent given with attachToRoot false
   * supplies layout params for the card but does not receive it.
   */
  @NonNull
  public static ItemOrder3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the card gets no parent layout params and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemOrder3LayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Only a view that is the root of item_order3_layout gives this binding, because the layout id
   * is the key for the lookup.
   */
  public static ItemOrder3LayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemOrder3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemOrder3LayoutBinding>inflateInternal(inflater, R.layout.item_order3_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemOrder3LayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemOrder3LayoutBinding>inflateInternal(inflater, R.layout.item_order3_layout, null, false, component);
  }

  @Deprecated
  public static ItemOrder3LayoutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemOrder3LayoutBinding)bind(component, view, R.layout.item_order3_layout);
  }
}
