/*
 * Concrete binding for main_activity. It finds all seventeen named views in one mapBindings walk
 * and passes them, cast to their field types, to the parent constructor. Each id in the static
 * table has its own array slot, with the RelativeLayout root at slot 0. There are no bound
 * expressions or variables: setVariable stores nothing, and executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package cn.com.pelribex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slots 1 to 17 are fixed here and must agree with the indexes read in the private
        // constructor. Changing one without the other hands the wrong view to a field or fails a
        // cast.
        sViewsWithIds.put(R.id.rl_setting, 1);
        sViewsWithIds.put(R.id.tv_setting, 2);
        sViewsWithIds.put(R.id.img_setting, 3);
        sViewsWithIds.put(R.id.rl_refresh, 4);
        sViewsWithIds.put(R.id.tv_refresh, 5);
        sViewsWithIds.put(R.id.img_refresh, 6);
        sViewsWithIds.put(R.id.tv_time, 7);
        sViewsWithIds.put(R.id.tv_connect_state, 8);
        sViewsWithIds.put(R.id.img_connect_state, 9);
        sViewsWithIds.put(R.id.tv_page, 10);
        sViewsWithIds.put(R.id.tv_last, 11);
        sViewsWithIds.put(R.id.tv_next, 12);
        sViewsWithIds.put(R.id.img_logo, 13);
        sViewsWithIds.put(R.id.tv_version, 14);
        sViewsWithIds.put(R.id.tv_demo, 15);
        sViewsWithIds.put(R.id.mp3_player, 16);
        sViewsWithIds.put(R.id.fl_show, 17);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the root plus the seventeen ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, slot 17
        // (fl_show) comes first and slot 1 (rl_setting) is eighth.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (cn.com.pelribex.control.views.Mp3PlayerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then ties the root view to this binding.
        this.mboundView0.setTag(null);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to apply, a pass only resets the flag, so hasPendingBindings turns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits are set initially. The constructor's invalidateAll overwrites this with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
