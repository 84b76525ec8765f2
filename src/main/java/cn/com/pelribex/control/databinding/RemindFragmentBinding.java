/*
 * Holds typed, final references to the views of the remind_fragment layout, and offers static bind
 * and inflate methods that build an instance from an existing view or a LayoutInflater. The class
 * is abstract: a subclass finds the views and passes them to the protected constructor in a fixed
 * parameter order, and the constructor stores each one in a public field. Each bind or inflate
 * overload without a component argument fetches DataBindingUtil's default component and forwards
 * to the matching deprecated overload. That overload calls ViewDataBinding with
 * R.layout.remind_fragment.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

/**
 * Because the class is abstract, every instance comes from a subclass; the static methods return
 * that instance typed as this class.
 */
public abstract class RemindFragmentBinding extends ViewDataBinding {
  /**
   * These are ConstraintLayout Group widgets, each referring to a set of views by id, so
   * setVisibility on a Group changes those views together.
   */
  @NonNull
  public final Group groupPoint;

  @NonNull
  public final Group groupTextSetting;

  @NonNull
  public final TextView kdsTitle;

  @NonNull
  public final TextView kdsTitleOrder;

  /**
   * These four are typed as plain View, so only View methods such as setVisibility or
   * setBackgroundColor are available without a cast.
   */
  @NonNull
  public final View lineColor;

  @NonNull
  public final View lineColorOrder;

  @NonNull
  public final View lineMethodColor;

  @NonNull
  public final View lineVoice;

  /**
   * Which RadioGroup holds each of these buttons is set by the layout, not by this class.
   */
  @NonNull
  public final RadioButton rbBottom;

  @NonNull
  public final RadioButton rbCenter;

  @NonNull
  public final RadioButton rbLarge;

  @NonNull
  public final RadioButton rbMiddle;

  @NonNull
  public final RadioButton rbOrderCustom;

  @NonNull
  public final RadioButton rbOrderDefault;

  @NonNull
  public final RadioButton rbSmall;

  @NonNull
  public final RadioButton rbTop;

  /**
   * getCheckedRadioButtonId on these groups returns the view id of the checked button, or -1 if
   * none is checked; compare it with rbX.getId() instead of relying on position.
   */
  @NonNull
  public final RadioGroup rgGroupPosition;

  @NonNull
  public final RadioGroup rgGroupSize;

  @NonNull
  public final RadioGroup rgOrderGroup;

  /**
   * These two labels lack the tv prefix the other TextViews use, so search for them under these
   * exact names.
   */
  @NonNull
  public final TextView textPosition;

  @NonNull
  public final TextView textSize;

  @NonNull
  public final TextView tvAddOrderChoose;

  @NonNull
  public final TextView tvAllStart;

  @NonNull
  public final TextView tvAtOnceChoose;

  /**
   * This series and the tvBroadcast series each have nine fields with the suffixes 1 to 5 and 7 to
   * 10, so code that indexes them by number has to map each suffix to its field by hand.
   */
  @NonNull
  public final TextView tvBian1;

  @NonNull
  public final TextView tvBian10;

  @NonNull
  public final TextView tvBian2;

  @NonNull
  public final TextView tvBian3;

  @NonNull
  public final TextView tvBian4;

  @NonNull
  public final TextView tvBian5;

  @NonNull
  public final TextView tvBian7;

  @NonNull
  public final TextView tvBian8;

  @NonNull
  public final TextView tvBian9;

  @NonNull
  public final TextView tvBroadcast1;

  @NonNull
  public final TextView tvBroadcast10;

  @NonNull
  public final TextView tvBroadcast2;

  @NonNull
  public final TextView tvBroadcast3;

  @NonNull
  public final TextView tvBroadcast4;

  @NonNull
  public final TextView tvBroadcast5;

  @NonNull
  public final TextView tvBroadcast7;

  @NonNull
  public final TextView tvBroadcast8;

  @NonNull
  public final TextView tvBroadcast9;

  @NonNull
  public final TextView tvChargebackChoose;

  @NonNull
  public final TextView tvColorAllStart;

  @NonNull
  public final TextView tvColorEarlyWarning;

  @NonNull
  public final TextView tvColorMethod;

  @NonNull
  public final TextView tvColorNotStart;

  @NonNull
  public final TextView tvColorOvertime;

  @NonNull
  public final TextView tvColorStart;

  @NonNull
  public final TextView tvEarlyWarning;

  @NonNull
  public final TextView tvEarlyWarningColorOrder;

