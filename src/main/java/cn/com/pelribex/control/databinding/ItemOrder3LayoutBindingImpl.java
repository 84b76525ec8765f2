/*
 * Builds the card binding from an inflated item_order3_layout tree. mapBindings fills fourteen
 * slots, with the root in slot 0 and thirteen views with ids after it. The constructor hands every
 * slot to the parent, including the root as itemOrderMode3Rcc. With no variables and no observed
 * fields, the dirty flag only marks whether a pass is still pending.
 */
package cn.com.pelribex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

/**
 * Binding for item_order3_layout. It has no variables or observed fields.
 */
public class ItemOrder3LayoutBindingImpl extends ItemOrder3LayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id take slots 1 to 13.
        sViewsWithIds = new SparseIntArray();
        // The constructor relies on these slot numbers. For example, slot 10 must hold
        // cl_mode3_more because bindings[10] is cast to ConstraintLayout and stored as
        // clMode3More.
        sViewsWithIds.put(R.id.item_order_mode3_head, 1);
        sViewsWithIds.put(R.id.tv_item_mode3_group_name, 2);
        sViewsWithIds.put(R.id.tv_item_mode3_group_time, 3);
        sViewsWithIds.put(R.id.tv_item_mode3_group_on_count, 4);
        sViewsWithIds.put(R.id.tv_item_mode3_group_not_on_count, 5);
        sViewsWithIds.put(R.id.item_tv_method, 6);
        sViewsWithIds.put(R.id.list_ll, 7);
        sViewsWithIds.put(R.id.btm_item_down_view, 8);
        sViewsWithIds.put(R.id.btm_item_down, 9);
        sViewsWithIds.put(R.id.cl_mode3_more, 10);
        sViewsWithIds.put(R.id.tv_btm_item_down, 11);
        sViewsWithIds.put(R.id.tv_btm_item_down_one, 12);
        sViewsWithIds.put(R.id.btm_item_mode, 13);
    }

    public ItemOrder3LayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is index 0 for the RCConstraintLayout root plus thirteen views that have
        // ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemOrder3LayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No separate root field exists here: bindings[0] goes straight into itemOrderMode3Rcc.
        // The casts follow the parent's alphabetical arguments, so btmItemDown comes from
        // bindings[9] and tvItemMode3GroupTime from bindings[3].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (cn.com.pelribex.control.views.cclayout.RCConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // This must run after super has stored the fields, because it reads itemOrderMode3Rcc.
        // Clearing the tag and then calling setRootTag ties this binding to the card root.
        this.itemOrderMode3Rcc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Checks only this binding's own flag. sIncludes is null, so there are no included child
     * bindings to ask.
     */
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
        // This layout declares no variables.
        return false;
    }

    /**
     * With zero local fields, no observable is registered, so this never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
