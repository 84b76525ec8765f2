/*
 * Declares the view fields and the SettingViewModel variable for the setting_activity layout,
 * leaving setModel to a concrete subclass. Each inflate overload ends in inflateInternal with that
 * layout id, and each bind overload ends in the base class bind with it. Overloads without a
 * component fill in the default binding component.
 */
package cn.com.pelribex.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.ui.main.setting.SettingViewModel;

public abstract class SettingActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout ftGroup;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llAboutDevice;
    @NonNull
    public final LinearLayout llChange;
    @NonNull
    public final LinearLayout llRemind;
    @NonNull
    public final LinearLayout lnChoose;
    @NonNull
    public final RelativeLayout rlTitle;
    @NonNull
    public final TextView tvAboutDevice;
    @NonNull
    public final TextView tvBasic;
    @NonNull
    public final TextView tvBind;
    @NonNull
    public final TextView tvChange;
    @NonNull
    public final TextView tvCheck;
    @NonNull
    public final TextView tvItem;
    @NonNull
    public final TextView tvRemind;
    /**
     * Backing value for the bindable variable; it stays null until assigned, and getModel returns
     * it unchanged.
     */
    @Bindable
    protected SettingViewModel mModel;

    /**
     * Stores views that the subclass has already located; the base constructor receives only the
     * component, the root and the count of observed local fields.
     */
    protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout ftGroup, View line, LinearLayout llAboutDevice, LinearLayout llChange, LinearLayout llRemind, LinearLayout lnChoose, RelativeLayout rlTitle, TextView tvAboutDevice, TextView tvBasic, TextView tvBind, TextView tvChange, TextView tvCheck, TextView tvItem, TextView tvRemind) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ftGroup = ftGroup;
        this.line = line;
        this.llAboutDevice = llAboutDevice;
        this.llChange = llChange;
        this.llRemind = llRemind;
        this.lnChoose = lnChoose;
        this.rlTitle = rlTitle;
        this.tvAboutDevice = tvAboutDevice;
        this.tvBasic = tvBasic;
        this.tvBind = tvBind;
        this.tvChange = tvChange;
        this.tvCheck = tvCheck;
        this.tvItem = tvItem;
        this.tvRemind = tvRemind;
    }

    /**
     * Abstract: the concrete binding class supplies how a model is stored.
     */
    public abstract void setModel(@Nullable SettingViewModel model);

    @Nullable
    public SettingViewModel getModel() {
        return mModel;
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Shortcut that supplies the default component and delegates to the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The layout is inflated detached, so the caller must add the returned root to a view
        // hierarchy itself.
        return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, null, false, component);
    }

    @Deprecated
    @NonNull
    public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passes root and attachToRoot through, so when root is given the inflater takes layout
        // params from it even if the view is not attached.
        return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, R.layout.setting_activity, root, attachToRoot, component);
    }

    public static SettingActivityBinding bind(@NonNull View view) {
        // Binds to a view that is already inflated instead of inflating one, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the base bind returning the binding created for setting_activity, so
        // the view must come from that layout.
        return (SettingActivityBinding)bind(component, view, R.layout.setting_activity);
    }
}
