/*
 * Concrete binding for item_show_mode2 that shows or hides four icons based on fields of the bound
 * KitchenControlDetailBean. setBean or invalidateAll sets bits in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock, reads discFlg,
 * serveWayId and serveWayCallUp, and sets each icon to VISIBLE or GONE. The text views and the
 * line view are only looked up by id and left as the layout defines them.
 */
package cn.com.pelribex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.BR;
import cn.com.pelribex.control.R;
import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;

public class ItemShowMode2BindingImpl extends ItemShowMode2Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only these four views are found by id. The image views at indexes 1 to 4 are located
        // through their binding tags instead.
        sViewsWithIds.put(R.id.tv_group, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
        sViewsWithIds.put(R.id.tv_mark, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemShowMode2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: the root at 0, the four tagged image views at 1 to 4, and the id-mapped
        // views at 5 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemShowMode2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[6]
            );
        // These views carried binding tags so mapBindings could find them. The tags are cleared
        // once the views are mapped.
        this.imgJi.setTag(null);
        this.imgQi.setTag(null);
        this.imgSlow.setTag(null);
        this.imgZeng.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first pass applies visibility even before any bean is set. With a
        // null bean, every icon ends up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means full invalidation and setBean uses bit 0x1. executeBindings tests
                // both with the mask 0x3.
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
    public void setBean(@Nullable KitchenControlDetailBean bean) {
        // The bean is stored before the flag is set, so the pass that sees bit 0x1 reads the new
        // bean.
        this.bean = bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners under BR.bean, then schedules the pass that applies the
        // change.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.bean is accepted. Any other id returns false and changes nothing. A value of
        // another type fails the cast with ClassCastException.
        if (BR.bean == variableId) {
            setBean((cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the flags under the lock means a setBean that arrives during
            // this pass sets a fresh bit and leads to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        KitchenControlDetailBean bean = this.bean;
        int beanDiscFlg = 0;
        int beanServeWayId = 0;
        java.lang.String beanServeWayCallUp = null;
        boolean beanDiscFlg1 = false;
        boolean beanServeWayId2 = false;
        boolean beanServeWayId3 = false;
        boolean beanServeWayCallUpEquals1 = false;
        int imgJiVisibility = 0;
        int imgQiVisibility = 0;
        int imgSlowVisibility = 0;
        int imgZengVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean the defaults remain: 0 for both numbers and null for the
                // string, so every condition below is false.
                if (bean != null) {
                    // read bean.discFlg
                    beanDiscFlg = bean.getDiscFlg();
                    // read bean.serveWayId
                    beanServeWayId = bean.getServeWayId();
                    // read bean.serveWayCallUp
                    beanServeWayCallUp = bean.getServeWayCallUp();
                }

                // read bean.discFlg == 1
                beanDiscFlg1 = (beanDiscFlg) == (1);
                // read bean.serveWayId == 2
                beanServeWayId2 = (beanServeWayId) == (2);
                // read bean.serveWayId == 3
                beanServeWayId3 = (beanServeWayId) == (3);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanDiscFlg1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanServeWayId2) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanServeWayId3) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

            // Only an exact match counts. A null string, or a value such as "01" or " 1", leaves
            // imgQi GONE.
            if (beanServeWayCallUp != null) {
                // read bean.serveWayCallUp equals "1"
                beanServeWayCallUpEquals1 = beanServeWayCallUp.equals("1");
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanServeWayCallUpEquals1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // Example: discFlg 1, serveWayId 3 and serveWayCallUp "1" make imgZeng, imgJi and
            // imgQi VISIBLE and leave imgSlow GONE. serveWayId 2 would show imgSlow and hide
            // imgJi, since one id cannot match both.
            imgZengVisibility = beanDiscFlg1 ? View.VISIBLE : View.GONE;
            imgSlowVisibility = beanServeWayId2 ? View.VISIBLE : View.GONE;
            imgJiVisibility = beanServeWayId3 ? View.VISIBLE : View.GONE;
            imgQiVisibility = beanServeWayCallUpEquals1 ? View.VISIBLE : View.GONE;
        }

        // Views are changed only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {
            this.imgJi.setVisibility(imgJiVisibility);
            this.imgQi.setVisibility(imgQiVisibility);
            this.imgSlow.setVisibility(imgSlowVisibility);
            this.imgZeng.setVisibility(imgZengVisibility);
        }
    }
    /**
     * Starts with all bits set. The constructor's invalidateAll replaces this with 0x2 before any
     * pass runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
