/*
 * Exposes the views of modechange_fragment as final fields in two sets of choices. The first set
 * has three choices and a button; the second has two choices. Each choice has a container, an img
 * TextView and a modeSelected TextView. The inflate and bind entry points return the layout's
 * concrete binding. The short forms fill in DataBindingUtil's default component and delegate to
 * the deprecated forms, which inflate or bind R.layout.modechange_fragment.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

/**
 * Holds the display-mode choices of modechange_fragment: three order modes and two point modes.
 */
public abstract class ModechangeFragmentBinding extends ViewDataBinding {
  /**
   * The only Button among the fields. In the concrete binding its slot, 11, falls between the last
   * numbered choice and the Kw set.
   */
  @NonNull
  public final Button btnChoose;

  @NonNull
  public final ConstraintLayout clKwMode1;

  @NonNull
  public final ConstraintLayout clKwMode2;

  @NonNull
  public final ConstraintLayout clMode1;

  @NonNull
  public final ConstraintLayout clMode2;

  @NonNull
  public final ConstraintLayout clMode3;

  /**
   * Typed as TextView despite the img prefix, so callers change these views through TextView
   * methods such as setText or setBackground, not ImageView ones.
   */
  @NonNull
  public final TextView imgKwMode1;

  @NonNull
  public final TextView imgKwMode2;

  @NonNull
  public final TextView imgMode1;

  @NonNull
  public final TextView imgMode2;

  @NonNull
  public final TextView imgMode3;

  @NonNull
  public final ConstraintLayout modeKwCl;

  @NonNull
  public final ConstraintLayout modePxCl;

  /**
   * Selection views exist per choice: modeSelected1 to modeSelected3 for the numbered set, and
   * modeSelectedKw1 and modeSelectedKw2 for the Kw set.
   */
  @NonNull
  public final TextView modeSelected1;

  @NonNull
  public final TextView modeSelected2;

  @NonNull
  public final TextView modeSelected3;

  @NonNull
  public final TextView modeSelectedKw1;

  @NonNull
  public final TextView modeSelectedKw2;

  /**
   * The 18 view parameters follow alphabetical field order, and the subclass maps its slots onto
   * them; for example, btnChoose comes from slot 11 and modePxCl from slot 1.
   */
  protected ModechangeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnChoose, ConstraintLayout clKwMode1, ConstraintLayout clKwMode2,
      ConstraintLayout clMode1, ConstraintLayout clMode2, ConstraintLayout clMode3,
      TextView imgKwMode1, TextView imgKwMode2, TextView imgMode1, TextView imgMode2,
      TextView imgMode3, ConstraintLayout modeKwCl, ConstraintLayout modePxCl,
      TextView modeSelected1, TextView modeSelected2, TextView modeSelected3,
      TextView modeSelectedKw1, TextView modeSelectedKw2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChoose = btnChoose;
    this.clKwMode1 = clKwMode1;
    this.clKwMode2 = clKwMode2;
    this.clMode1 = clMode1;
    this.clMode2 = clMode2;
    this.clMode3 = clMode3;
    this.imgKwMode1 = imgKwMode1;
    this.imgKwMode2 = imgKwMode2;
    this.imgMode1 = imgMode1;
    this.imgMode2 = imgMode2;
    this.imgMode3 = imgMode3;
    this.modeKwCl = modeKwCl;
    this.modePxCl = modePxCl;
    this.modeSelected1 = modeSelected1;
    this.modeSelected2 = modeSelected2;
    this.modeSelected3 = modeSelected3;
    this.modeSelectedKw1 = modeSelectedKw1;
    this.modeSelectedKw2 = modeSelectedKw2;
  }

  /**
   * Passing the parent lets the root's layout_ attributes be resolved against it, while
   * attachToRoot false leaves adding the view to the caller.
   */
  @NonNull
  public static ModechangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent, the layout_ attributes on the XML root are not applied.
   */
  @NonNull
  public static ModechangeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects the root view of an inflated modechange_fragment, and the bound result is cast to this
   * type.
   */
  public static ModechangeFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is taken as a plain Object. The short forms pass
   * DataBindingUtil.getDefaultComponent(), which stays null unless the app sets one.
   */
  @Deprecated
  @NonNull
  public static ModechangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ModechangeFragmentBinding>inflateInternal(inflater, R.layout.modechange_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ModechangeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ModechangeFragmentBinding>inflateInternal(inflater, R.layout.modechange_fragment, null, false, component);
  }

  @Deprecated
  public static ModechangeFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ModechangeFragmentBinding)bind(component, view, R.layout.modechange_fragment);
  }
}
