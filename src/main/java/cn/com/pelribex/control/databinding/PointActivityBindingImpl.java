/*
 * Turns one nullable Integer, the mode index, into the look of the point screen: background and
 * text colours, two icon drawables, two button backgrounds, and which of two pairs of navigation
 * views is shown. Construction finds all 37 views by slot, clears their lookup tags and marks
 * everything dirty. setModeIndex and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits under the object lock, computes every value
 * from the mode and writes it to the views. Mode 1 selects white text and icons, the colorPointBg
 * and colorPointTitle backgrounds, and shows tvLast and tvNext. Mode 2 shows llLast and llNext
 * with the black-text scheme. Any other value, null included, gets the black-text scheme with both
 * pairs hidden.
 */
package cn.com.pelribex.control.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.com.pelribex.control.BR;
import cn.com.pelribex.control.R;

/**
 * mDirtyFlags is guarded by synchronized(this). Bit 0x1 means the mode changed and bit 0x2 means
 * everything must be rebound; executeBindings recomputes and writes only when one of them is set.
 */
public class PointActivityBindingImpl extends PointActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots in the bindings array for views that are located by id rather than by
     * a layout tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 23 to 36 hold the fourteen views that no expression touches; slots 0 to 22 are the
        // tagged views that the constructor later untags. Changing a slot here means changing the
        // matching bindings index in the constructor.
        sViewsWithIds.put(R.id.img_overtime, 23);
        sViewsWithIds.put(R.id.img_early_warning, 24);
        sViewsWithIds.put(R.id.img_start, 25);
        sViewsWithIds.put(R.id.img_all_start, 26);
        sViewsWithIds.put(R.id.img_not_start, 27);
        sViewsWithIds.put(R.id.img_reserve, 28);
        sViewsWithIds.put(R.id.point_rv, 29);
        sViewsWithIds.put(R.id.img_connect_state, 30);
        sViewsWithIds.put(R.id.img_logo, 31);
        sViewsWithIds.put(R.id.tv_demo, 32);
        sViewsWithIds.put(R.id.fl_show, 33);
        sViewsWithIds.put(R.id.rl_danmu, 34);
        sViewsWithIds.put(R.id.tv_danmu, 35);
        sViewsWithIds.put(R.id.mp3_player, 36);
    }

    /**
     * Public entry for an inflated point_activity root.
     */
    public PointActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the hierarchy once and fills a 37-slot array, one slot per view field,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private PointActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes each bindings slot to the matching base-class parameter, with 0 observable local
        // fields. The order must follow the base constructor's parameters; for example slot 2
        // feeds tvOvertime and slot 18 feeds tvPage, not the other way round.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[33]
            , (cn.com.pelribex.control.views.CircularView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (cn.com.pelribex.control.views.CircularView) bindings[24]
            , (android.widget.ImageView) bindings[31]
            , (cn.com.pelribex.control.views.CircularView) bindings[27]
            , (cn.com.pelribex.control.views.CircularView) bindings[23]
            , (android.widget.ImageView) bindings[14]
            , (cn.com.pelribex.control.views.CircularView) bindings[28]
            , (android.widget.ImageView) bindings[11]
            , (cn.com.pelribex.control.views.CircularView) bindings[25]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (cn.com.pelribex.control.views.Mp3PlayerView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[29]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            );
        // Clears the tags on the 23 views from slots 0 to 22, which are exactly the views
        // executeBindings writes to. mapBindings read those tags to locate the views, and clearing
        // them leaves setTag free for other code.
        this.clMain.setTag(null);
        this.clTitle.setTag(null);
        this.imgRefresh.setTag(null);
        this.imgSetting.setTag(null);
        this.llLast.setTag(null);
        this.llNext.setTag(null);
        this.rlBottom.setTag(null);
        this.rlRefresh.setTag(null);
        this.rlSetting.setTag(null);
        this.tvAllStart.setTag(null);
        this.tvConnectState.setTag(null);
        this.tvEarlyWarning.setTag(null);
        this.tvLast.setTag(null);
        this.tvNext.setTag(null);
        this.tvNotStart.setTag(null);
        this.tvOvertime.setTag(null);
        this.tvPage.setTag(null);
        this.tvRefresh.setTag(null);
        this.tvReserve.setTag(null);
        this.tvSetting.setTag(null);
        this.tvStart.setTag(null);
        this.tvTime.setTag(null);
        this.tvVersion.setTag(null);
        // Attaches this binding to the root view, so a later lookup from that root returns this
        // instance.
        setRootTag(root);
        // Must come last because it requests a rebind, which reads the view fields assigned above.
        // The first executeBindings then applies the null-mode values: black text, tint
        // background, both navigation pairs GONE.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x2, the full-rebind bit. executeBindings tests 0x3, so this
     * forces every view write even when the mode has not changed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Called outside the lock; this only schedules the rebind, and the views change when
        // executeBindings runs.
        requestRebind();
    }

    /**
     * Reports true from the moment a flag is set until executeBindings clears it. The field starts
     * with every bit set, so a binding counts as pending from creation.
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

    /**
     * Lets generic code set the mode by variable id. BR.modeIndex is accepted and returns true;
     * any other id returns false with no change. A value that is not an Integer makes the cast
     * throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.modeIndex == variableId) {
            setModeIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The value is written before the lock is taken, then bit 0x1 is set. Several calls before the
     * rebind runs keep only the last value, because executeBindings reads mModeIndex at the time
     * it runs.
     */
    @Override
    public void setModeIndex(@Nullable Integer ModeIndex) {
        this.mModeIndex = ModeIndex;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of BR.modeIndex are told right away, before the views have been updated by the
        // pending rebind.
        notifyPropertyChanged(BR.modeIndex);
        super.requestRebind();
    }

    /**
     * Returns false for every field because this binding registers no observable fields; in this
     * class only setModeIndex and invalidateAll set dirty bits.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Runs when a requested rebind executes. It copies and clears mDirtyFlags under the lock, so a
     * setModeIndex that arrives during the body sets a fresh bit and causes another pass instead
     * of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken; every value below comes from this one snapshot.
        java.lang.Integer modeIndex = mModeIndex;
        // Each local holds one computed value and starts at 0 or null. Locals are assigned and
        // applied only when bit 0x1 or 0x2 was set.
        int isModeTwoViewVISIBLEViewGONE = 0;
        boolean isModeTwo = false;
        int tvVersionAndroidColorWhiteTvVersionAndroidColorBlack = 0;
        int tvPageAndroidColorWhiteTvPageAndroidColorBlack = 0;
        boolean isModeOne = false;
        int tvNotStartAndroidColorWhiteTvNotStartAndroidColorBlack = 0;
        int clMainAndroidColorColorPointBgClMainAndroidColorColorPointTintBg = 0;
        int tvTimeAndroidColorWhiteTvTimeAndroidColorBlack = 0;
        int tvSettingAndroidColorWhiteTvSettingAndroidColorBlack = 0;
        int tvRefreshAndroidColorWhiteTvRefreshAndroidColorBlack = 0;
        android.graphics.drawable.Drawable imgRefreshAndroidDrawableRefreshWhiteImgRefreshAndroidDrawableRefreshGray = null;
        int tvStartAndroidColorWhiteTvStartAndroidColorBlack = 0;
        int tvAllStartAndroidColorWhiteTvAllStartAndroidColorBlack = 0;
        android.graphics.drawable.Drawable imgSettingAndroidDrawableSettingWhiteImgSettingAndroidDrawableSettingGray = null;
        android.graphics.drawable.Drawable rlRefreshAndroidDrawableSelectorBtnSelectedRlRefreshAndroidDrawableSelectorBtnSelectedBlack = null;
        int clTitleAndroidColorColorPointTitleClTitleAndroidColorColorWhite = 0;
        int tvConnectStateAndroidColorWhiteTvConnectStateAndroidColorBlack = 0;
        android.graphics.drawable.Drawable rlSettingAndroidDrawableSelectorBtnSelectedRlSettingAndroidDrawableSelectorBtnSelectedBlack = null;
        int tvEarlyWarningAndroidColorWhiteTvEarlyWarningAndroidColorBlack = 0;
        int tvReserveAndroidColorWhiteTvReserveAndroidColorBlack = 0;
        int rlBottomAndroidColorColorPointTitleRlBottomAndroidColorColorWhite = 0;
        int isModeOneViewVISIBLEViewGONE = 0;
        int tvOvertimeAndroidColorWhiteTvOvertimeAndroidColorBlack = 0;

        // With neither bit 0x1 nor 0x2 taken, every local keeps its default and the write step
        // below is skipped too.
        if ((dirtyFlags & 0x3L) != 0) {



                // Null leaves both flags false, so a null mode is treated like any value other
                // than 1 or 2. safeUnbox turns the Integer into an int before comparing; for
                // example, a value of 2 makes isModeTwo true and isModeOne false.
                if (modeIndex != null) {
                    // read modeIndex == 2
                    isModeTwo = (androidx.databinding.ViewDataBinding.safeUnbox(modeIndex)) == (2);
                    // read modeIndex == 1
                    isModeOne = (androidx.databinding.ViewDataBinding.safeUnbox(modeIndex)) == (1);
                }
            // These branches only OR bits into the local copy of the flags. The choices below test
            // isModeTwo and isModeOne directly, and the write step tests only 0x3.
            if((dirtyFlags & 0x3L) != 0) {
                if(isModeTwo) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            // Mode 1 sets every second bit from 0x8 upward and any other mode sets the bit just
            // below each, twenty bits either way. That matches the twenty values below chosen by
            // isModeOne; 0x100000 and 0x200000 belong to the isModeTwo branch.
            if((dirtyFlags & 0x3L) != 0) {
                if(isModeOne) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                        dirtyFlags |= 0x20000L;
                        dirtyFlags |= 0x80000L;
                        dirtyFlags |= 0x800000L;
                        dirtyFlags |= 0x2000000L;
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x20000000L;
                        dirtyFlags |= 0x80000000L;
                        dirtyFlags |= 0x200000000L;
                        dirtyFlags |= 0x800000000L;
                        dirtyFlags |= 0x2000000000L;
                        dirtyFlags |= 0x8000000000L;
                        dirtyFlags |= 0x20000000000L;
                        dirtyFlags |= 0x80000000000L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x10000L;
                        dirtyFlags |= 0x40000L;
                        dirtyFlags |= 0x400000L;
                        dirtyFlags |= 0x1000000L;
                        dirtyFlags |= 0x4000000L;
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x40000000L;
                        dirtyFlags |= 0x100000000L;
                        dirtyFlags |= 0x400000000L;
                        dirtyFlags |= 0x1000000000L;
                        dirtyFlags |= 0x4000000000L;
                        dirtyFlags |= 0x10000000000L;
                        dirtyFlags |= 0x40000000000L;
                }
            }
                // Mode 2 makes llLast and llNext VISIBLE. Any other mode makes them GONE, which
                // removes them from layout rather than leaving blank space.
                if(isModeTwo) {
                    isModeTwoViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    isModeTwoViewVISIBLEViewGONE = android.view.View.GONE;
                }

                // Text colours resolve from each view's own resources: colorWhite in mode 1,
                // colorBlack otherwise. The same pattern repeats for each text view below.
                if (isModeOne) {
                    tvVersionAndroidColorWhiteTvVersionAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvVersion, R.color.colorWhite);
                }
                else {
                    tvVersionAndroidColorWhiteTvVersionAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvVersion, R.color.colorBlack);
                }

                if (isModeOne) {
                    tvPageAndroidColorWhiteTvPageAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvPage, R.color.colorWhite);
                }
                else {
                    tvPageAndroidColorWhiteTvPageAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvPage, R.color.colorBlack);
                }

                if (isModeOne) {
                    tvNotStartAndroidColorWhiteTvNotStartAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvNotStart, R.color.colorWhite);
                }
                else {
                    tvNotStartAndroidColorWhiteTvNotStartAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvNotStart, R.color.colorBlack);
                }

                // The main background uses colorPointBg in mode 1 and colorPointTintBg in any
                // other mode; the colour int becomes a drawable only when it is applied.
                if (isModeOne) {
                    clMainAndroidColorColorPointBgClMainAndroidColorColorPointTintBg = androidx.databinding.ViewDataBinding.getColorFromResource(clMain, R.color.colorPointBg);
                }
                else {
                    clMainAndroidColorColorPointBgClMainAndroidColorColorPointTintBg = androidx.databinding.ViewDataBinding.getColorFromResource(clMain, R.color.colorPointTintBg);
                }

                if (isModeOne) {
                    tvTimeAndroidColorWhiteTvTimeAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvTime, R.color.colorWhite);
                }
                else {
                    tvTimeAndroidColorWhiteTvTimeAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvTime, R.color.colorBlack);
                }

                if (isModeOne) {
                    tvSettingAndroidColorWhiteTvSettingAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvSetting, R.color.colorWhite);
                }
                else {
                    tvSettingAndroidColorWhiteTvSettingAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvSetting, R.color.colorBlack);
                }

                if (isModeOne) {
                    tvRefreshAndroidColorWhiteTvRefreshAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvRefresh, R.color.colorWhite);
                }
                else {
                    tvRefreshAndroidColorWhiteTvRefreshAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvRefresh, R.color.colorBlack);
                }


                // Icons are loaded through AppCompatResources with each view's own context; mode 1
                // gets refresh_white and other modes refresh_gray.
                if (isModeOne) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imgRefresh.getContext(), R.drawable.refresh_white)
                    imgRefreshAndroidDrawableRefreshWhiteImgRefreshAndroidDrawableRefreshGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgRefresh.getContext(), R.drawable.refresh_white);
                }
                else {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imgRefresh.getContext(), R.drawable.refresh_gray)
                    imgRefreshAndroidDrawableRefreshWhiteImgRefreshAndroidDrawableRefreshGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgRefresh.getContext(), R.drawable.refresh_gray);
                }

                if (isModeOne) {
                    tvStartAndroidColorWhiteTvStartAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvStart, R.color.colorWhite);
                }
                else {
                    tvStartAndroidColorWhiteTvStartAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvStart, R.color.colorBlack);
                }

                if (isModeOne) {
                    tvAllStartAndroidColorWhiteTvAllStartAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvAllStart, R.color.colorWhite);
                }
                else {
                    tvAllStartAndroidColorWhiteTvAllStartAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvAllStart, R.color.colorBlack);
                }


                if (isModeOne) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imgSetting.getContext(), R.drawable.setting_white)
                    imgSettingAndroidDrawableSettingWhiteImgSettingAndroidDrawableSettingGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgSetting.getContext(), R.drawable.setting_white);
                }
                else {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(imgSetting.getContext(), R.drawable.setting_gray)
                    imgSettingAndroidDrawableSettingWhiteImgSettingAndroidDrawableSettingGray = androidx.appcompat.content.res.AppCompatResources.getDrawable(imgSetting.getContext(), R.drawable.setting_gray);
                }


                // The refresh and setting buttons get selector_btn_selected in mode 1 and
                // selector_btn_selected_black otherwise, each loaded with that view's own context.
                if (isModeOne) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rlRefresh.getContext(), R.drawable.selector_btn_selected)
                    rlRefreshAndroidDrawableSelectorBtnSelectedRlRefreshAndroidDrawableSelectorBtnSelectedBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlRefresh.getContext(), R.drawable.selector_btn_selected);
                }
                else {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rlRefresh.getContext(), R.drawable.selector_btn_selected_black)
                    rlRefreshAndroidDrawableSelectorBtnSelectedRlRefreshAndroidDrawableSelectorBtnSelectedBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlRefresh.getContext(), R.drawable.selector_btn_selected_black);
                }

                // The title bar uses colorPointTitle in mode 1 and colorWhite in other modes.
                if (isModeOne) {
                    clTitleAndroidColorColorPointTitleClTitleAndroidColorColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(clTitle, R.color.colorPointTitle);
                }
                else {
                    clTitleAndroidColorColorPointTitleClTitleAndroidColorColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(clTitle, R.color.colorWhite);
                }

                if (isModeOne) {
                    tvConnectStateAndroidColorWhiteTvConnectStateAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvConnectState, R.color.colorWhite);
                }
                else {
                    tvConnectStateAndroidColorWhiteTvConnectStateAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvConnectState, R.color.colorBlack);
                }


                if (isModeOne) {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rlSetting.getContext(), R.drawable.selector_btn_selected)
                    rlSettingAndroidDrawableSelectorBtnSelectedRlSettingAndroidDrawableSelectorBtnSelectedBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlSetting.getContext(), R.drawable.selector_btn_selected);
                }
                else {
                    // read androidx.appcompat.content.res.AppCompatResources.getDrawable(rlSetting.getContext(), R.drawable.selector_btn_selected_black)
                    rlSettingAndroidDrawableSelectorBtnSelectedRlSettingAndroidDrawableSelectorBtnSelectedBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(rlSetting.getContext(), R.drawable.selector_btn_selected_black);
                }

                if (isModeOne) {
                    tvEarlyWarningAndroidColorWhiteTvEarlyWarningAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvEarlyWarning, R.color.colorWhite);
                }
                else {
                    tvEarlyWarningAndroidColorWhiteTvEarlyWarningAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvEarlyWarning, R.color.colorBlack);
                }

                if (isModeOne) {
                    tvReserveAndroidColorWhiteTvReserveAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvReserve, R.color.colorWhite);
                }
                else {
                    tvReserveAndroidColorWhiteTvReserveAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvReserve, R.color.colorBlack);
                }

                // Like the title bar, the bottom bar is white outside mode 1.
                if (isModeOne) {
                    rlBottomAndroidColorColorPointTitleRlBottomAndroidColorColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(rlBottom, R.color.colorPointTitle);
                }
                else {
                    rlBottomAndroidColorColorPointTitleRlBottomAndroidColorColorWhite = androidx.databinding.ViewDataBinding.getColorFromResource(rlBottom, R.color.colorWhite);
                }
                // Mode 1 shows tvLast and tvNext, the counterpart of the llLast and llNext choice
                // above, so mode 1 and mode 2 each show one pair and other modes show neither.
                if(isModeOne) {
                    isModeOneViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                else {
                    isModeOneViewVISIBLEViewGONE = android.view.View.GONE;
                }

                if (isModeOne) {
                    tvOvertimeAndroidColorWhiteTvOvertimeAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvOvertime, R.color.colorWhite);
                }
                else {
                    tvOvertimeAndroidColorWhiteTvOvertimeAndroidColorBlack = androidx.databinding.ViewDataBinding.getColorFromResource(tvOvertime, R.color.colorBlack);
                }
        }
        // Every view below gets a value on each pass, so a pass taken with either bit rewrites all
        // 23 views, including ones whose value is unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            // Colour ints are wrapped by convertColorToDrawable before being set as backgrounds.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clMain, androidx.databinding.adapters.Converters.convertColorToDrawable(clMainAndroidColorColorPointBgClMainAndroidColorColorPointTintBg));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clTitle, androidx.databinding.adapters.Converters.convertColorToDrawable(clTitleAndroidColorColorPointTitleClTitleAndroidColorColorWhite));
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgRefresh, imgRefreshAndroidDrawableRefreshWhiteImgRefreshAndroidDrawableRefreshGray);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.imgSetting, imgSettingAndroidDrawableSettingWhiteImgSettingAndroidDrawableSettingGray);
            // For example, with mode 2, llLast and llNext become VISIBLE here while tvLast and
            // tvNext below go GONE; with mode 1 it is the reverse.
            this.llLast.setVisibility(isModeTwoViewVISIBLEViewGONE);
            this.llNext.setVisibility(isModeTwoViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlBottom, androidx.databinding.adapters.Converters.convertColorToDrawable(rlBottomAndroidColorColorPointTitleRlBottomAndroidColorColorWhite));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlRefresh, rlRefreshAndroidDrawableSelectorBtnSelectedRlRefreshAndroidDrawableSelectorBtnSelectedBlack);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.rlSetting, rlSettingAndroidDrawableSelectorBtnSelectedRlSettingAndroidDrawableSelectorBtnSelectedBlack);
            this.tvAllStart.setTextColor(tvAllStartAndroidColorWhiteTvAllStartAndroidColorBlack);
            this.tvConnectState.setTextColor(tvConnectStateAndroidColorWhiteTvConnectStateAndroidColorBlack);
            this.tvEarlyWarning.setTextColor(tvEarlyWarningAndroidColorWhiteTvEarlyWarningAndroidColorBlack);
            this.tvLast.setVisibility(isModeOneViewVISIBLEViewGONE);
            this.tvNext.setVisibility(isModeOneViewVISIBLEViewGONE);
            this.tvNotStart.setTextColor(tvNotStartAndroidColorWhiteTvNotStartAndroidColorBlack);
            this.tvOvertime.setTextColor(tvOvertimeAndroidColorWhiteTvOvertimeAndroidColorBlack);
            this.tvPage.setTextColor(tvPageAndroidColorWhiteTvPageAndroidColorBlack);
            this.tvRefresh.setTextColor(tvRefreshAndroidColorWhiteTvRefreshAndroidColorBlack);
            this.tvReserve.setTextColor(tvReserveAndroidColorWhiteTvReserveAndroidColorBlack);
            this.tvSetting.setTextColor(tvSettingAndroidColorWhiteTvSettingAndroidColorBlack);
            this.tvStart.setTextColor(tvStartAndroidColorWhiteTvStartAndroidColorBlack);
            this.tvTime.setTextColor(tvTimeAndroidColorWhiteTvTimeAndroidColorBlack);
            this.tvVersion.setTextColor(tvVersionAndroidColorWhiteTvVersionAndroidColorBlack);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
