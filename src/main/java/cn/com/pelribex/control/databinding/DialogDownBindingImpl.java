/*
 * Keeps the dialog's text view in step with model.progress. setModel, and changes to the observed
 * progress field, set dirty bits and schedule a rebind. executeBindings then takes and clears the
 * bits under the lock, reads model.progress, re-registers it as local field 0 and writes its value
 * to the text view. Because registration happens in executeBindings, the observed field always
 * follows the model that was current at the last bind.
 */
package cn.com.pelribex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.pelribex.control.BR;

/**
 * Binds model.progress to the text view of dialog_down. The progress field is observed as local
 * field 0, so every set() on it rebinds the text.
 */
public class DialogDownBindingImpl extends DialogDownBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With a null id table, mapBindings fills slots from binding tags alone.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DialogDownBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Slot 0 is the root and slot 1 the text view tagged binding_1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogDownBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: slot 0 holds model.progress in updateRegistration and
        // onFieldChange.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The cast assumes the tagged view is a TextView.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1: model.progress changed, 0x2: model replaced, 0x4: full rebind.
                mDirtyFlags = 0x4L;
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
        // Only BR.model is accepted; other ids return false. A value of another type throws
        // ClassCastException.
        if (BR.model == variableId) {
            setModel((cn.com.pelribex.control.down.DownViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.com.pelribex.control.down.DownViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // OR keeps any pending progress bit. Dirty bits accumulate until executeBindings
            // clears them.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding's own model property that it changed, then schedules the
        // rebind.
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registered field, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeModelProgress((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelProgress(androidx.databinding.ObservableField<java.lang.String> ModelProgress, int fieldId) {
        // Only BR._all counts as a change. A notification for any other property id returns false,
        // so no rebind follows.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock means a change arriving during the
            // bind sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        cn.com.pelribex.control.down.DownViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelProgress = null;
        java.lang.String modelProgressGet = null;

        // 0x7 covers all three bits, so any change re-reads the model. Example: a progress set()
        // leaves 0x1, 0x1 & 0x7 = 1, and the text is rewritten.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.progress
                    modelProgress = model.progress;
                }
                // Observes the current model's field; a replaced model's field is dropped.
                updateRegistration(0, modelProgress);


                // A null model or a null field leaves modelProgressGet null, and that null is what
                // the text view receives.
                if (modelProgress != null) {
                    // read model.progress.get()
                    modelProgressGet = modelProgress.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelProgressGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
