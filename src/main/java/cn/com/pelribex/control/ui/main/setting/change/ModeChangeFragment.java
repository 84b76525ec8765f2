/*
 * Lets the user pick a display mode stored in SettingPreference, showing one of two option panels
 * chosen by getShowModelIndex. The visible panel first draws its highlight from the stored index,
 * then gets click handlers that write the new index back and redraw. Because each handler writes
 * the preference before redrawing, the stored value and the on-screen highlight stay in step. Only
 * the panel that is made visible gets its listeners. The three-option panel also clears the
 * big-screen custom-sort flag on every change, and it has a button that opens
 * ChooseOvertimeDialog.
 */
package cn.com.pelribex.control.ui.main.setting.change;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;

import cn.com.pelribex.control.base.BaseBindingFragment;
import cn.com.pelribex.control.base.EmptyViewModel;
import cn.com.pelribex.control.databinding.ModechangeFragmentBinding;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.views.ChooseOvertimeDialog;

public class ModeChangeFragment extends BaseBindingFragment<ModechangeFragmentBinding,EmptyViewModel> {
    /**
     * Sets all three containers and all three check markers, not just the new one. This leaves
     * exactly one option highlighted whatever the previous state was. The mode-two and mode-three
     * helpers follow the same pattern.
     */
    private void modeOneSelected() {
        mBinding.clMode1.setSelected(true);
        mBinding.clMode2.setSelected(false);
        mBinding.clMode3.setSelected(false);

        mBinding.modeSelected1.setVisibility(View.VISIBLE);
        mBinding.modeSelected2.setVisibility(View.GONE);
        mBinding.modeSelected3.setVisibility(View.GONE);
    }

    /**
     * Two-option version of the same pattern, for the point-mode panel. It always sets both
     * containers and both markers.
     */
    private void pointModeOneSelected() {
        mBinding.clKwMode1.setSelected(true);
        mBinding.clKwMode2.setSelected(false);

        mBinding.modeSelectedKw1.setVisibility(View.VISIBLE);
        mBinding.modeSelectedKw2.setVisibility(View.GONE);
    }

    private void modeTwoSelected() {
        mBinding.clMode1.setSelected(false);
        mBinding.clMode2.setSelected(true);
        mBinding.clMode3.setSelected(false);

        mBinding.modeSelected1.setVisibility(View.GONE);
        mBinding.modeSelected2.setVisibility(View.VISIBLE);
        mBinding.modeSelected3.setVisibility(View.GONE);
    }

    private void pointModeTwoSelected() {
        mBinding.clKwMode1.setSelected(false);
        mBinding.clKwMode2.setSelected(true);

        mBinding.modeSelectedKw1.setVisibility(View.GONE);
        mBinding.modeSelectedKw2.setVisibility(View.VISIBLE);
    }

    private void modeThreeSelected() {
        mBinding.clMode1.setSelected(false);
        mBinding.clMode2.setSelected(false);
        mBinding.clMode3.setSelected(true);

        mBinding.modeSelected1.setVisibility(View.GONE);
        mBinding.modeSelected2.setVisibility(View.GONE);
        mBinding.modeSelected3.setVisibility(View.VISIBLE);
    }

    private void processMode() {

        // Any stored index other than 1 or 2, for example 0 or 5, falls through to mode three. So
        // an unset or out-of-range value still leaves one option highlighted.
        if (SettingPreference.getModeIndex() == 1) {
            modeOneSelected();
        } else if (SettingPreference.getModeIndex() == 2) {
            modeTwoSelected();
        } else {
            modeThreeSelected();
        }

        // Listeners sit on the image views, not on the containers. Each saves the new index before
        // redrawing, so the choice is kept even if the view goes away straight after.
        mBinding.imgMode1.setOnClickListener(v -> {
            SettingPreference.setModeIndex(1);
            // Every mode click turns off custom big-screen sorting, even a click on the mode that
            // is already selected.
            SettingPreference.setEnableCustomSortOfBigScreen(false);
            modeOneSelected();
        });

        mBinding.imgMode2.setOnClickListener(v -> {
            SettingPreference.setModeIndex(2);
            SettingPreference.setEnableCustomSortOfBigScreen(false);
            modeTwoSelected();
        });

        mBinding.imgMode3.setOnClickListener(v -> {
            SettingPreference.setModeIndex(3);
            SettingPreference.setEnableCustomSortOfBigScreen(false);
            modeThreeSelected();
        });

        // The dialog is shown through the child fragment manager, which nests it under this
        // fragment.
        mBinding.btnChoose.setOnClickListener(v->{
            ChooseOvertimeDialog dialog = new ChooseOvertimeDialog();
            dialog.show(getChildFragmentManager(),"ChooseOvertimeDialog");
        });
    }

    private void processPointMode() {
        // Any stored value other than 1, including an unset one, highlights the second option.
        if (SettingPreference.getPointModeIndex() == 1) {
            pointModeOneSelected();
        } else {
            pointModeTwoSelected();
        }

        mBinding.imgKwMode1.setOnClickListener(v -> {
            SettingPreference.setPointModeIndex(1);
            pointModeOneSelected();
        });

        mBinding.imgKwMode2.setOnClickListener(v -> {
            SettingPreference.setPointModeIndex(2);
            pointModeTwoSelected();
        });
    }


    @Override
    protected void initValues() {
        // Only the panel matching the stored show-model index is made visible here; the other
        // panel's visibility is not touched and its listeners are never attached.
        if (SettingPreference.getShowModelIndex() == 1) {
            mBinding.modePxCl.setVisibility(View.VISIBLE);
            processMode();
        } else {
            mBinding.modeKwCl.setVisibility(View.VISIBLE);
            processPointMode();
        }
    }

    @Override
    protected ModechangeFragmentBinding getBinding(LayoutInflater inflater) {
        return ModechangeFragmentBinding.inflate(inflater);
    }

    @Override
    protected EmptyViewModel getViewModel() {
        // ViewModelProviders.of(this) scopes the model to this fragment.
        return ViewModelProviders.of(this).get(EmptyViewModel.class);
    }

}
