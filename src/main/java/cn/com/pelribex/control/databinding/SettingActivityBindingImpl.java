/*
 * Binds the settings screen layout to a SettingViewModel. It resolves the layout's views, shows at
 * most one of seven marker views according to the model's lineIndex value, and forwards taps on
 * seven text rows to the model's goTo methods. Changes are kept as bits in mDirtyFlags: 0x1 means
 * the observed lineIndex field changed, 0x2 means a new model was set, and 0x4 means a full
 * invalidation. setModel, onChangeModelLineIndex and invalidateAll set bits and ask for a rebind,
 * and executeBindings later takes and clears the mask and applies only the parts whose bits were
 * set. Each click listener is built once with a source id from 1 to 7, and
 * _internalCallbackOnClick switches on that id against the model current at tap time.
 */
package cn.com.pelribex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import cn.com.pelribex.control.BR;
import cn.com.pelribex.control.R;

public class SettingActivityBindingImpl extends SettingActivityBinding implements cn.com.pelribex.control.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings resolves only views that sit directly in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have a layout id but no binding expressions go to fixed slots 15 to 21 of the
        // bindings array. Slots 0 to 14 hold the root and the views that carry expressions, so the
        // array must have 22 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_title, 15);
        sViewsWithIds.put(R.id.ln_choose, 16);
        sViewsWithIds.put(R.id.ll_remind, 17);
        sViewsWithIds.put(R.id.ll_change, 18);
        sViewsWithIds.put(R.id.ll_about_device, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.ft_group, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The seven plain Views in even slots 2 to 14 are markers whose visibility follows lineIndex.
     * Each is shown only when lineIndex equals its own number, for example mboundView6 for 3 and
     * mboundView8 for 6.
     */
    @NonNull
    private final android.view.View mboundView10;
    @NonNull
    private final android.view.View mboundView12;
    @NonNull
    private final android.view.View mboundView14;
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final android.view.View mboundView4;
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView8;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * mCallbackN hands source id N to _internalCallbackOnClick, so the digit in each name is the
     * switch case it reaches.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    /**
     * mapBindings walks root and places each found view in a 22-slot array by its slot number,
     * which the private constructor then unpacks.
     */
    public SettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the local field count because exactly one observable, model.lineIndex under
     * local id 0, is watched. Each slot is cast to its expected view type, so a layout whose view
     * types differ fails here with ClassCastException.
     */
    private SettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[21]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            );
        // Clearing the tags removes the markers mapBindings used to find these views, leaving each
        // view's tag free again.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.view.View) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.view.View) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (android.view.View) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.view.View) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.view.View) bindings[8];
        this.mboundView8.setTag(null);
        this.tvAboutDevice.setTag(null);
        this.tvBasic.setTag(null);
        this.tvBind.setTag(null);
        this.tvChange.setTag(null);
        this.tvCheck.setTag(null);
        this.tvItem.setTag(null);
        this.tvRemind.setTag(null);
        // Records this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback6 = new cn.com.pelribex.control.generated.callback.OnClickListener(this, 6);
        mCallback2 = new cn.com.pelribex.control.generated.callback.OnClickListener(this, 2);
        mCallback5 = new cn.com.pelribex.control.generated.callback.OnClickListener(this, 5);
        mCallback1 = new cn.com.pelribex.control.generated.callback.OnClickListener(this, 1);
        mCallback4 = new cn.com.pelribex.control.generated.callback.OnClickListener(this, 4);
        mCallback7 = new cn.com.pelribex.control.generated.callback.OnClickListener(this, 7);
        mCallback3 = new cn.com.pelribex.control.generated.callback.OnClickListener(this, 3);
        // Schedules the first full bind. Before this the mask holds all ones, so
        // hasPendingBindings already reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, because 0x4 stands for everything:
                // executeBindings treats it as part of 0x7 to redo visibility and uses it alone to
                // attach click listeners.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x2 after setModel, counts as pending until executeBindings
            // clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.model is accepted; any other id returns false and changes nothing. A value of
        // the wrong type throws ClassCastException in the cast.
        if (BR.model == variableId) {
            setModel((cn.com.pelribex.control.ui.main.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable cn.com.pelribex.control.ui.main.setting.SettingViewModel Model) {
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x2 makes executeBindings re-read lineIndex from the new model and move the
            // observer registration to it. notifyPropertyChanged informs listeners of this binding
            // before the rebind is requested.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the lineIndex field registered by updateRegistration(0, ...) in
        // executeBindings; changes reported for any other id are treated as not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeModelLineIndex((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeModelLineIndex(androidx.databinding.ObservableField<java.lang.Integer> ModelLineIndex, int fieldId) {
        // A set on an ObservableField notifies with BR._all, which marks bit 0x1. Returning true
        // tells the base class to schedule a rebind, while other field ids are ignored.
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
        // Copying and zeroing the mask under the same lock the setters use means a change arriving
        // during this pass sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer modelLineIndexGet = null;
        int modelLineIndex = 0;
        boolean modelLineIndexInt1 = false;
        boolean modelLineIndexInt2 = false;
        boolean modelLineIndexInt3 = false;
        boolean modelLineIndexInt4 = false;
        boolean modelLineIndexInt5 = false;
        boolean modelLineIndexInt6 = false;
        boolean modelLineIndexInt7 = false;
        cn.com.pelribex.control.ui.main.setting.SettingViewModel model = mModel;
        androidx.databinding.ObservableField<java.lang.Integer> modelLineIndex1 = null;
        // These visibility defaults are never applied on their own, because the block that
        // computes them and the block that calls setVisibility both run only under the same 0x7
        // test.
        int modelLineIndexInt1ViewVISIBLEViewGONE = 0;
        int modelLineIndexInt2ViewVISIBLEViewGONE = 0;
        int modelLineIndexInt3ViewVISIBLEViewGONE = 0;
        int modelLineIndexInt4ViewVISIBLEViewGONE = 0;
        int modelLineIndexInt5ViewVISIBLEViewGONE = 0;
        int modelLineIndexInt6ViewVISIBLEViewGONE = 0;
        int modelLineIndexInt7ViewVISIBLEViewGONE = 0;

        // 0x7 covers a changed lineIndex value, a new model and a full invalidation, and each of
        // these needs the marker visibility recomputed.
        if ((dirtyFlags & 0x7L) != 0) {



                if (model != null) {
                    // read model.lineIndex
                    modelLineIndex1 = model.lineIndex;
                }
                // Moves the observer to the current model's lineIndex. With a null model or field
                // it drops the old registration, so a replaced model's field no longer causes
                // rebinds.
                updateRegistration(0, modelLineIndex1);


                // A null model, field or stored value leaves modelLineIndexGet null, and safeUnbox
                // turns that into 0. That matches none of 1 to 7, so all markers end up GONE; with
                // lineIndex 3, only modelLineIndexInt3 is true.
                if (modelLineIndex1 != null) {
                    // read model.lineIndex.get()
                    modelLineIndexGet = modelLineIndex1.get();
                }


                // read safeUnbox(model.lineIndex.get())
                modelLineIndex = androidx.databinding.ViewDataBinding.safeUnbox(modelLineIndexGet);
                // read safeUnbox(model.lineIndex.get()) == 2
                modelLineIndexInt2 = (modelLineIndex) == (2);
                // read safeUnbox(model.lineIndex.get()) == 6
                modelLineIndexInt6 = (modelLineIndex) == (6);
                // read safeUnbox(model.lineIndex.get()) == 3
                modelLineIndexInt3 = (modelLineIndex) == (3);
                // read safeUnbox(model.lineIndex.get()) == 7
                modelLineIndexInt7 = (modelLineIndex) == (7);
                // read safeUnbox(model.lineIndex.get()) == 4
                modelLineIndexInt4 = (modelLineIndex) == (4);
                // read safeUnbox(model.lineIndex.get()) == 1
                modelLineIndexInt1 = (modelLineIndex) == (1);
                // read safeUnbox(model.lineIndex.get()) == 5
                modelLineIndexInt5 = (modelLineIndex) == (5);
            if((dirtyFlags & 0x7L) != 0) {
                if(modelLineIndexInt2) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelLineIndexInt6) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelLineIndexInt3) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelLineIndexInt7) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelLineIndexInt4) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelLineIndexInt1) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(modelLineIndexInt5) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // A true comparison yields VISIBLE and a false one GONE, which also removes that
                // marker from the layout pass.
                if(modelLineIndexInt2) {
                    modelLineIndexInt2ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    modelLineIndexInt2ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(modelLineIndexInt6) {
                    modelLineIndexInt6ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    modelLineIndexInt6ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(modelLineIndexInt3) {
                    modelLineIndexInt3ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    modelLineIndexInt3ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(modelLineIndexInt7) {
                    modelLineIndexInt7ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    modelLineIndexInt7ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(modelLineIndexInt4) {
                    modelLineIndexInt4ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    modelLineIndexInt4ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(modelLineIndexInt1) {
                    modelLineIndexInt1ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    modelLineIndexInt1ViewVISIBLEViewGONE = android.view.View.GONE;
                }
                if(modelLineIndexInt5) {
                    modelLineIndexInt5ViewVISIBLEViewGONE = android.view.View.VISIBLE;
                } else {
                    modelLineIndexInt5ViewVISIBLEViewGONE = android.view.View.GONE;
                }
        }
        // Marker per lineIndex value: 1 to mboundView2, 2 to mboundView4, 3 to mboundView6, 6 to
        // mboundView8, 4 to mboundView10, 5 to mboundView12, 7 to mboundView14.
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView10.setVisibility(modelLineIndexInt4ViewVISIBLEViewGONE);
            this.mboundView12.setVisibility(modelLineIndexInt5ViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(modelLineIndexInt7ViewVISIBLEViewGONE);
            this.mboundView2.setVisibility(modelLineIndexInt1ViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(modelLineIndexInt2ViewVISIBLEViewGONE);
            this.mboundView6.setVisibility(modelLineIndexInt3ViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelLineIndexInt6ViewVISIBLEViewGONE);
        }
        // The listeners depend only on fixed callbacks, so only a full invalidation attaches them.
        // A model swap needs no re-attach because the handler reads mModel at tap time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.tvAboutDevice.setOnClickListener(mCallback7);
            this.tvBasic.setOnClickListener(mCallback1);
            this.tvBind.setOnClickListener(mCallback2);
            this.tvChange.setOnClickListener(mCallback6);
            this.tvCheck.setOnClickListener(mCallback5);
            this.tvItem.setOnClickListener(mCallback3);
            this.tvRemind.setOnClickListener(mCallback4);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // model != null
        boolean modelJavaLangObjectNull = false;
        // model
        cn.com.pelribex.control.ui.main.setting.SettingViewModel model = mModel;



        // mModel is read when the tap happens, so taps go to whichever model is set then. With no
        // model a tap does nothing, and ids outside 1 to 7 match no case.
        switch(sourceId) {
            // Id 1 comes from mCallback1 on tvBasic; likewise 2 is tvBind, 3 tvItem, 4 tvRemind, 5
            // tvCheck, 6 tvChange and 7 tvAboutDevice.
            case 1: {
                // model.goToBasic()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.goToBasic();
                }
                break;
            }
            case 2: {
                // model.goToBinding()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.goToBinding();
                }
                break;
            }
            case 3: {
                // model.goToItem()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.goToItem();
                }
                break;
            }
            case 4: {
                // model.goToRemind()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.goToRemind();
                }
                break;
            }
            case 5: {
                // model.goToCheck()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.goToCheck();
                }
                break;
            }
            case 6: {
                // model.goToChange()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.goToChange();
                }
                break;
            }
            case 7: {
                // model.goToAboutDevice()
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {



                    model.goToAboutDevice();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
