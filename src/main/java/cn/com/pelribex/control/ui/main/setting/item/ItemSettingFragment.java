/*
 * Builds a settings screen where the user picks one KDS plan and toggles display options, saving
 * each change straight to SettingPreference. initValues wires the screen in order: it feeds the
 * view model's plan list into the adapter, installs a single-selection click handler, restores
 * check boxes from stored preferences, then shows or hides rows based on the stored show-model and
 * mode indices and on ProtocalVersion checks. The fragment itself is the shared
 * OnCheckedChangeListener and dispatches by view id in onCheckedChanged.
 */
package cn.com.pelribex.control.ui.main.setting.item;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.BaseBindingFragment;
import cn.com.pelribex.control.databinding.ItemSettingBinding;
import cn.com.pelribex.control.http.bean.data.KdsBean;
import cn.com.pelribex.control.ui.main.setting.item.adapter.KdsSettingAdapter;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;

import java.util.ArrayList;
import java.util.List;

public class ItemSettingFragment extends BaseBindingFragment<ItemSettingBinding, ItemSettingViewModel>
        implements CompoundButton.OnCheckedChangeListener {

    /**
     * Backs the adapter and is scanned by the click handler; each response from the view model
     * replaces it rather than mutating it.
     */
    private List<KdsBean> showList;

    private KdsSettingAdapter adapter;

    @Override
    protected ItemSettingBinding getBinding(LayoutInflater inflater) {
        return ItemSettingBinding.inflate(inflater);
    }

    @Override
    protected ItemSettingViewModel getViewModel() {
        return ViewModelProviders.of(this).get(ItemSettingViewModel.class);
    }

    @Override
    protected void initValues() {
        showList = new ArrayList<>();
        adapter = new KdsSettingAdapter(mActivity);
        adapter.setHasStableIds(true);
        // Observing with the view lifecycle owner stops updates once the fragment's view is
        // destroyed, and reassigning showList makes later clicks act on the latest beans.
        mModel.info.observe(getViewLifecycleOwner(), response -> {
            showList = response.getKdsPlanList();
            adapter.setDatas(showList);
        });
        mBinding.rvKds.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL, false));
        mBinding.rvKds.setAdapter(adapter);
        // With no item animator, rows refreshed after a selection toggle redraw at once instead of
        // playing the default change animation.
        mBinding.rvKds.setItemAnimator(null);
        // The stored id is cleared to 0 first, so it stays 0 when a click deselects the chosen
        // plan. Example: plans 3 and 5 with 3 selected; clicking 5 selects it, clears 3 and stores
        // 5; clicking 5 again deselects it and leaves 0 stored.
        adapter.setOnItemClickListener((holder, bean, position) -> {
            SettingPreference.setKDSInfo(0);
            bean.setAlreadySelected(!bean.isAlreadySelected());
            for (KdsBean kdsBean : showList) {
                if (kdsBean.getId() != bean.getId()) {
                    kdsBean.setAlreadySelected(false);
                }
            }
            if (bean.isAlreadySelected()) {
                SettingPreference.setKDSInfo(bean.getId());
            }
            adapter.setDatas(showList);
        });
        initCheckBox();
        initModeChangeShow();
        processCustomSort();

    }

    /**
     * Each box is checked from its stored preference before this fragment becomes its listener, so
     * restoring saved state does not trigger onCheckedChanged and rewrite the preferences.
     */
    private void initCheckBox() {
        mBinding.cbShow.setChecked(SettingPreference.getShowSpecialOrder());
        mBinding.cbOvertime.setChecked(SettingPreference.getShowOvertime());
        mBinding.cbWarning.setChecked(SettingPreference.getShowWarning());
        mBinding.cbUrgent.setChecked(SettingPreference.getShowUrgent());
        mBinding.cbHurry.setChecked(SettingPreference.getShowHurry());
        mBinding.cbTaocan.setChecked(SettingPreference.getShowTaocan());
        mBinding.cbShowRefund.setChecked(SettingPreference.getShowRefund());
        mBinding.cbShow.setOnCheckedChangeListener(this);
        mBinding.cbOvertime.setOnCheckedChangeListener(this);
        mBinding.cbWarning.setOnCheckedChangeListener(this);
        mBinding.cbUrgent.setOnCheckedChangeListener(this);
        mBinding.cbHurry.setOnCheckedChangeListener(this);
        mBinding.cbTaocan.setOnCheckedChangeListener(this);
        mBinding.cbShowRefund.setOnCheckedChangeListener(this);
    }

    /**
     * The special-order toggle and its titles appear only when the stored show-model index is 1;
     * the order options group also needs special orders enabled, so it stays hidden with index 1
     * and the toggle off.
     */
    private void initModeChangeShow() {
        mBinding.cbShow.setVisibility(SettingPreference.getShowModelIndex() == 1 ? View.VISIBLE : View.GONE);
        mBinding.clOrder.setVisibility(SettingPreference.getShowSpecialOrder() && SettingPreference.getShowModelIndex() == 1 ? View.VISIBLE : View.GONE);

        mBinding.tvShowTitle.setVisibility(SettingPreference.getShowModelIndex() == 1 ? View.VISIBLE : View.GONE);
        mBinding.tvShowTitleView.setVisibility(SettingPreference.getShowModelIndex() == 1 ? View.VISIBLE : View.GONE);

    }

    /**
     * Three rows are gated separately: custom sort shows when any of four protocol checks passes
     * and the show-model index is 1 with mode index 3; refund needs isBeyond9 or isBeyond7_2 plus
     * the same two indices; taocan needs only isBeyond9 or isBeyond7_2. Hidden boxes keep their
     * stored value.
     */
    private void processCustomSort() {
        if (ProtocalVersion.isBeyond9() || ProtocalVersion.isBeyond7_1()
                || ProtocalVersion.isBeyond7_2() || ProtocalVersion.isBeyond7_3()) {
            if (SettingPreference.getShowModelIndex() == 1 && SettingPreference.getModeIndex() == 3) {
                mBinding.cbCustomSort.setVisibility(View.VISIBLE);
                mBinding.tvCustomSortTitle.setVisibility(View.VISIBLE);
                mBinding.tvCustomSortTitleView.setVisibility(View.VISIBLE);
            } else {
                mBinding.cbCustomSort.setVisibility(View.GONE);
                mBinding.tvCustomSortTitle.setVisibility(View.GONE);
                mBinding.tvCustomSortTitleView.setVisibility(View.GONE);
            }
        } else {
            mBinding.cbCustomSort.setVisibility(View.GONE);
            mBinding.tvCustomSortTitle.setVisibility(View.GONE);
            mBinding.tvCustomSortTitleView.setVisibility(View.GONE);
        }
        if (ProtocalVersion.isBeyond9() || ProtocalVersion.isBeyond7_2()) {
            if (SettingPreference.getShowModelIndex() == 1 && SettingPreference.getModeIndex() == 3) {
                mBinding.cbShowRefund.setVisibility(View.VISIBLE);
                mBinding.tvShowTitleRefund.setVisibility(View.VISIBLE);
                mBinding.tvShowTitleRefundView.setVisibility(View.VISIBLE);
            } else {
                mBinding.cbShowRefund.setVisibility(View.GONE);
                mBinding.tvShowTitleRefund.setVisibility(View.GONE);
                mBinding.tvShowTitleRefundView.setVisibility(View.GONE);
            }
        } else {
            mBinding.cbShowRefund.setVisibility(View.GONE);
            mBinding.tvShowTitleRefund.setVisibility(View.GONE);
            mBinding.tvShowTitleRefundView.setVisibility(View.GONE);
        }
        if (ProtocalVersion.isBeyond9() || ProtocalVersion.isBeyond7_2()) {
            mBinding.cbTaocan.setVisibility(View.VISIBLE);
            mBinding.tvShowTaocan.setVisibility(View.VISIBLE);
        } else {
            mBinding.cbTaocan.setVisibility(View.GONE);
            mBinding.tvShowTaocan.setVisibility(View.GONE);
        }
        // As in initCheckBox, the state is restored before the listener is attached to avoid an
        // immediate write-back.
        mBinding.cbCustomSort.setChecked(SettingPreference.isEnableCustomSort());
        mBinding.cbCustomSort.setOnCheckedChangeListener(this);
    }

    /**
     * Each toggle is saved at once; there is no separate save step.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.cb_show:
                mBinding.clOrder.setVisibility(isChecked ? View.VISIBLE : View.GONE);
                // Toggling special orders forces the overtime option to the same value, both in
                // preferences and on cbOvertime; if that changes cbOvertime, its own listener
                // fires and stores the same overtime value again.
                SettingPreference.setShowSpecialOrder(isChecked);
                SettingPreference.setShowOvertime(isChecked);
                mBinding.cbOvertime.setChecked(isChecked);
                break;
            case R.id.cb_overtime:
                SettingPreference.setShowOvertime(isChecked);
                break;
            case R.id.cb_custom_sort:
                SettingPreference.setEnableCustomSortOfBigScreen(isChecked);
                break;
            case R.id.cb_warning:
                SettingPreference.setShowWarning(isChecked);
                break;
            case R.id.cb_urgent:
                SettingPreference.setShowUrgent(isChecked);
                break;
            case R.id.cb_hurry:
                SettingPreference.setShowHurry(isChecked);
                break;
            case R.id.cb_taocan:
                SettingPreference.setShowTaocan(isChecked);
                break;
            case R.id.cb_show_refund:
                SettingPreference.setShowRefund(isChecked);
                break;
        }
    }
}
