/*
 * Binds the sub_item_order3_layout layout by finding its views once and handing them to the
 * parent; it has no variables, observers or expressions to update. mapBindings fills a 16-slot
 * array, with slot 0 the root LinearLayout and slots 1 to 15 the id-mapped views, and the
 * constructor picks slots by index for each parent field. The dirty mask only records that the
 * first bind is pending, and executeBindings clears it without touching any view.
 */
package cn.com.pelribex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.pelribex.control.R;

public class SubItemOrder3LayoutBindingImpl extends SubItemOrder3LayoutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each layout id gets a fixed slot, and these numbers must match the indexes the
        // constructor reads. For example, R.id.cl_item_line at 15 becomes clItemLine, and
        // R.id.tv_item_mode3_name at 10 becomes tvItemMode3Name.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sub_item_oder3_cl, 1);
        sViewsWithIds.put(R.id.cl_item_top, 2);
        sViewsWithIds.put(R.id.ll_item_mode3, 3);
        sViewsWithIds.put(R.id.rcc_item_mode_status, 4);
        sViewsWithIds.put(R.id.tv_item_mode_status, 5);
        sViewsWithIds.put(R.id.ll_item_mode3_center_view, 6);
        sViewsWithIds.put(R.id.rcc_item_mode_status_zeng, 7);
        sViewsWithIds.put(R.id.tv_item_mode_status_zeng, 8);
        sViewsWithIds.put(R.id.ll_item_mode3_view, 9);
        sViewsWithIds.put(R.id.tv_item_mode3_name, 10);
        sViewsWithIds.put(R.id.tv_item_mode3_time, 11);
        sViewsWithIds.put(R.id.tv_item_mode3_method, 12);
        sViewsWithIds.put(R.id.tv_item_mode3_name_two, 13);
        sViewsWithIds.put(R.id.tv_item_mode3_time_two, 14);
        sViewsWithIds.put(R.id.cl_item_line, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SubItemOrder3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: slot 0 for the root plus the 15 mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private SubItemOrder3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since nothing is observed. The order here follows the parent's
        // parameter order, not slot numbers, so bindings[15] comes first and bindings[1] lands in
        // subItemOder3Cl.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (cn.com.pelribex.control.views.cclayout.RCConstraintLayout) bindings[4]
            , (cn.com.pelribex.control.views.cclayout.RCConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Only the root has its tag cleared; the id-mapped views were located by their ids.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the single full-invalidation bit before asking
                // for a rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to bind; clearing the mask lets hasPendingBindings return false.
        synchronized(this) {
                mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
