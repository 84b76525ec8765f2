/*
 * Builds a settings screen where the user ticks which points, grouped by area, are kept, and
 * toggles a set of display preferences. Views are first filled from SettingPreference, and only
 * then are listeners attached, so restoring saved states writes nothing back. Point data arrives
 * through the view model's info LiveData and is held in guestInfo. The left area list filters
 * which points the right list shows. Each tick change rewrites the stored id list through
 * saveGuestPoint. showList is reused as the right list's source and is cleared before each
 * rebuild.
 */
package cn.com.pelribex.control.ui.main.setting.guest;

import android.view.LayoutInflater;
import android.view.View;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.BaseBindingFragment;
import cn.com.pelribex.control.base.recyclerview.BaseViewHolder;
import cn.com.pelribex.control.base.recyclerview.OnItemClickListener;
import cn.com.pelribex.control.databinding.GuestBindingBinding;
import cn.com.pelribex.control.http.bean.data.AreaPointBean;
import cn.com.pelribex.control.http.bean.data.OrderPointBean;
import cn.com.pelribex.control.http.bean.response.GuestInfoResponse;
import cn.com.pelribex.control.ui.main.setting.guest.adapter.GuestDetailAdapter;
import cn.com.pelribex.control.ui.main.setting.guest.adapter.GuestGroupAdapter;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

/**
 * 叫号叫单设置界面
 */
public class GuestBindingFragment extends BaseBindingFragment<GuestBindingBinding, GuestBindingViewModel> {


    private GuestGroupAdapter groupAdapter;
    private GuestDetailAdapter detailAdapter;
    /**
     * Null until the first LiveData value arrives. tvAll and saveGuestPoint check for null, while
     * the area click relies on the area list having items only after this is set.
     */
    private GuestInfoResponse guestInfo;
    /**
     * Reused rather than reallocated: each handler clears it and refills it before passing it to
     * detailAdapter.
     */
    private List<OrderPointBean> showList;
    /**
     * Scratch list of ticked point ids, cleared and rebuilt on every save.
     */
    private List<Long> guestCodeList;

    @Override
    protected void initValues() {

        // Adapters are created here, so this must run before initListener attaches click listeners
        // to them. It also sets views from preferences while no change listener exists yet, so
        // those setChecked calls write nothing.
        initNormalData();
        initListener();

        // On each value, the left list gets all areas and the right list gets all points, which
        // matches tvAll being selected by default in initNormalData.
        mModel.info.observe(getViewLifecycleOwner(), info -> {
            guestInfo = info;

            groupAdapter.setDatas(info.getAreaList());
            List<OrderPointBean> list = info.getPointList();
            detailAdapter.setDatas(list);
            //判断全选的问题
            mBinding.cbAll.setChecked(processPointListIsFocusAll(list));
        });

    }



