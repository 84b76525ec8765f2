/*
 * Binds the basic-settings layout. The constructor walks the inflated tree once and fills a
 * 41-slot array from the id table. It hands 40 of those views to the base class as fields and
 * keeps the root ScrollView here. No binding expression exists, so the dirty flags only track
 * whether a rebind is scheduled: invalidateAll sets one bit, requestRebind schedules
 * executeBindings, and executeBindings only clears the flags. The model arrives through
 * setVariable or setModel and is stored without any rebind.
 */
package cn.com.pelribex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.BR;
import cn.com.pelribex.control.R;

/**
 * The model variable is set by BasicSettingFragment but no view reads it, so binding only maps
 * the views once.
 */
public class BasicSettingBindingImpl extends BasicSettingBinding  {

    /**
     * No included layouts, so mapBindings gets null and maps only this layout's own views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. A view whose id is absent from the tree
     * leaves its slot null.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 40 follow the layout order; the root ScrollView is slot 0.
        sViewsWithIds.put(R.id.server_title, 1);
        sViewsWithIds.put(R.id.et_input_ll, 2);
        sViewsWithIds.put(R.id.et_input, 3);
        sViewsWithIds.put(R.id.btn_connect, 4);
        sViewsWithIds.put(R.id.line1, 5);
        sViewsWithIds.put(R.id.model_choose, 6);
        sViewsWithIds.put(R.id.rg_model_group, 7);
        sViewsWithIds.put(R.id.rb_order, 8);
        sViewsWithIds.put(R.id.rb_point, 9);
        sViewsWithIds.put(R.id.line_model, 10);
        sViewsWithIds.put(R.id.text_size, 11);
        sViewsWithIds.put(R.id.rg_group, 12);
        sViewsWithIds.put(R.id.rb_xlarge, 13);
        sViewsWithIds.put(R.id.rb_large, 14);
        sViewsWithIds.put(R.id.rb_middle, 15);
        sViewsWithIds.put(R.id.rb_small, 16);
        sViewsWithIds.put(R.id.line4, 17);
        sViewsWithIds.put(R.id.time_between, 18);
        sViewsWithIds.put(R.id.tv_choose, 19);
        sViewsWithIds.put(R.id.tv_choose1, 20);
        sViewsWithIds.put(R.id.line2, 21);
        sViewsWithIds.put(R.id.tv_point_num_choose, 22);
        sViewsWithIds.put(R.id.tv_title_row, 23);
        sViewsWithIds.put(R.id.tv_row_choose, 24);
        sViewsWithIds.put(R.id.tv_title_col, 25);
        sViewsWithIds.put(R.id.tv_col_choose, 26);
        sViewsWithIds.put(R.id.tv_title_mode3, 27);
        sViewsWithIds.put(R.id.tv_mode3_num, 28);
        sViewsWithIds.put(R.id.tv_mode3_col_choose, 29);
        sViewsWithIds.put(R.id.line_num_choose, 30);
        sViewsWithIds.put(R.id.text_page, 31);
        sViewsWithIds.put(R.id.cl_switch, 32);
        sViewsWithIds.put(R.id.cb_auto, 33);
        sViewsWithIds.put(R.id.text_page_time, 34);
        sViewsWithIds.put(R.id.et_page_time, 35);
        sViewsWithIds.put(R.id.text_page_time2, 36);
        sViewsWithIds.put(R.id.btn_page, 37);
        sViewsWithIds.put(R.id.line5, 38);
        sViewsWithIds.put(R.id.tv_demo, 39);
        sViewsWithIds.put(R.id.cb_demo, 40);
    }
    /**
     * The base class does not expose the root, so it is kept here to clear its tag.
     */
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public BasicSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 41 slots hold slot 0 for the root plus the 40 ids in sViewsWithIds. A smaller size would
        // run past the array when slot 40 is written.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private BasicSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow BasicSettingBinding's parameter order, not slot order: the first view
        // is slot 4 (btn_connect), the next slot 37. Each cast fixes a slot's type, so a
        // mismatched slot throws ClassCastException. The 0 means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[37]
            , (android.widget.CheckBox) bindings[33]
            , (android.widget.CheckBox) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.widget.EditText) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.EditText) bindings[35]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[21]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[38]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[30]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioGroup) bindings[12]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[23]
            );
        // The cast assumes the layout root is a ScrollView. Its binding tag is cleared once
        // mapping is done.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so later binding lookups for that view return it instead
        // of mapping again.
        setRootTag(root);
        // Marks the first bind as pending. The all-ones initial value of mDirtyFlags is
        // overwritten here.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the whole-layout rebind. With no expressions it only keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing. A value of
        // another type throws ClassCastException in the cast.
        if (BR.model == variableId) {
            setModel((cn.com.pelribex.control.ui.main.setting.basic.BasicSettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.com.pelribex.control.ui.main.setting.basic.BasicSettingViewModel Model) {
        // No expression reads the model, so nothing is marked dirty.
        this.model = Model;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views; clearing the flags ends the pending state.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
