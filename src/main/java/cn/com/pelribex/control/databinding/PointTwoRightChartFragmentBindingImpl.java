/*
 * Generated data-binding implementation that finds the chart layout's views once and hands them to
 * its superclass. The constructor maps the inflated tree into a 13-slot array using the id table,
 * passes slots 1 to 12 on, and keeps slot 0 as the root. Since the layout has no variables or
 * observed fields, the only state is mDirtyFlags. invalidateAll sets it, executeBindings clears it
 * and hasPendingBindings reports it, each under the instance lock.
 */
package cn.com.pelribex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

/**
 * Binding for point_two_right_chart_fragment. It has no variables or observed fields.
 */
public class PointTwoRightChartFragmentBindingImpl extends PointTwoRightChartFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null tells mapBindings there are no included layouts to resolve.
        sIncludes = null;
        // Slot 0 is the root; the views found by id take slots 1 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.clock_view, 1);
        sViewsWithIds.put(R.id.clock_view1, 2);
        sViewsWithIds.put(R.id.clock_view2, 3);
        sViewsWithIds.put(R.id.tv_normal_count, 4);
        sViewsWithIds.put(R.id.tv_overtime_count, 5);
        sViewsWithIds.put(R.id.tv_call_up_count, 6);
        sViewsWithIds.put(R.id.tv_average_hours_time, 7);
        sViewsWithIds.put(R.id.cpv_over_time, 8);
        sViewsWithIds.put(R.id.tv_overtime_statistics, 9);
        sViewsWithIds.put(R.id.tv_today_overtime_number, 10);
        sViewsWithIds.put(R.id.tv_today_normal_number, 11);
        sViewsWithIds.put(R.id.rv_dish_ranking, 12);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PointTwoRightChartFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is one slot for the root plus the 12 ids in sViewsWithIds; a smaller count would
        // leave no room for index 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private PointTwoRightChartFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast must match the view that its
        // slot's id names, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (cn.com.pelribex.control.views.numview.MyClockView) bindings[1]
            , (cn.com.pelribex.control.views.numview.MyClockView) bindings[2]
            , (cn.com.pelribex.control.views.numview.MyClockView) bindings[3]
            , (android.widget.ProgressBar) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tag was only needed while mapping the views and is cleared once the root has its
        // slot.
        this.mboundView0.setTag(null);
        // Stores this binding on the root so it can later be found from the view.
        setRootTag(root);
        // Marks the bindings dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 is enough because there are no variables; any nonzero value
                // makes hasPendingBindings return true.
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
        // No observed fields exist, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so running only clears the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
