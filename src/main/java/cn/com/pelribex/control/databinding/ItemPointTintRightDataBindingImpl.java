/*
 * Binds a layout whose root is a single CustomTextViewWithTag, feeding that view the bean's
 * content, name and status. setBean and invalidateAll set bits in mDirtyFlags while holding the
 * object's lock, then ask for a rebind. executeBindings later copies and clears those bits, reads
 * the current bean, and calls CustomTextViewWithTag.setContentAndTagBind. Bit 0x1 marks a changed
 * bean and bit 0x2 marks a full invalidation. Either bit triggers the same update.
 */
package cn.com.pelribex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.BR;

public class ItemPointTintRightDataBindingImpl extends ItemPointTintRightDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final cn.com.pelribex.control.views.CustomTextViewWithTag mboundView0;

    public ItemPointTintRightDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array with one slot, in which index 0 holds the
        // root view itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemPointTintRightDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable objects are tracked, so onFieldChange has nothing
        // to react to.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (cn.com.pelribex.control.views.CustomTextViewWithTag) bindings[0];
        // Clears the view's tag before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first full bind, so the view is filled even before any bean is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the flag rather than OR-ing it in, because 0x2 alone is enough:
                // executeBindings reacts to either bit.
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
        // Only the BR.bean id is accepted. Any other id leaves the state untouched and returns
        // false.
        if (BR.bean == variableId) {
            setBean((cn.com.pelribex.control.ui.point.bean.RightSpecialBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable cn.com.pelribex.control.ui.point.bean.RightSpecialBean Bean) {
        // The field is written before the flag is set, so executeBindings, which reads mBean after
        // taking the flags, sees the new value.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the bean property. requestRebind then schedules executeBindings.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change made while binding sets
            // fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanName = null;
        java.lang.String beanStatus = null;
        int beanStatusCopy = 0;
        cn.com.pelribex.control.ui.point.bean.RightSpecialBean bean = mBean;
        java.lang.String beanContent = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean, name and content stay null and status stays 0, so the view is
                // still bound, with status text "0".
                if (bean != null) {
                    // read bean.name
                    beanName = bean.getName();
                    // read bean.status
                    beanStatusCopy = bean.getStatus();
                    // read bean.content
                    beanContent = bean.getContent();
                }


                // read (bean.status) + ("")
                beanStatus = beanStatusCopy+"";
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Passes content, name and status text in that order. It runs on every pass triggered
            // by bit 0x1 or 0x2.
            cn.com.pelribex.control.views.CustomTextViewWithTag.setContentAndTagBind(this.mboundView0, beanContent, beanName, beanStatus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
