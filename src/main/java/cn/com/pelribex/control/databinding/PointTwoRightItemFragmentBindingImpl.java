/*
 * Binds one string, rvPageTips, to the text of one TextView in a layout whose views are located
 * once, when the object is built, from a table of view ids. Setting the string, or calling
 * invalidateAll, sets bits in mDirtyFlags and asks for a rebind. executeBindings then reads and
 * clears those bits under the object's lock, and writes the text only if either bit is set.
 */
package cn.com.pelribex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.pelribex.control.BR;
import cn.com.pelribex.control.R;

public class PointTwoRightItemFragmentBindingImpl extends PointTwoRightItemFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 5 of the six-slot array from mapBindings are filled by id; slots 0 and 1 are
        // not in this table and hold the root and the TextView, which the constructor later
        // untags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_right, 2);
        sViewsWithIds.put(R.id.right_btm_ll, 3);
        sViewsWithIds.put(R.id.ll_last, 4);
        sViewsWithIds.put(R.id.ll_next, 5);
    }

    public PointTwoRightItemFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PointTwoRightItemFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.llRight.setTag(null);
        this.tvRightPage.setTag(null);
        setRootTag(root);
        // The field initializer sets all ones, and invalidateAll overwrites that with 0x2. The
        // first executeBindings therefore writes the text even if rvPageTips was never set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything and bit 0x1 means rvPageTips changed;
                // executeBindings tests both with the mask 0x3.
                mDirtyFlags = 0x2L;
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
        if (BR.rvPageTips == variableId) {
            setRvPageTips((String) variable);
        }
        else {
            // An id other than BR.rvPageTips is ignored, and false tells the caller it was not
            // handled.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRvPageTips(@Nullable String RvPageTips) {
        this.rvPageTips = RvPageTips;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.rvPageTips);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing the flags under the lock means a setRvPageTips call made during
        // this pass sets 0x1 again, so the next pass picks it up.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String rvPageTips = this.rvPageTips;

        // For example, after only setRvPageTips the flags are 0x1, and 0x1 & 0x3 is nonzero, so
        // the text is set; rvPageTips is passed as it is, null included.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRightPage, rvPageTips);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
