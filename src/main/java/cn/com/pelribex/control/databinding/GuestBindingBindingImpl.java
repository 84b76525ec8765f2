/*
 * Connects the guestbinding_fragment views to the typed fields declared by GuestBindingBinding. A
 * static table gives each of 36 view ids a slot from 1 to 36. The public constructor has
 * ViewDataBinding.mapBindings walk the root into a 37-slot array, with slot 0 for the root
 * ConstraintLayout, and the private constructor casts each slot into a superclass field. A single
 * dirty-flag word, guarded by the instance lock, records whether a binding pass is pending:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reads it.
 */
package cn.com.pelribex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

public class GuestBindingBindingImpl extends GuestBindingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped, so this stays null.
        sIncludes = null;
        // Slot numbers must be unique and below the array size passed to mapBindings; the private
        // constructor reads the same numbers, so changing one here means changing the matching
        // cast below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.show_rule, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.cb_code, 3);
        sViewsWithIds.put(R.id.cb_guest_name, 4);
        sViewsWithIds.put(R.id.cb_guest_order, 5);
        sViewsWithIds.put(R.id.cb_make_time, 6);
        sViewsWithIds.put(R.id.cb_order_time, 7);
        sViewsWithIds.put(R.id.cb_people_qty, 8);
        sViewsWithIds.put(R.id.tv_rule, 9);
        sViewsWithIds.put(R.id.cb_fixed, 10);
        sViewsWithIds.put(R.id.cb_at_once, 11);
        sViewsWithIds.put(R.id.cb_first_start_cook_time, 12);
        sViewsWithIds.put(R.id.cb_item_wait_point_vis, 13);
        sViewsWithIds.put(R.id.tv_sort, 14);
        sViewsWithIds.put(R.id.rg_sort_group, 15);
        sViewsWithIds.put(R.id.rb_create, 16);
        sViewsWithIds.put(R.id.rb_callup, 17);
        sViewsWithIds.put(R.id.line_rule, 18);
        sViewsWithIds.put(R.id.cb_take, 19);
        sViewsWithIds.put(R.id.cb_right_panel, 20);
        sViewsWithIds.put(R.id.rg_right_panel, 21);
        sViewsWithIds.put(R.id.rb_right_special_items, 22);
        sViewsWithIds.put(R.id.rb_right_chart, 23);
        sViewsWithIds.put(R.id.line1, 24);
        sViewsWithIds.put(R.id.text_guest, 25);
        sViewsWithIds.put(R.id.tv_all, 26);
        sViewsWithIds.put(R.id.rv_group, 27);
        sViewsWithIds.put(R.id.layout_title, 28);
        sViewsWithIds.put(R.id.cb_all, 29);
        sViewsWithIds.put(R.id.tv_serial, 30);
        sViewsWithIds.put(R.id.tv_area, 31);
        sViewsWithIds.put(R.id.tv_name, 32);
        sViewsWithIds.put(R.id.tv_type, 33);
        sViewsWithIds.put(R.id.tv_sale, 34);
        sViewsWithIds.put(R.id.line2, 35);
        sViewsWithIds.put(R.id.rv_detail, 36);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GuestBindingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 37 slots are the 36 ids from the table plus slot 0 for the root; mapBindings fills
        // the array and the private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private GuestBindingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: the first CheckBox,
        // cbAll, comes from bindings[29] because cb_all is mapped to 29 in the table. The 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[29]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[10]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.CheckBox) bindings[6]
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[20]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[18]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (android.widget.RadioGroup) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[33]
            );
        // Slot 0 holds the root view itself, which is a ConstraintLayout here; this cast fails if
        // the layout's root type changes.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then associates this binding with the root
        // view, so DataBindingUtil can find the binding from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones field initializer runs before this constructor body, so this call
        // overwrites the flag with 1 and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the instance lock, the same lock that hasPendingBindings and
        // executeBindings use, so they all see a consistent value.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind is called after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the all-ones starting value, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed local fields there is nothing to react to, so a field change never
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty flag and sets no view property, so hasPendingBindings returns
        // false afterwards until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