  @NonNull
  public final TextView tvEarlyWarningOrder;

  @NonNull
  public final TextView tvHurryChoose;

  @NonNull
  public final TextView tvHurryColorOrder;

  @NonNull
  public final TextView tvHurryOrder;

  @NonNull
  public final TextView tvLoop1;

  @NonNull
  public final TextView tvLoop2;

  @NonNull
  public final TextView tvMethod;

  @NonNull
  public final TextView tvMethodTitle;

  @NonNull
  public final TextView tvNotStart;

  @NonNull
  public final TextView tvOvertime;

  @NonNull
  public final TextView tvOvertimeChoose;

  @NonNull
  public final TextView tvOvertimeColorOrder;

  @NonNull
  public final TextView tvOvertimeLoopBranch;

  @NonNull
  public final TextView tvOvertimeLoopCount;

  @NonNull
  public final TextView tvOvertimeLoopCountChoose;

  @NonNull
  public final TextView tvOvertimeLoopTimeChoose;

  @NonNull
  public final TextView tvOvertimeOrder;

  @NonNull
  public final TextView tvSlowStartColorOrder;

  @NonNull
  public final TextView tvSlowStartOrder;

  @NonNull
  public final TextView tvSpace1;

  @NonNull
  public final TextView tvSpace2;

  @NonNull
  public final TextView tvStart;

  @NonNull
  public final TextView tvStartChoose;

  @NonNull
  public final TextView tvStartColorOrder;

  @NonNull
  public final TextView tvStartOrder;

  @NonNull
  public final TextView tvStopFoodChoose;

  @NonNull
  public final TextView tvStopFoodOrder;

  @NonNull
  public final TextView tvStopFoodOrderColor;

  @NonNull
  public final TextView tvUpperQiChoose;

  @NonNull
  public final TextView tvUrgentColorOrder;

  @NonNull
  public final TextView tvUrgentOrder;

  @NonNull
  public final TextView tvVoiceTitle;

  @NonNull
  public final TextView tvWaitColorOrder;

  @NonNull
  public final TextView tvWaitOrder;

  @NonNull
  public final TextView tvWarningChoose;

  @NonNull
  public final TextView tvWarningLoopBranch;

  @NonNull
  public final TextView tvWarningLoopCount;

  @NonNull
  public final TextView tvWarningLoopCountChoose;

  @NonNull
  public final TextView tvWarningLoopTimeChoose;

  /**
   * This is a plain View, and it is the last constructor parameter even though the CheckBoxes
   * below it come first there.
   */
  @NonNull
  public final View viewMethodColor;

  /**
   * CheckBox state lives in isChecked and setChecked. setChecked fires an OnCheckedChangeListener
   * that is already attached when the state changes, so restore saved values before attaching
   * listeners.
   */
  @NonNull
  public final CheckBox cbAddOrder;

  @NonNull
  public final CheckBox cbAtOnce;

  @NonNull
  public final CheckBox cbChargeback;

  @NonNull
  public final CheckBox cbChat;

  @NonNull
  public final CheckBox cbHurry;

  @NonNull
  public final CheckBox cbMethodColor;

  @NonNull
  public final CheckBox cbOvertime;

  @NonNull
  public final CheckBox cbOvertimeLoop;

  @NonNull
  public final CheckBox cbPlayName;

  @NonNull
  public final CheckBox cbStart;

  @NonNull
  public final CheckBox cbStopFood;

  @NonNull
  public final CheckBox cbUpperQi;

  @NonNull
  public final CheckBox cbWarning;

  @NonNull
  public final CheckBox cbWarningLoop;

  /**
   * clColor, clColorOrder, clKdsOrder and clMethodColor are ConstraintLayouts, but clColorSetting
   * is declared as a LinearLayout. Go by the declared type, not the prefix, when casting the
   * layout params of its children.
   */
  @NonNull
  public final ConstraintLayout clColor;

  @NonNull
  public final ConstraintLayout clColorOrder;

  @NonNull
  public final LinearLayout clColorSetting;

  @NonNull
  public final ConstraintLayout clKdsOrder;

  @NonNull
  public final ConstraintLayout clMethodColor;

  /**
   * Hiding one of these LinearLayouts with setVisibility also hides every view inside it.
   */
  @NonNull
  public final LinearLayout llAllStart;

  @NonNull
  public final LinearLayout llEarlyWarning;

  @NonNull
  public final LinearLayout llEarlyWarningOrder;

  @NonNull
  public final LinearLayout llHurryOrder;

  @NonNull
  public final LinearLayout llMethod;