    private void initListener() {
        /**
         * 点菜模式展示界面设置
         */
        mBinding.cbFixed.setOnCheckedChangeListener((buttonView, isChecked) -> SettingPreference.setFixedShowPoint(isChecked));


        // Toggles the area's selection and rebuilds the right list from the points of every
        // selected area, in area order. Example: areas A (points 1, 2) and B (point 3), both
        // selected, give [1, 2, 3]. Deselecting every area gives an empty list, so cbAll goes
        // unchecked. Clearing tvAll's selection marks the list as filtered.
        groupAdapter.setOnItemClickListener(new OnItemClickListener<AreaPointBean>() {
            @Override
            public void onItemClick(BaseViewHolder holder, AreaPointBean data, int position) {
                showList.clear();
                mBinding.tvAll.setSelected(false);
                data.setAlreadySelected(!data.isAlreadySelected());
                groupAdapter.notifyItemChanged(position);

                for (AreaPointBean area : guestInfo.getAreaList()) {
                    if (area.isAlreadySelected()) {
                        showList.addAll(area.getPointList());
                    }
                }
                detailAdapter.setDatas(showList);
                //判断全选的问题
                mBinding.cbAll.setChecked(processPointListIsFocusAll(detailAdapter.getmDatas()));
            }
        });

        // Flips one point's tick, refreshes only that row with the point as payload, updates
        // cbAll, then saves at once, so the stored ids follow each tap.
        detailAdapter.setOnItemClickListener(((holder, data, position) -> {
            data.setAlreadyChecked(!data.isAlreadyChecked());
            detailAdapter.notifyItemChanged(position, data);
            //判断全选的问题
            mBinding.cbAll.setChecked(processPointListIsFocusAll(detailAdapter.getmDatas()));
            saveGuestPoint();
        }));
        //点击全选的背景效果
        mBinding.tvAll.setOnClickListener(view -> {
            if (guestInfo == null) return;   //为了预防数据没加载,却点了全选区域

            showList.clear();
            // Whichever way tvAll toggles, the right list is reset to every point. Only when it
            // turns on are the area selections cleared; turning it off leaves area selections as
            // they were.
            mBinding.tvAll.setSelected(!mBinding.tvAll.isSelected());
            if (mBinding.tvAll.isSelected()) {
                for (AreaPointBean area : guestInfo.getAreaList()) {
                    area.setAlreadySelected(false);
                }
            }
            showList.addAll(guestInfo.getPointList());
            detailAdapter.setDatas(showList);
            groupAdapter.notifyDataSetChanged();
            //判断全选的问题
            mBinding.cbAll.setChecked(processPointListIsFocusAll(detailAdapter.getmDatas()));

        });
        //右边的全选
        mBinding.cbAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no points shown there is nothing to tick, and cbAll keeps whatever state
                // the click gave it.
                if(detailAdapter == null || !ListUtil.isNotEmpty(detailAdapter.getmDatas())){
                    return;
                }
                // The copy is taken first so that clearing showList next cannot empty the list
                // being read when both are the same object.
                List<OrderPointBean> localList = new ArrayList<OrderPointBean>(detailAdapter.getmDatas());
                showList.clear();
                showList.addAll(localList);
                // isChecked already reflects the new state after the click, so every shown point
                // gets that value. Points hidden by the area filter are untouched but are still
                // counted in saveGuestPoint.
                boolean currentChecked = mBinding.cbAll.isChecked();
                for (OrderPointBean detailBean: showList){
                    detailBean.setAlreadyChecked(currentChecked);
                }
                detailAdapter.setDatas(showList);
                saveGuestPoint();
            }
        });
        /**
         * 叫号界面展示规则
         */
        mBinding.rgSortGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // Sort rule codes are 1 for rb_create and 2 for rb_callup. initNormalData maps any
            // stored value other than 1 back to rb_callup.
            switch (checkedId) {
                case R.id.rb_create://加入时间升序
                    SettingPreference.setPointSortRule(1);
                    break;
                case R.id.rb_callup://叫号升序
                    SettingPreference.setPointSortRule(2);
                    break;
                default:
                    break;
            }
        });
        mBinding.cbTake.setOnCheckedChangeListener((buttonView, isChecked) -> SettingPreference.setShowTakeOut(isChecked));
        mBinding.cbCode.setOnCheckedChangeListener((buttonView, isChecked) -> SettingPreference.setShowPointCode(isChecked));
        mBinding.cbGuestName.setOnCheckedChangeListener((buttonView, isChecked) -> SettingPreference.setShowPointName(isChecked));
        mBinding.cbGuestOrder.setOnCheckedChangeListener((buttonView, isChecked) -> SettingPreference.setShowOrderCount(isChecked));
        mBinding.cbAtOnce.setOnCheckedChangeListener((buttonView, isChecked) -> SettingPreference.setShowOrderAllCallUp(isChecked));

        /**
         * 右侧面板展示设置
         */
        mBinding.cbRightPanel.setOnCheckedChangeListener((buttonView, isChecked) -> {
            // Enabling the panel resets the choice to special items with the chart off, whatever
            // was chosen before. Disabling clears both flags, so the restore check in
            // initNormalData leaves the panel off next time.
            SettingPreference.setRightPanel(isChecked);
            if (isChecked) {
                mBinding.rgRightPanel.setVisibility(View.VISIBLE);
                updateRightChartVisibility();
                SettingPreference.setShowRightSpecialItems(true);
                SettingPreference.setShowRightChart(false);
                // Checking this radio button also fires rgRightPanel's listener, which writes the
                // same two values again.
                mBinding.rbRightSpecialItems.setChecked(true);
            } else {
                SettingPreference.setShowRightSpecialItems(false);
                SettingPreference.setShowRightChart(false);
                mBinding.rgRightPanel.setVisibility(View.GONE);
            }
        });
        mBinding.rgRightPanel.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                // Each choice sets exactly one of the two right-panel flags to true.
                case R.id.rb_right_chart: //右侧菜品图表展示
                    SettingPreference.setShowRightSpecialItems(false);
                    SettingPreference.setShowRightChart(true);
                    break;
                case R.id.rb_right_special_items:   //右侧特殊菜品项展示
                    SettingPreference.setShowRightSpecialItems(true);
                    SettingPreference.setShowRightChart(false);
                    break;
                default:
                    break;
            }
        });
        /**
         * 点菜模式界面展示设计-侧边栏单据信息内容展示
         */
        mBinding.cbFirstStartCookTime.setOnCheckedChangeListener((buttonView, isChecked) -> SettingPreference.setFirstStartCookTime(isChecked));
        mBinding.cbMakeTime.setOnCheckedChangeListener((buttonView, isChecked) -> SettingPreference.setShowMakeTime(isChecked));
        mBinding.cbOrderTime.setOnCheckedChangeListener((buttonView, isChecked) -> SettingPreference.setShowOrderTime(isChecked));
        mBinding.cbPeopleQty.setOnCheckedChangeListener((buttonView, isChecked) -> SettingPreference.setShowPeopleQty(isChecked));
        mBinding.cbItemWaitPointVis.setOnCheckedChangeListener((buttonView, isChecked) -> SettingPreference.setItemWaitPointVis(isChecked));
    }


    /**
     * 低版本不展示右侧图表展示项
     */
    private void updateRightChartVisibility() {
        mBinding.rbRightChart.setVisibility(ProtocalVersion.isBeyond6() ? View.VISIBLE : View.GONE);
    }


    /**
     * 本地数据初始化
     */
    private void initNormalData() {

        showList = new ArrayList<>();
        guestCodeList = new ArrayList<>();
        groupAdapter = new GuestGroupAdapter(mActivity);
        detailAdapter = new GuestDetailAdapter(mActivity);
        mBinding.rvGroup.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rvDetail.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
        mBinding.rvGroup.setAdapter(groupAdapter);
        mBinding.rvDetail.setAdapter(detailAdapter);
        // Starts selected because the first data fill shows all points.
        mBinding.tvAll.setSelected(true);

        // Show-mode visibility is applied first; setPointModelShowChange then hides more views on
        // top of it.
        setShowModelChange(SettingPreference.getShowModelIndex());
        setPointModelShowChange();
        /**
         * 初始化点菜模式界面展示设计
         */
        mBinding.cbFixed.setChecked(SettingPreference.isFixedShowPoint());
        /**
         * 初始化点菜模式界面展示设计-侧边栏规则设计
         */
        mBinding.cbTake.setChecked(SettingPreference.isShowTakeOut());
        mBinding.cbCode.setChecked(SettingPreference.isShowPointCode());
        mBinding.cbGuestName.setChecked(SettingPreference.isShowPointName());
        mBinding.cbGuestOrder.setChecked(SettingPreference.isShowOrderCount());
        mBinding.cbAtOnce.setChecked(SettingPreference.isShowOrderAllCallUp());
        /**
         * 初始化叫号界面展示规则
         */
        if (SettingPreference.getPointSortRule() == 1) {
            mBinding.rgSortGroup.check(R.id.rb_create);
        } else {
            mBinding.rgSortGroup.check(R.id.rb_callup);
        }
        // The panel box is derived from the two sub-flags rather than read back. setRightPanel is
        // written by hand because cbRightPanel's listener is not attached yet, so setChecked here
        // fires nothing.
        if (SettingPreference.isShowRightSpecialItems() || SettingPreference.isShowRightChart()) {
            mBinding.cbRightPanel.setChecked(true);
            SettingPreference.setRightPanel(true);
            mBinding.rgRightPanel.setVisibility(View.VISIBLE);
            updateRightChartVisibility();
            mBinding.rbRightSpecialItems.setChecked(SettingPreference.isShowRightSpecialItems());
            mBinding.rbRightChart.setChecked(SettingPreference.isShowRightChart());
        }
        /**
         * 初始化点菜模式界面展示设计-侧边栏单据信息内容展示
         */
        mBinding.cbFirstStartCookTime.setChecked(SettingPreference.getIsFirstStartCookTime());
        mBinding.cbMakeTime.setChecked(SettingPreference.isShowMakeTime());
        mBinding.cbOrderTime.setChecked(SettingPreference.isShowOrderTime());
        mBinding.cbPeopleQty.setChecked(SettingPreference.isShowPeopleQty());
        /**
         * 初始化Item上是否显示等待加菜
         */
        mBinding.cbItemWaitPointVis.setChecked(SettingPreference.getItemWaitPointVis());
    }

    private void modeShow(View view, int showModelIndex) {
        // Mode index 1 hides the view; any other value shows it.
        view.setVisibility(showModelIndex == 1 ? View.GONE : View.VISIBLE);
    }

    /**
     * 点餐模式展示
     */
    private void pointModelShow(View view, int showModelIndex) {
        // Hidden if either the stored show mode or the given index is 1. Example: show mode 2 with
        // index 1 hides the view, while 2 and 2 shows it.
        view.setVisibility(SettingPreference.getShowModelIndex() == 1 || showModelIndex == 1 ? View.GONE : View.VISIBLE);
    }

    private void setShowModelChange(int showModelIndex) {
        /**
         * 叫号界面展示规则
         */
        modeShow(mBinding.showRule, showModelIndex);
        modeShow(mBinding.tvContent, showModelIndex);
        modeShow(mBinding.cbCode, showModelIndex);
        modeShow(mBinding.cbGuestName, showModelIndex);
        modeShow(mBinding.cbGuestOrder, showModelIndex);
        modeShow(mBinding.tvSort, showModelIndex);
        modeShow(mBinding.rgSortGroup, showModelIndex);
        /**
         * 点菜模式界面展示设计
         */
        modeShow(mBinding.tvRule, showModelIndex);
        modeShow(mBinding.cbFixed, showModelIndex);
        /**
         * 点菜模式界面展示设计-侧边栏规则设计
         */
        modeShow(mBinding.cbAtOnce, showModelIndex);
        modeShow(mBinding.lineRule, showModelIndex);
        /**
         * Item上是否显示等待加菜
         */
        modeShow(mBinding.cbItemWaitPointVis, showModelIndex);
    }

    /**
     * 按点菜模式设置各设置项的显隐
     */
    private void setPointModelShowChange() {
        // Point mode 2 hides the code, name and order boxes even if setShowModelChange just made
        // them visible, so this must run after it.
        if (SettingPreference.getPointModeIndex() == 2) {
            mBinding.cbCode.setVisibility(View.GONE);
            mBinding.cbGuestName.setVisibility(View.GONE);
            mBinding.cbGuestOrder.setVisibility(View.GONE);
        }
        pointModelShow(mBinding.cbRightPanel, SettingPreference.getPointModeIndex());
        pointModelShow(mBinding.cbMakeTime, SettingPreference.getPointModeIndex());
        pointModelShow(mBinding.cbOrderTime, SettingPreference.getPointModeIndex());
        // cbPeopleQty is shown only when point mode and show mode are both 2 and the protocol
        // check passes; otherwise it is hidden.
        if (SettingPreference.getPointModeIndex() == 2 && SettingPreference.getShowModelIndex() == 2 && ProtocalVersion.isBeyond8()) {
            mBinding.cbPeopleQty.setVisibility(View.VISIBLE);
        } else {
            mBinding.cbPeopleQty.setVisibility(View.GONE);
        }
        pointModelShow(mBinding.cbFirstStartCookTime, SettingPreference.getPointModeIndex());
    }

    @Override
    public void onDestroyView() {
        // Saves once more before the views go. Repeating a save is harmless because the id list is
        // rebuilt from guestInfo each time.
        saveGuestPoint();
        super.onDestroyView();
    }

    private boolean processPointListIsFocusAll(List<OrderPointBean> list) {
        // An empty list counts as not all ticked, so cbAll is cleared when no point is shown.
        if (ListUtil.isEmpty(list)) {
        //为防止区域下没有指定区域点空指针
            return false;
        } else {
            // Stops at the first unticked point.
            for (OrderPointBean point : list) {
                if (!point.isAlreadyChecked()) {
                    return false;
                }
            }
            return true;
        }
    }

    private void saveGuestPoint() {
        // Ids come from the full point list, not just the shown ones, so points hidden by the area
        // filter keep their ticks in storage. Nothing is written before data loads, which leaves
        // the stored list as it was. Example: ticked ids 5 and 9 are stored as [5,9].
        guestCodeList.clear();
        if (guestInfo != null) {
            for (OrderPointBean orderPoint : guestInfo.getPointList()) {
                if (orderPoint.isAlreadyChecked()) {
                    guestCodeList.add(orderPoint.getPointId());
                }
            }
            SettingPreference.setGuestPointInfo(new JSONArray(guestCodeList).toString());
        }
    }

    @Override
    protected GuestBindingViewModel getViewModel() {
        return ViewModelProviders.of(this).get(GuestBindingViewModel.class);
    }

    @Override
    protected GuestBindingBinding getBinding(LayoutInflater inflater) {
        return GuestBindingBinding.inflate(inflater);
    }

}
