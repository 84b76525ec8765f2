/*
 * Connects an inflated modechange_fragment tree to ModechangeFragmentBinding. The public
 * constructor has mapBindings fill a 19-slot array, with the LinearLayout root at 0 and the 18
 * id-tagged views at the slots set in the static block. The private constructor casts each slot
 * into the superclass parameter for its field. After that only the dirty bit changes:
 * invalidateAll sets it and schedules a pass, executeBindings clears it, and hasPendingBindings
 * reports it, all under the instance lock.
 */
package cn.com.pelribex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

/**
 * Binding for modechange_fragment. It has no variables or observed fields.
 */
public class ModechangeFragmentBindingImpl extends ModechangeFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; the views found by id take slots 1 to 18.
        sViewsWithIds = new SparseIntArray();
        // Slots run three per choice, in the order container, img, modeSelected; for example,
        // cl_mode1 is 2, img_mode1 is 3 and mode_selected1 is 4. btn_choose at 11 closes the first
        // set, and mode_kw_cl at 12 opens the second.
        sViewsWithIds.put(R.id.mode_px_cl, 1);
        sViewsWithIds.put(R.id.cl_mode1, 2);
        sViewsWithIds.put(R.id.img_mode1, 3);
        sViewsWithIds.put(R.id.mode_selected1, 4);
        sViewsWithIds.put(R.id.cl_mode2, 5);
        sViewsWithIds.put(R.id.img_mode2, 6);
        sViewsWithIds.put(R.id.mode_selected2, 7);
        sViewsWithIds.put(R.id.cl_mode3, 8);
        sViewsWithIds.put(R.id.img_mode3, 9);
        sViewsWithIds.put(R.id.mode_selected3, 10);
        sViewsWithIds.put(R.id.btn_choose, 11);
        sViewsWithIds.put(R.id.mode_kw_cl, 12);
        sViewsWithIds.put(R.id.cl_kw_mode1, 13);
        sViewsWithIds.put(R.id.img_kw_mode1, 14);
        sViewsWithIds.put(R.id.mode_selected_kw1, 15);
        sViewsWithIds.put(R.id.cl_kw_mode2, 16);
        sViewsWithIds.put(R.id.img_kw_mode2, 17);
        sViewsWithIds.put(R.id.mode_selected_kw2, 18);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ModechangeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the highest slot, 18 for mode_selected_kw2, plus one; a smaller array would leave
        // no room for that slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ModechangeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view's real class. If the layout turns cl_mode1 into another
        // widget type, the cast of slot 2 throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because no variables exist, and this call in the
                // constructor overwrites the all-ones initializer.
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
        // This layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the bit is the whole pass, after which hasPendingBindings returns false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
