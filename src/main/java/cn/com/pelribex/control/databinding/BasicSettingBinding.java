/*
 * Binding for the basicsetting_fragment layout: final fields hold its buttons, check boxes, edit
 * texts, radio buttons and groups, text views and plain views, and a bindable field carries a
 * BasicSettingViewModel. Static inflate and bind factories create instances, with the overloads
 * without a component forwarding DataBindingUtil.getDefaultComponent(). Storing the model and
 * rebinding are left to a concrete subclass through setModel.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.ui.main.setting.basic.BasicSettingViewModel;

public abstract class BasicSettingBinding extends ViewDataBinding {
  @NonNull
  public final Button btnConnect;

  @NonNull
  public final Button btnPage;

  @NonNull
  public final CheckBox cbAuto;

  @NonNull
  public final CheckBox cbDemo;

  @NonNull
  public final ConstraintLayout clSwitch;

  @NonNull
  public final EditText etInput;

  /**
   * Despite its name, etInputLl is a LinearLayout, not an EditText.
   */
  @NonNull
  public final LinearLayout etInputLl;

  @NonNull
  public final EditText etPageTime;

  /**
   * The line fields are typed as plain View, so only View methods such as setVisibility are
   * available without a cast.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View lineModel;

  @NonNull
  public final View lineNumChoose;

  @NonNull
  public final TextView modelChoose;

  @NonNull
  public final RadioButton rbLarge;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final RadioButton rbPoint;

  @NonNull
  public final RadioButton rbSmall;

  @NonNull
  public final RadioButton rbXlarge;

  /**
   * On rgGroup and rgModelGroup, getCheckedRadioButtonId returns -1 while no button in that group
   * is checked.
   */
  @NonNull
  public final RadioGroup rgGroup;

  @NonNull
  public final RadioGroup rgModelGroup;

  @NonNull
  public final TextView serverTitle;

  @NonNull
  public final TextView textPage;

  @NonNull
  public final TextView textPageTime;

  @NonNull
  public final TextView textPageTime2;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView timeBetween;

  @NonNull
  public final TextView tvChoose;

  @NonNull
  public final TextView tvChoose1;

  @NonNull
  public final TextView tvColChoose;

  @NonNull
  public final TextView tvDemo;

  @NonNull
  public final TextView tvMode3ColChoose;

  @NonNull
  public final TextView tvMode3Num;

  @NonNull
  public final TextView tvPointNumChoose;

  @NonNull
  public final TextView tvRowChoose;

  @NonNull
  public final TextView tvTitleCol;

  @NonNull
  public final TextView tvTitleMode3;

  @NonNull
  public final TextView tvTitleRow;

  @Bindable
  protected BasicSettingViewModel model;

  /**
   * Views arrive in the same order as the fields and are matched by position only; swapping two of
   * the same type would compile and wire the wrong view.
   */
  protected BasicSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnConnect, Button btnPage, CheckBox cbAuto, CheckBox cbDemo,
      ConstraintLayout clSwitch, EditText etInput, LinearLayout etInputLl, EditText etPageTime,
      View line1, View line2, View line4, View line5, View lineModel, View lineNumChoose,
      TextView modelChoose, RadioButton rbLarge, RadioButton rbMiddle, RadioButton rbOrder,
      RadioButton rbPoint, RadioButton rbSmall, RadioButton rbXlarge, RadioGroup rgGroup,
      RadioGroup rgModelGroup, TextView serverTitle, TextView textPage, TextView textPageTime,
      TextView textPageTime2, TextView textSize, TextView timeBetween, TextView tvChoose,
      TextView tvChoose1, TextView tvColChoose, TextView tvDemo, TextView tvMode3ColChoose,
      TextView tvMode3Num, TextView tvPointNumChoose, TextView tvRowChoose, TextView tvTitleCol,
      TextView tvTitleMode3, TextView tvTitleRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.btnPage = btnPage;
    this.cbAuto = cbAuto;
    this.cbDemo = cbDemo;
    this.clSwitch = clSwitch;
    this.etInput = etInput;
    this.etInputLl = etInputLl;
    this.etPageTime = etPageTime;
    this.line1 = line1;
    this.line2 = line2;
    this.line4 = line4;
    this.line5 = line5;
    this.lineModel = lineModel;
    this.lineNumChoose = lineNumChoose;
    this.modelChoose = modelChoose;
    this.rbLarge = rbLarge;
    this.rbMiddle = rbMiddle;
    this.rbOrder = rbOrder;
    this.rbPoint = rbPoint;
    this.rbSmall = rbSmall;
    this.rbXlarge = rbXlarge;
    this.rgGroup = rgGroup;
    this.rgModelGroup = rgModelGroup;
    this.serverTitle = serverTitle;
    this.textPage = textPage;
    this.textPageTime = textPageTime;
    this.textPageTime2 = textPageTime2;
    this.textSize = textSize;
    this.timeBetween = timeBetween;
    this.tvChoose = tvChoose;
    this.tvChoose1 = tvChoose1;
    this.tvColChoose = tvColChoose;
    this.tvDemo = tvDemo;
    this.tvMode3ColChoose = tvMode3ColChoose;
    this.tvMode3Num = tvMode3Num;
    this.tvPointNumChoose = tvPointNumChoose;
    this.tvRowChoose = tvRowChoose;
    this.tvTitleCol = tvTitleCol;
    this.tvTitleMode3 = tvTitleMode3;
    this.tvTitleRow = tvTitleRow;
  }

  @Nullable
  public BasicSettingViewModel getModel() {
    // Returns the field as last stored; it starts out null.
    return model;
  }

  /**
   * Abstract, so how the model reaches the views is up to the concrete subclass; getModel reads
   * only the protected field.
   */
  public abstract void setModel(@Nullable BasicSettingViewModel model);

  @NonNull
  public static BasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated views are added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout through DataBindingUtil with the given component and
    // returns the binding cast to this type.
    return ViewDataBinding.<BasicSettingBinding>inflateInternal(inflater, R.layout.basicsetting_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static BasicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the top view has no layout parameters until the caller adds it to a
    // view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BasicSettingBinding>inflateInternal(inflater, R.layout.basicsetting_fragment, null, false, component);
  }

  /**
   * view must be the top view of an inflated basicsetting_fragment layout; the binding is cast to
   * this type.
   */
  public static BasicSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BasicSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // Deprecated like the other overloads taking component; the plain overloads are the ones that
    // pass the default.
    return (BasicSettingBinding)bind(component, view, R.layout.basicsetting_fragment);
  }
}
