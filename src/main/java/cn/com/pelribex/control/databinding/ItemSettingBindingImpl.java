/*
 * Fills ItemSettingBinding's view fields for the itemsetting_fragment layout. A static table maps
 * each view id to a slot in the array that mapBindings fills from the inflated tree, with slot 0
 * holding the root ConstraintLayout. The private constructor then passes the slots to the
 * superclass in that class's parameter order. With no variables and no observed fields,
 * executeBindings only clears the dirty flag, so a bind pass changes no view.
 */
package cn.com.pelribex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

public class ItemSettingBindingImpl extends ItemSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 29 are handed out in layout order, while the superclass takes them in
        // alphabetical order. Each cast below must therefore match the type of the view in the
        // slot it reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cb_cl, 1);
        sViewsWithIds.put(R.id.cb_show, 2);
        sViewsWithIds.put(R.id.tv_show_title, 3);
        sViewsWithIds.put(R.id.tv_show_title_view, 4);
        sViewsWithIds.put(R.id.cb_show_refund, 5);
        sViewsWithIds.put(R.id.tv_show_title_refund, 6);
        sViewsWithIds.put(R.id.tv_show_title_refund_view, 7);
        sViewsWithIds.put(R.id.cb_custom_sort, 8);
        sViewsWithIds.put(R.id.tv_custom_sort_title, 9);
        sViewsWithIds.put(R.id.tv_custom_sort_title_view, 10);
        sViewsWithIds.put(R.id.cb_taocan, 11);
        sViewsWithIds.put(R.id.tv_show_taocan, 12);
        sViewsWithIds.put(R.id.cl_order, 13);
        sViewsWithIds.put(R.id.tv_content_order, 14);
        sViewsWithIds.put(R.id.cb_overtime, 15);
        sViewsWithIds.put(R.id.tv_overtime, 16);
        sViewsWithIds.put(R.id.cb_warning, 17);
        sViewsWithIds.put(R.id.tv_warning, 18);
        sViewsWithIds.put(R.id.cb_urgent, 19);
        sViewsWithIds.put(R.id.tv_urgent, 20);
        sViewsWithIds.put(R.id.cb_hurry, 21);
        sViewsWithIds.put(R.id.tv_hurry, 22);
        sViewsWithIds.put(R.id.kds_title, 23);
        sViewsWithIds.put(R.id.cb_kds, 24);
        sViewsWithIds.put(R.id.tv_serial, 25);
        sViewsWithIds.put(R.id.tv_area, 26);
        sViewsWithIds.put(R.id.tv_name, 27);
        sViewsWithIds.put(R.id.line2, 28);
        sViewsWithIds.put(R.id.rv_kds, 29);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirty slots: the root at index 0 plus the 29 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ItemSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument reads the slot that the table gives the matching id. For example,
        // cbCustomSort comes from bindings[8] because R.id.cb_custom_sort maps to 8. Changing the
        // table without rewriting these indexes would give fields the wrong views or make the
        // casts fail.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[24]
            , (android.widget.CheckBox) bindings[15]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[5]
            , (android.widget.CheckBox) bindings[11]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.TextView) bindings[23]
            , (android.view.View) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests a first pass, which for this layout only clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit, 0x1, stands for a full refresh.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings run, because the
            // field starts with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Stores nothing and returns true for every id, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to copy into the views. Clearing the flag makes hasPendingBindings
            // report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