  @NonNull
  public final LinearLayout llNotStart;

  @NonNull
  public final LinearLayout llOvertime;

  @NonNull
  public final LinearLayout llOvertimeLoop;

  @NonNull
  public final LinearLayout llOvertimeOrder;

  @NonNull
  public final LinearLayout llSlowStartOrder;

  @NonNull
  public final LinearLayout llStart;

  @NonNull
  public final LinearLayout llStartOrder;

  @NonNull
  public final LinearLayout llStopFoodOrder;

  @NonNull
  public final LinearLayout llUrgentOrder;

  @NonNull
  public final LinearLayout llWaitOrder;

  @NonNull
  public final LinearLayout llWarningLoop;

  /**
   * The parameter order is the contract with the subclass: CheckBoxes first, then the cl layouts,
   * Groups, kds titles, lines, ll rows, RadioButtons, RadioGroups, text labels, tv labels, and
   * viewMethodColor last. This order differs from the field order. Many parameters share the
   * TextView type, so swapping two still compiles but stores each view in the wrong field; change
   * this list, the fields and the subclass call together.
   */
  protected RemindFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAddOrder, CheckBox cbAtOnce, CheckBox cbChargeback, CheckBox cbChat,
      CheckBox cbHurry, CheckBox cbMethodColor, CheckBox cbOvertime, CheckBox cbOvertimeLoop,
      CheckBox cbPlayName, CheckBox cbStart, CheckBox cbStopFood, CheckBox cbUpperQi,
      CheckBox cbWarning, CheckBox cbWarningLoop, ConstraintLayout clColor,
      ConstraintLayout clColorOrder, LinearLayout clColorSetting, ConstraintLayout clKdsOrder,
      ConstraintLayout clMethodColor, Group groupPoint, Group groupTextSetting, TextView kdsTitle,
      TextView kdsTitleOrder, View lineColor, View lineColorOrder, View lineMethodColor,
      View lineVoice, LinearLayout llAllStart, LinearLayout llEarlyWarning,
      LinearLayout llEarlyWarningOrder, LinearLayout llHurryOrder, LinearLayout llMethod,
      LinearLayout llNotStart, LinearLayout llOvertime, LinearLayout llOvertimeLoop,
      LinearLayout llOvertimeOrder, LinearLayout llSlowStartOrder, LinearLayout llStart,
      LinearLayout llStartOrder, LinearLayout llStopFoodOrder, LinearLayout llUrgentOrder,
      LinearLayout llWaitOrder, LinearLayout llWarningLoop,
      RadioButton rbBottom, RadioButton rbCenter, RadioButton rbLarge, RadioButton rbMiddle,
      RadioButton rbOrderCustom, RadioButton rbOrderDefault, RadioButton rbSmall, RadioButton rbTop,
      RadioGroup rgGroupPosition, RadioGroup rgGroupSize, RadioGroup rgOrderGroup, TextView textPosition,
      TextView textSize, TextView tvAddOrderChoose, TextView tvAllStart, TextView tvAtOnceChoose,
      TextView tvBian1, TextView tvBian10, TextView tvBian2, TextView tvBian3, TextView tvBian4,
      TextView tvBian5, TextView tvBian7, TextView tvBian8, TextView tvBian9, TextView tvBroadcast1,
      TextView tvBroadcast10, TextView tvBroadcast2, TextView tvBroadcast3, TextView tvBroadcast4,
      TextView tvBroadcast5, TextView tvBroadcast7, TextView tvBroadcast8, TextView tvBroadcast9,
      TextView tvChargebackChoose, TextView tvColorAllStart, TextView tvColorEarlyWarning,
      TextView tvColorMethod, TextView tvColorNotStart, TextView tvColorOvertime,
      TextView tvColorStart, TextView tvEarlyWarning, TextView tvEarlyWarningColorOrder,
      TextView tvEarlyWarningOrder, TextView tvHurryChoose, TextView tvHurryColorOrder,
      TextView tvHurryOrder, TextView tvLoop1, TextView tvLoop2, TextView tvMethod,
      TextView tvMethodTitle, TextView tvNotStart, TextView tvOvertime, TextView tvOvertimeChoose,
      TextView tvOvertimeColorOrder, TextView tvOvertimeLoopBranch, TextView tvOvertimeLoopCount,
      TextView tvOvertimeLoopCountChoose, TextView tvOvertimeLoopTimeChoose,
      TextView tvOvertimeOrder, TextView tvSlowStartColorOrder, TextView tvSlowStartOrder,
      TextView tvSpace1, TextView tvSpace2, TextView tvStart, TextView tvStartChoose,
      TextView tvStartColorOrder, TextView tvStartOrder, TextView tvStopFoodChoose,
      TextView tvStopFoodOrder, TextView tvStopFoodOrderColor, TextView tvUpperQiChoose,
      TextView tvUrgentColorOrder, TextView tvUrgentOrder, TextView tvVoiceTitle,
      TextView tvWaitColorOrder, TextView tvWaitOrder, TextView tvWarningChoose,
      TextView tvWarningLoopBranch, TextView tvWarningLoopCount, TextView tvWarningLoopCountChoose,
      TextView tvWarningLoopTimeChoose, View viewMethodColor) {
    // _localFieldCount tells the base class how many observable fields it tracks; the lines after
    // it only store view references.
    super(_bindingComponent, _root, _localFieldCount);
    // Each line copies one parameter into its same-named final field. Leaving one out fails to
    // compile, because a final field must be assigned in the constructor.
    this.groupPoint = groupPoint;
    this.groupTextSetting = groupTextSetting;
    this.kdsTitle = kdsTitle;
    this.kdsTitleOrder = kdsTitleOrder;
    this.lineColor = lineColor;
    this.lineColorOrder = lineColorOrder;
    this.lineMethodColor = lineMethodColor;
    this.lineVoice = lineVoice;
    this.rbBottom = rbBottom;
    this.rbCenter = rbCenter;
    this.rbLarge = rbLarge;
    this.rbMiddle = rbMiddle;
    this.rbOrderCustom = rbOrderCustom;
    this.rbOrderDefault = rbOrderDefault;
    this.rbSmall = rbSmall;
    this.rbTop = rbTop;
    this.rgGroupPosition = rgGroupPosition;
    this.rgGroupSize = rgGroupSize;
    this.rgOrderGroup = rgOrderGroup;
    this.textPosition = textPosition;
    this.textSize = textSize;
    this.tvAddOrderChoose = tvAddOrderChoose;
    this.tvAllStart = tvAllStart;
    this.tvAtOnceChoose = tvAtOnceChoose;
    this.tvBian1 = tvBian1;
    this.tvBian10 = tvBian10;
    this.tvBian2 = tvBian2;
    this.tvBian3 = tvBian3;
    this.tvBian4 = tvBian4;
    this.tvBian5 = tvBian5;
    this.tvBian7 = tvBian7;
    this.tvBian8 = tvBian8;
    this.tvBian9 = tvBian9;
    this.tvBroadcast1 = tvBroadcast1;
    this.tvBroadcast10 = tvBroadcast10;
    this.tvBroadcast2 = tvBroadcast2;
    this.tvBroadcast3 = tvBroadcast3;
    this.tvBroadcast4 = tvBroadcast4;
    this.tvBroadcast5 = tvBroadcast5;
    this.tvBroadcast7 = tvBroadcast7;
    this.tvBroadcast8 = tvBroadcast8;
    this.tvBroadcast9 = tvBroadcast9;
    this.tvChargebackChoose = tvChargebackChoose;
    this.tvColorAllStart = tvColorAllStart;
    this.tvColorEarlyWarning = tvColorEarlyWarning;
    this.tvColorMethod = tvColorMethod;
    this.tvColorNotStart = tvColorNotStart;
    this.tvColorOvertime = tvColorOvertime;
    this.tvColorStart = tvColorStart;
    this.tvEarlyWarning = tvEarlyWarning;
    this.tvEarlyWarningColorOrder = tvEarlyWarningColorOrder;
    this.tvEarlyWarningOrder = tvEarlyWarningOrder;
    this.tvHurryChoose = tvHurryChoose;
    this.tvHurryColorOrder = tvHurryColorOrder;
    this.tvHurryOrder = tvHurryOrder;
    this.tvLoop1 = tvLoop1;
    this.tvLoop2 = tvLoop2;
    this.tvMethod = tvMethod;
    this.tvMethodTitle = tvMethodTitle;
    this.tvNotStart = tvNotStart;
    this.tvOvertime = tvOvertime;
    this.tvOvertimeChoose = tvOvertimeChoose;
    this.tvOvertimeColorOrder = tvOvertimeColorOrder;
    this.tvOvertimeLoopBranch = tvOvertimeLoopBranch;
    this.tvOvertimeLoopCount = tvOvertimeLoopCount;
    this.tvOvertimeLoopCountChoose = tvOvertimeLoopCountChoose;
    this.tvOvertimeLoopTimeChoose = tvOvertimeLoopTimeChoose;
    this.tvOvertimeOrder = tvOvertimeOrder;
    this.tvSlowStartColorOrder = tvSlowStartColorOrder;
    this.tvSlowStartOrder = tvSlowStartOrder;
    this.tvSpace1 = tvSpace1;
    this.tvSpace2 = tvSpace2;
    this.tvStart = tvStart;
    this.tvStartChoose = tvStartChoose;
    this.tvStartColorOrder = tvStartColorOrder;
    this.tvStartOrder = tvStartOrder;
    this.tvStopFoodChoose = tvStopFoodChoose;
    this.tvStopFoodOrder = tvStopFoodOrder;
    this.tvStopFoodOrderColor = tvStopFoodOrderColor;
    this.tvUpperQiChoose = tvUpperQiChoose;
    this.tvUrgentColorOrder = tvUrgentColorOrder;
    this.tvUrgentOrder = tvUrgentOrder;
    this.tvVoiceTitle = tvVoiceTitle;
    this.tvWaitColorOrder = tvWaitColorOrder;
    this.tvWaitOrder = tvWaitOrder;
    this.tvWarningChoose = tvWarningChoose;
    this.tvWarningLoopBranch = tvWarningLoopBranch;
    this.tvWarningLoopCount = tvWarningLoopCount;
    this.tvWarningLoopCountChoose = tvWarningLoopCountChoose;
    this.tvWarningLoopTimeChoose = tvWarningLoopTimeChoose;
    this.viewMethodColor = viewMethodColor;
    this.cbAddOrder = cbAddOrder;
    this.cbAtOnce = cbAtOnce;
    this.cbChargeback = cbChargeback;
    this.cbChat = cbChat;
    this.cbHurry = cbHurry;
    this.cbMethodColor = cbMethodColor;
    this.cbOvertime = cbOvertime;
    this.cbOvertimeLoop = cbOvertimeLoop;
    this.cbPlayName = cbPlayName;
    this.cbStart = cbStart;
    this.cbStopFood = cbStopFood;
    this.cbUpperQi = cbUpperQi;
    this.cbWarning = cbWarning;
    this.cbWarningLoop = cbWarningLoop;
    this.clColor = clColor;
    this.clColorOrder = clColorOrder;
    this.clColorSetting = clColorSetting;
    this.clKdsOrder = clKdsOrder;
    this.clMethodColor = clMethodColor;
    this.llAllStart = llAllStart;
    this.llEarlyWarning = llEarlyWarning;
    this.llEarlyWarningOrder = llEarlyWarningOrder;
    this.llHurryOrder = llHurryOrder;
    this.llMethod = llMethod;
    this.llNotStart = llNotStart;
    this.llOvertime = llOvertime;
    this.llOvertimeLoop = llOvertimeLoop;
    this.llOvertimeOrder = llOvertimeOrder;
    this.llSlowStartOrder = llSlowStartOrder;
    this.llStart = llStart;
    this.llStartOrder = llStartOrder;
    this.llStopFoodOrder = llStopFoodOrder;
    this.llUrgentOrder = llUrgentOrder;
    this.llWaitOrder = llWaitOrder;
    this.llWarningLoop = llWarningLoop;
  }
  
  /**
   * getDefaultComponent returns whatever component was registered with DataBindingUtil, which may
   * be null.
   */
  public static RemindFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * As with LayoutInflater.inflate, attachToRoot true adds the new views to root, while false uses
   * root only to build layout params.
   */
  @NonNull
  public static RemindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed as Object and passed on unchanged; the layout id passed decides which
   * binding is built, and the result is cast to this class.
   */
  @Deprecated
  public static RemindFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (RemindFragmentBinding)ViewDataBinding.bind(component, view, R.layout.remind_fragment);
  }

  /**
   * This matches the three-argument inflate but takes the component explicitly.
   */
  @Deprecated
  @NonNull
  public static RemindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.remind_fragment and builds its binding in one step.
    return ViewDataBinding.<RemindFragmentBinding>inflateInternal(inflater, R.layout.remind_fragment, root, attachToRoot, component);
  }

  /**
   * There is no parent here: the overload below inflates with a null root and attachToRoot false.
   */
  @NonNull
  public static RemindFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RemindFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater builds no LayoutParams from the root's layout_
    // attributes, so the caller sets them when adding the view.
    return ViewDataBinding.<RemindFragmentBinding>inflateInternal(inflater, R.layout.remind_fragment, null, false, component);
  }
}
