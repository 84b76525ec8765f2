/*
 * Gives typed, final access to the views of the guestbinding_fragment layout: check boxes, radio
 * buttons and radio groups, two RecyclerViews, text views, a LinearLayout and plain divider views.
 * Callers get an instance through the static inflate or bind methods. The overloads without a
 * component fill in DataBindingUtil's default component and forward to the deprecated overloads,
 * which pass the layout id to ViewDataBinding. The concrete subclass finds each view and passes it
 * to the protected constructor, and after that the fields never change, so any code holding the
 * binding can read them directly.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class GuestBindingBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAll;

  @NonNull
  public final CheckBox cbAtOnce;

  @NonNull
  public final CheckBox cbCode;

  @NonNull
  public final CheckBox cbFirstStartCookTime;

  @NonNull
  public final CheckBox cbFixed;

  @NonNull
  public final CheckBox cbGuestName;

  @NonNull
  public final CheckBox cbGuestOrder;

  @NonNull
  public final CheckBox cbItemWaitPointVis;

  @NonNull
  public final CheckBox cbMakeTime;

  @NonNull
  public final CheckBox cbOrderTime;

  @NonNull
  public final CheckBox cbPeopleQty;

  @NonNull
  public final CheckBox cbRightPanel;

  @NonNull
  public final CheckBox cbTake;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View lineRule;

  @NonNull
  public final RadioButton rbCallup;

  @NonNull
  public final RadioButton rbCreate;

  @NonNull
  public final RadioButton rbRightChart;

  @NonNull
  public final RadioButton rbRightSpecialItems;

  @NonNull
  public final RadioGroup rgRightPanel;

  @NonNull
  public final RadioGroup rgSortGroup;

  @NonNull
  public final RecyclerView rvDetail;

  @NonNull
  public final RecyclerView rvGroup;

  @NonNull
  public final TextView showRule;

  @NonNull
  public final TextView textGuest;

  @NonNull
  public final TextView tvAll;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvSale;

  @NonNull
  public final TextView tvSerial;

  @NonNull
  public final TextView tvSort;

  @NonNull
  public final TextView tvType;

  /**
   * Takes the binding component, the root view and the count of observed local fields, which all
   * go to ViewDataBinding, then one view per field in alphabetical field order. The subclass must
   * pass its arguments in exactly this order, because many parameters share a type and a swapped
   * argument would compile yet bind the wrong view.
   */
  protected GuestBindingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAll, CheckBox cbAtOnce, CheckBox cbCode, CheckBox cbFirstStartCookTime,
      CheckBox cbFixed, CheckBox cbGuestName, CheckBox cbGuestOrder, CheckBox cbItemWaitPointVis,
      CheckBox cbMakeTime, CheckBox cbOrderTime, CheckBox cbPeopleQty, CheckBox cbRightPanel,
      CheckBox cbTake, LinearLayout layoutTitle, View line1, View line2, View lineRule,
      RadioButton rbCallup, RadioButton rbCreate, RadioButton rbRightChart,
      RadioButton rbRightSpecialItems, RadioGroup rgRightPanel, RadioGroup rgSortGroup,
      RecyclerView rvDetail, RecyclerView rvGroup, TextView showRule, TextView textGuest,
      TextView tvAll, TextView tvArea, TextView tvContent, TextView tvName, TextView tvRule,
      TextView tvSale, TextView tvSerial, TextView tvSort, TextView tvType) {
    // The superclass has to be set up first; the final fields are assigned afterwards and can only
    // be assigned in this constructor.
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAll = cbAll;
    this.cbAtOnce = cbAtOnce;
    this.cbCode = cbCode;
    this.cbFirstStartCookTime = cbFirstStartCookTime;
    this.cbFixed = cbFixed;
    this.cbGuestName = cbGuestName;
    this.cbGuestOrder = cbGuestOrder;
    this.cbItemWaitPointVis = cbItemWaitPointVis;
    this.cbMakeTime = cbMakeTime;
    this.cbOrderTime = cbOrderTime;
    this.cbPeopleQty = cbPeopleQty;
    this.cbRightPanel = cbRightPanel;
    this.cbTake = cbTake;
    this.layoutTitle = layoutTitle;
    this.line1 = line1;
    this.line2 = line2;
    this.lineRule = lineRule;
    this.rbCallup = rbCallup;
    this.rbCreate = rbCreate;
    this.rbRightChart = rbRightChart;
    this.rbRightSpecialItems = rbRightSpecialItems;
    this.rgRightPanel = rgRightPanel;
    this.rgSortGroup = rgSortGroup;
    this.rvDetail = rvDetail;
    this.rvGroup = rvGroup;
    this.showRule = showRule;
    this.textGuest = textGuest;
    this.tvAll = tvAll;
    this.tvArea = tvArea;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvRule = tvRule;
    this.tvSale = tvSale;
    this.tvSerial = tvSerial;
    this.tvSort = tvSort;
    this.tvType = tvType;
  }

  /**
   * Inflates guestbinding_fragment under the given parent with DataBindingUtil's default
   * component; with attachToRoot false the parent only supplies layout parameters, and the caller
   * adds the root view itself.
   */
  @NonNull
  public static GuestBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller has to place the returned root
   * view itself.
   */
  @NonNull
  public static GuestBindingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that was already inflated from guestbinding_fragment instead of inflating a
   * new one, using the default component.
   */
  public static GuestBindingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id and the explicit component to ViewDataBinding.inflateInternal, which
   * inflates the layout and returns the binding typed to this class; the three-argument inflate
   * ends up here.
   */
  @Deprecated
  @NonNull
  public static GuestBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GuestBindingBinding>inflateInternal(inflater, cn.com.pelribex.control.R.layout.guestbinding_fragment, root, attachToRoot, component);
  }

  /**
   * Behaves like the overload above with a null parent and attachToRoot false; the single-argument
   * inflate ends up here.
   */
  @Deprecated
  @NonNull
  public static GuestBindingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GuestBindingBinding>inflateInternal(inflater, cn.com.pelribex.control.R.layout.guestbinding_fragment, null, false, component);
  }

  /**
   * Gets the binding for an existing view through ViewDataBinding by layout id and casts it to
   * this type, so the view must come from guestbinding_fragment for the cast to hold.
   */
  @Deprecated
  public static GuestBindingBinding bind(@NonNull View view, @Nullable Object component) {
    return (GuestBindingBinding)bind(component, view, cn.com.pelribex.control.R.layout.guestbinding_fragment);
  }
}
