/*
 * Binds a fixed view hierarchy rooted at a ScrollView, with no data variables. A static table
 * gives each view id a slot in a 127-element array, and the public constructor has the base class
 * fill that array from the inflated root. The private constructor then casts each slot to its
 * widget type and hands the views to the parent binding's fields. The dirty-flag field is the only
 * mutable state: invalidateAll sets it and requests a rebind, executeBindings only clears it, and
 * hasPendingBindings reports whether it is nonzero, so no view is ever updated from data.
 */
package cn.com.pelribex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

public class RemindFragmentBindingImpl extends RemindFragmentBinding {

    /**
     * Null because no included layouts need slots; mapBindings receives it as is.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Id-to-slot table read by mapBindings; the indices it assigns must agree with the indices the
     * private constructor reads, since both sides meet only through these integers.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so the ids take slots 1 through 126, one each, with no
        // duplicates.
        sViewsWithIds = new SparseIntArray();
        // Example: the view with id cl_color_setting lands in bindings[1], which the private
        // constructor casts to LinearLayout and passes as the parent's seventeenth view argument,
        // after the fourteen CheckBoxes and two ConstraintLayouts.
        sViewsWithIds.put(R.id.cl_color_setting, 1);
        sViewsWithIds.put(R.id.cl_color_order, 2);
        sViewsWithIds.put(R.id.kds_title_order, 3);
        sViewsWithIds.put(R.id.cl_kds_order, 4);
        sViewsWithIds.put(R.id.rg_order_group, 5);
        sViewsWithIds.put(R.id.rb_order_default, 6);
        sViewsWithIds.put(R.id.rb_order_custom, 7);
        sViewsWithIds.put(R.id.view_method_color, 8);
        sViewsWithIds.put(R.id.cb_method_color, 9);
        sViewsWithIds.put(R.id.ll_overtime_order, 10);
        sViewsWithIds.put(R.id.tv_overtime_order, 11);
        sViewsWithIds.put(R.id.tv_overtime_color_order, 12);
        sViewsWithIds.put(R.id.ll_hurry_order, 13);
        sViewsWithIds.put(R.id.tv_hurry_order, 14);
        sViewsWithIds.put(R.id.tv_hurry_color_order, 15);
        sViewsWithIds.put(R.id.ll_urgent_order, 16);
        sViewsWithIds.put(R.id.tv_urgent_order, 17);
        sViewsWithIds.put(R.id.tv_urgent_color_order, 18);
        sViewsWithIds.put(R.id.ll_early_warning_order, 19);
        sViewsWithIds.put(R.id.tv_early_warning_order, 20);
        sViewsWithIds.put(R.id.tv_early_warning_color_order, 21);
        sViewsWithIds.put(R.id.ll_start_order, 22);
        sViewsWithIds.put(R.id.tv_start_order, 23);
        sViewsWithIds.put(R.id.tv_start_color_order, 24);
        sViewsWithIds.put(R.id.ll_slow_start_order, 25);
        sViewsWithIds.put(R.id.tv_slow_start_order, 26);
        sViewsWithIds.put(R.id.tv_slow_start_color_order, 27);
        sViewsWithIds.put(R.id.ll_stop_food_order, 28);
        sViewsWithIds.put(R.id.tv_stop_food_order, 29);
        sViewsWithIds.put(R.id.tv_stop_food_order_color, 30);
        sViewsWithIds.put(R.id.ll_wait_order, 31);
        sViewsWithIds.put(R.id.tv_wait_order, 32);
        sViewsWithIds.put(R.id.tv_wait_color_order, 33);
        sViewsWithIds.put(R.id.line_color_order, 34);
        sViewsWithIds.put(R.id.cl_color, 35);
        sViewsWithIds.put(R.id.kds_title, 36);
        sViewsWithIds.put(R.id.ll_not_start, 37);
        sViewsWithIds.put(R.id.tv_not_start, 38);
        sViewsWithIds.put(R.id.tv_color_not_start, 39);
        sViewsWithIds.put(R.id.ll_start, 40);
        sViewsWithIds.put(R.id.tv_start, 41);
        sViewsWithIds.put(R.id.tv_color_start, 42);
        sViewsWithIds.put(R.id.ll_all_start, 43);
        sViewsWithIds.put(R.id.tv_all_start, 44);
        sViewsWithIds.put(R.id.tv_color_all_start, 45);
        sViewsWithIds.put(R.id.ll_early_warning, 46);
        sViewsWithIds.put(R.id.tv_early_warning, 47);
        sViewsWithIds.put(R.id.tv_color_early_warning, 48);
        sViewsWithIds.put(R.id.ll_overtime, 49);
        sViewsWithIds.put(R.id.tv_overtime, 50);
        sViewsWithIds.put(R.id.tv_color_overtime, 51);
        sViewsWithIds.put(R.id.line_color, 52);
        sViewsWithIds.put(R.id.cl_method_color, 53);
        sViewsWithIds.put(R.id.tv_method_title, 54);
        sViewsWithIds.put(R.id.ll_method, 55);
        sViewsWithIds.put(R.id.tv_method, 56);
        sViewsWithIds.put(R.id.tv_color_method, 57);
        sViewsWithIds.put(R.id.line_method_color, 58);
        sViewsWithIds.put(R.id.tv_voice_title, 59);
        sViewsWithIds.put(R.id.cb_start, 60);
        sViewsWithIds.put(R.id.tv_broadcast1, 61);
        sViewsWithIds.put(R.id.tv_start_choose, 62);
        sViewsWithIds.put(R.id.tv_bian1, 63);
        sViewsWithIds.put(R.id.cb_at_once, 64);
        sViewsWithIds.put(R.id.tv_broadcast5, 65);
        sViewsWithIds.put(R.id.tv_at_once_choose, 66);
        sViewsWithIds.put(R.id.tv_bian5, 67);
        sViewsWithIds.put(R.id.cb_add_order, 68);
        sViewsWithIds.put(R.id.tv_broadcast7, 69);
        sViewsWithIds.put(R.id.tv_add_order_choose, 70);
        sViewsWithIds.put(R.id.tv_bian7, 71);
        sViewsWithIds.put(R.id.cb_overtime, 72);
        sViewsWithIds.put(R.id.tv_broadcast2, 73);
        sViewsWithIds.put(R.id.tv_overtime_choose, 74);
        sViewsWithIds.put(R.id.tv_bian2, 75);
        sViewsWithIds.put(R.id.ll_overtime_loop, 76);
        sViewsWithIds.put(R.id.cb_overtime_loop, 77);
        sViewsWithIds.put(R.id.tv_space1, 78);
        sViewsWithIds.put(R.id.tv_overtime_loop_time_choose, 79);
        sViewsWithIds.put(R.id.tv_overtime_loop_branch, 80);
        sViewsWithIds.put(R.id.tv_loop1, 81);
        sViewsWithIds.put(R.id.tv_overtime_loop_count_choose, 82);
        sViewsWithIds.put(R.id.tv_overtime_loop_count, 83);
        sViewsWithIds.put(R.id.cb_warning, 84);
        sViewsWithIds.put(R.id.tv_broadcast4, 85);
        sViewsWithIds.put(R.id.tv_warning_choose, 86);
        sViewsWithIds.put(R.id.tv_bian4, 87);
        sViewsWithIds.put(R.id.ll_warning_loop, 88);
        sViewsWithIds.put(R.id.cb_warning_loop, 89);
        sViewsWithIds.put(R.id.tv_space2, 90);
        sViewsWithIds.put(R.id.tv_warning_loop_time_choose, 91);
        sViewsWithIds.put(R.id.tv_warning_loop_branch, 92);
        sViewsWithIds.put(R.id.tv_loop2, 93);
        sViewsWithIds.put(R.id.tv_warning_loop_count_choose, 94);
        sViewsWithIds.put(R.id.tv_warning_loop_count, 95);
        sViewsWithIds.put(R.id.cb_hurry, 96);
        sViewsWithIds.put(R.id.tv_broadcast3, 97);
        sViewsWithIds.put(R.id.tv_hurry_choose, 98);
        sViewsWithIds.put(R.id.tv_bian3, 99);
        sViewsWithIds.put(R.id.cb_upper_qi, 100);
        sViewsWithIds.put(R.id.tv_broadcast8, 101);
        sViewsWithIds.put(R.id.tv_upper_qi_choose, 102);
        sViewsWithIds.put(R.id.tv_bian8, 103);
        sViewsWithIds.put(R.id.cb_chargeback, 104);
        sViewsWithIds.put(R.id.tv_broadcast9, 105);
        sViewsWithIds.put(R.id.tv_chargeback_choose, 106);
        sViewsWithIds.put(R.id.tv_bian9, 107);
        sViewsWithIds.put(R.id.cb_stop_food, 108);
        sViewsWithIds.put(R.id.tv_broadcast10, 109);
        sViewsWithIds.put(R.id.tv_stop_food_choose, 110);
        sViewsWithIds.put(R.id.tv_bian10, 111);
        sViewsWithIds.put(R.id.cb_play_name, 112);
        sViewsWithIds.put(R.id.line_voice, 113);
        sViewsWithIds.put(R.id.cb_chat, 114);
        sViewsWithIds.put(R.id.text_size, 115);
        sViewsWithIds.put(R.id.rg_group_size, 116);
        sViewsWithIds.put(R.id.rb_small, 117);
        sViewsWithIds.put(R.id.rb_middle, 118);
        sViewsWithIds.put(R.id.rb_large, 119);
        sViewsWithIds.put(R.id.text_position, 120);
        sViewsWithIds.put(R.id.rg_group_position, 121);
        sViewsWithIds.put(R.id.rb_top, 122);
        sViewsWithIds.put(R.id.rb_center, 123);
        sViewsWithIds.put(R.id.rb_bottom, 124);
        sViewsWithIds.put(R.id.group_text_setting, 125);
        // The highest slot is 126, which is why the array size passed to mapBindings is 127;
        // adding an id here without raising that size would put its slot out of range.
        sViewsWithIds.put(R.id.group_point, 126);
    }
    // views
    @NonNull
    private final ScrollView mboundView0;

    /**
     * Public entry point: mapBindings walks the root's hierarchy and returns an array with the
     * root at index 0 and every id listed in sViewsWithIds at its mapped slot, and that array is
     * forwarded to the private constructor.
     */
    public RemindFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 127, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its expected widget type, so a view whose actual class differs from the
     * cast throws ClassCastException here; the arguments are matched to the parent constructor by
     * position, so their order cannot be changed independently of it.
     */
    private RemindFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of locally observed fields, consistent with onFieldChange never
        // reacting; as a trace, R.id.cb_add_order maps to 68, so bindings[68] becomes the first
        // CheckBox argument.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[68]
            , (android.widget.CheckBox) bindings[64]
            , (android.widget.CheckBox) bindings[104]
            , (android.widget.CheckBox) bindings[114]
            , (android.widget.CheckBox) bindings[96]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[72]
            , (android.widget.CheckBox) bindings[77]
            , (android.widget.CheckBox) bindings[112]
            , (android.widget.CheckBox) bindings[60]
            , (android.widget.CheckBox) bindings[108]
            , (android.widget.CheckBox) bindings[100]
            , (android.widget.CheckBox) bindings[84]
            , (android.widget.CheckBox) bindings[89]
            , (ConstraintLayout) bindings[35]
            , (ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (ConstraintLayout) bindings[4]
            , (ConstraintLayout) bindings[53]
            , (Group) bindings[126]
            , (Group) bindings[125]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[52]
            , (android.view.View) bindings[34]
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[113]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[76]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[88]
            , (android.widget.RadioButton) bindings[124]
            , (android.widget.RadioButton) bindings[123]
            , (android.widget.RadioButton) bindings[119]
            , (android.widget.RadioButton) bindings[118]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[117]
            , (android.widget.RadioButton) bindings[122]
            , (android.widget.RadioGroup) bindings[121]
            , (android.widget.RadioGroup) bindings[116]
            , (android.widget.RadioGroup) bindings[5]
            , (android.widget.TextView) bindings[120]
            , (android.widget.TextView) bindings[115]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[111]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[71]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[107]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[109]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[65]
            , (android.widget.TextView) bindings[69]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[105]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[93]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[91]
            , (android.view.View) bindings[8]
            );
        // The root is not in the id table; it comes from slot 0 and is kept only in this subclass,
        // not passed to the parent.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Resets the root's view tag to null once mapping has consumed it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so the binding can be found from that view later.
        setRootTag(root);
        // Marks the binding dirty and requests the first pass, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes under the same lock that hasPendingBindings and executeBindings use, so those
        // readers see a consistent value.
        synchronized(this) {
                // Overwrites rather than ORs, since 0x1 is the only flag bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero from construction until the first executeBindings, and again after each
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable is stored: any id and value are accepted, the value is discarded, and true
        // is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count passed up is 0), so there is
        // never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The lock guards mDirtyFlags, whose all-ones initializer runs after super returns and is
        // replaced by 0x1 in the constructor's invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
