/*
 * Concrete binding for about_device_fragment: the constructor maps the inflated views into an
 * eight-slot array, slot 0 for the top RelativeLayout and slots 1 to 7 for the ids in
 * sViewsWithIds, and hands them to the parent's fields. With no variables or observed fields, the
 * dirty-flag methods only set, test and clear mDirtyFlags.
 */
package cn.com.pelribex.control.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.R;

public class AboutDeviceFragmentBindingImpl extends AboutDeviceFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills, e.g.
        // about_device_address_tv to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.about_device_iv, 1);
        sViewsWithIds.put(R.id.about_device_name_tv, 2);
        sViewsWithIds.put(R.id.about_device_ver_tv, 3);
        sViewsWithIds.put(R.id.about_device_address_tv, 4);
        sViewsWithIds.put(R.id.about_device_tel_tv, 5);
        sViewsWithIds.put(R.id.about_device_website_tv, 6);
        sViewsWithIds.put(R.id.about_device_company_tv, 7);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public AboutDeviceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private AboutDeviceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: aboutDeviceAddressTv 4,
        // aboutDeviceCompanyTv 7, aboutDeviceIv 1, aboutDeviceNameTv 2, aboutDeviceTelTv 5,
        // aboutDeviceVerTv 3, aboutDeviceWebsiteTv 6; the 0 means no observed fields.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks one pending rebind; requestRebind then schedules executeBindings.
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
        // Reports every id as set without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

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
