/*
 * Renders point-grid cells in the tint style: a colored name band plus order-time, make-time,
 * status and people-count texts. onBindItem first reapplies text auto-sizing and the people count,
 * then dispatches the same way as the divider style. processReserveWait handles waiting, booking
 * and stopped cells. It toggles the time and status views from two settings and recolors by
 * priority, where 99 marks a booking. The row height computed at holder creation is kept in
 * itemHeight and exposed through getItemHeight.
 */
package cn.com.pelribex.control.ui.point.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseDataBindingAdapter;
import cn.com.pelribex.control.base.recyclerview.BaseDatabindingViewHolder;
import cn.com.pelribex.control.databinding.ItemPointTintDataBinding;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;
import cn.com.pelribex.control.http.bean.data.KitchenControlGroupBean;
import cn.com.pelribex.control.http.bean.data.PointOrderInfoBean;
import cn.com.pelribex.control.utils.ScreenUtils;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.TimeUtils;
import cn.com.pelribex.control.utils.constant.FoodConstants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;

/**
 * 色调分隔样式
 */

public class PointTwoDataAdapter extends BaseDataBindingAdapter<Object, ItemPointTintDataBinding> {

    private Context context;
    /**
     * Stays 0 until the first holder is created. After that it holds the most recently computed
     * height.
     */
    private int itemHeight = 0;

    public PointTwoDataAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * 处理人数的显示
     */
    private void processPeopleQty(ItemPointTintDataBinding mBinding, KitchenControlGroupBean itemBean) {
        // Shown only when the global flag is on, the bean is non-null and the count is positive; 4
        // gives "4位". A null group bean therefore hides the view.
        if (PushConstants.showPeopleQty && itemBean != null && itemBean.getPeopleQty() > 0) {
            //需要显示人数
            mBinding.tvTintPeopleQty.setVisibility(View.VISIBLE);
            mBinding.tvTintPeopleQty.setText(itemBean.getPeopleQty() + "位");
        } else {
            //不需要显示人数
            mBinding.tvTintPeopleQty.setVisibility(View.GONE);
        }
    }

    /**
     * 处理预订等待这种
     *
     * @param mBinding
     * @param reserveWait
     */
    private void processReserveWait(ItemPointTintDataBinding mBinding, String reserveWait, int groupPriorityState) {

        // Trace with both settings on: the status shows the text, both time views are hidden, and
        // then the second check shows the order time with the same text. With exactly one on, both
        // times go GONE and the order time is then shown with the text, while the status is left
        // untouched. With neither on, all except the order time are GONE.
        if (SettingPreference.isShowOrderTime() && SettingPreference.isShowMakeTime()) {
            mBinding.tvTintStatus.setText(reserveWait);
            //现实状态
            mBinding.tvTintStatus.setVisibility(View.VISIBLE);
            //隐藏点单时间
            mBinding.tvTintOrderTime.setVisibility(View.INVISIBLE);
            mBinding.tvTintMakeTime.setVisibility(View.INVISIBLE);
        } else {
            mBinding.tvTintMakeTime.setVisibility(View.GONE);
            mBinding.tvTintOrderTime.setVisibility(View.GONE);
        }
        if (SettingPreference.isShowOrderTime() || SettingPreference.isShowMakeTime()) {
            //显示点单时间
            mBinding.tvTintOrderTime.setText(reserveWait);
            mBinding.tvTintOrderTime.setVisibility(View.VISIBLE);
        } else {
            mBinding.tvTintStatus.setVisibility(View.GONE);
            mBinding.tvTintMakeTime.setVisibility(View.GONE);
        }
        // Only WAIT and 99 recolor the cell; any other priority keeps the colors already applied.
        if (groupPriorityState == FoodConstants.WAIT) {
            setOrderBgAndTextColor(mBinding, PushConstants.notStartColorRecourse, FoodConstants.WAIT);
        } else if (groupPriorityState == 99) {
            setOrderBgAndTextColor(mBinding, PushConstants.BookColorRecourse, 99);
        }
    }

    /**
     * Runs on every bind. API 26 and later use the TextView methods with an 8sp minimum. Older
     * versions go through TextViewCompat with a 6sp minimum. Both use a 112sp maximum and 2sp
     * steps.
     */
    private void processTextSize(ItemPointTintDataBinding binding) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.tvTintName.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            binding.tvTintStatus.setAutoSizeTextTypeWithDefaults(TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            binding.tvTintMakeTime.setAutoSizeTextTypeUniformWithConfiguration(8, 112, 2, TypedValue.COMPLEX_UNIT_SP);
            binding.tvTintOrderTime.setAutoSizeTextTypeUniformWithConfiguration(8, 112, 2, TypedValue.COMPLEX_UNIT_SP);
            binding.tvTintPeopleQty.setAutoSizeTextTypeUniformWithConfiguration(8, 112, 2, TypedValue.COMPLEX_UNIT_SP);
        } else {
            TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.tvTintName, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            TextViewCompat.setAutoSizeTextTypeWithDefaults(binding.tvTintStatus, TextView.AUTO_SIZE_TEXT_TYPE_UNIFORM);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvTintMakeTime, 6, 112, 2, TypedValue.COMPLEX_UNIT_SP);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvTintOrderTime, 6, 112, 2, TypedValue.COMPLEX_UNIT_SP);
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(binding.tvTintPeopleQty, 6, 112, 2, TypedValue.COMPLEX_UNIT_SP);
        }
    }

    /**
     * Booking from group data. Priority 99 gives the booking colors and the "预订" status.
     */
    private void setBookPointShow(ItemPointTintDataBinding mBinding, KitchenControlGroupBean item) {
        mBinding.tvTintName.setText(item.getBookName());
        processReserveWait(mBinding, "预订", 99);
    }

    /**
     * 设置普通菜点显示
     *
     * @param itemBean
     */
    private void setCommonViewShow(ItemPointTintDataBinding mBinding, KitchenControlGroupBean itemBean) {
        // Order: name, then colors by priority, then time and status by whether the group is
        // waiting, then the stop flag last.
        mBinding.tvTintName.setText(itemBean.getShowName());
        int priority = itemBean.getGroupPriorityState(); //呼单优先级
        // Priority 9 has no case here. It takes the default colors first, and processReserveWait
        // recolors it below.
        switch (priority) {
            case FoodConstants.OVERTIME://超时
                setOrderBgAndTextColor(mBinding, PushConstants.overtimeColorRecourse, FoodConstants.OVERTIME);
                break;
            case FoodConstants.WARNING://预警
                setOrderBgAndTextColor(mBinding, PushConstants.earlyWarningColorRecourse, FoodConstants.WARNING);
                break;
            default:
                //判断是否启用产品钟点颜色值
                if (SettingPreference.isEnableProductCustomization() == 1 && !TextUtils.isEmpty(itemBean.getProductDeptColor())) {
                    // The custom department color tints only the name band. The time and status
                    // texts turn black.
                    mBinding.tvTintName.setBackgroundColor(Color.parseColor("#" + itemBean.getProductDeptColor()));
                    mBinding.tvTintName.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    mBinding.tvTintOrderTime.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                    mBinding.tvTintMakeTime.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                    mBinding.tvTintStatus.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
                } else {
                    if (itemBean.isAllNormalOrder()) {
                        setOrderBgAndTextColor(mBinding, PushConstants.allStartColorRecourse, priority);
                    } else {
                        setOrderBgAndTextColor(mBinding, PushConstants.startColorRecourse, priority);
                    }
                }
                break;
        }
        // Wait text is chosen as in the divider style, and processReserveWait also switches the
        // cell to the not-started colors.
        if (itemBean.getGroupPriorityState() == FoodConstants.WAIT) {
            if (ProtocalVersion.isBeyond4() && itemBean.getUpTimeStr() != null) {
                //等待起菜
                processReserveWait(mBinding, itemBean.getUpTimeStr().concat("起菜"), FoodConstants.WAIT);
            } else if (ProtocalVersion.isBeyond6()) {
                processReserveWait(mBinding, itemBean.getServerWayName(), FoodConstants.WAIT);
            } else {
                //等待起菜
                processReserveWait(mBinding, "等叫", FoodConstants.WAIT);
            }
        } else {//已经起菜
            // For started groups, make time is the group show time as hours and minutes. Order
            // time comes from the first call-up timestamp or the open time, depending on the
            // setting.
            mBinding.tvTintMakeTime.setVisibility(SettingPreference.isShowMakeTime() ? View.VISIBLE : View.GONE);
            mBinding.tvTintOrderTime.setVisibility(SettingPreference.isShowOrderTime() ? View.VISIBLE : View.GONE);
            mBinding.tvTintStatus.setVisibility(View.GONE);
            mBinding.tvTintMakeTime.setText(TimeUtils.showHouseMinute(itemBean.getGroupShowTime()));
            //点单时间
            long mTimeStart = SettingPreference.getIsFirstStartCookTime() ? itemBean.getFirstFoodCallUpTimeTimeStamp() : itemBean.getOpenTimeTemp();
            String timeOrder = TimeUtils.getStringHm(mTimeStart);
            mBinding.tvTintOrderTime.setText(timeOrder);
        }
        // The stop flag is applied last and passes WAIT, so a stopped cell takes the not-started
        // colors whatever its real priority was.
        if (itemBean.getGroupStopFlag() == 1) {//停单
            processReserveWait(mBinding, "停菜", FoodConstants.WAIT);
        }
    }

    /**
     * 设置置灰轮廓显示
     *
     * @param mBean
     */
    private void setEnableViewShow(ItemPointTintDataBinding mBinding, PointOrderInfoBean mBean) {
        // Grayed outline: a gray name band with dark text, and every other text view GONE.
        mBinding.tvTintName.setText(mBean.getName());
        mBinding.tvTintName.setBackgroundColor(mContext.getResources().getColor(R.color.colorGrayF7));
        mBinding.tvTintName.setTextColor(mContext.getResources().getColor(R.color.colorBlack3));
        mBinding.tvTintMakeTime.setVisibility(View.GONE);
        mBinding.tvTintOrderTime.setVisibility(View.GONE);
        mBinding.tvTintStatus.setVisibility(View.GONE);
        mBinding.tvTintPeopleQty.setVisibility(View.GONE);
    }

    /**
     * getColorBg is also read through getColor, so it must be a color resource or
     * Resources.NotFoundException is thrown. For WAIT and 99 the time texts match the band color,
     * otherwise they are black. The status always takes the band color.
     */
    private void setOrderBgAndTextColor(ItemPointTintDataBinding mBinding, ColorSelectedBean mBean, int priority) {
        mBinding.tvTintName.setBackgroundResource(mBean.getColorBg());
        mBinding.tvTintName.setTextColor(mContext.getResources().getColor(mBean.getColorText()));
        if (priority == FoodConstants.WAIT || priority == 99) {
            mBinding.tvTintOrderTime.setTextColor(mContext.getResources().getColor(mBean.getColorBg()));
            mBinding.tvTintMakeTime.setTextColor(mContext.getResources().getColor(mBean.getColorBg()));
        } else {
            mBinding.tvTintOrderTime.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
            mBinding.tvTintMakeTime.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
        mBinding.tvTintStatus.setTextColor(mContext.getResources().getColor(mBean.getColorBg()));
    }


    /**
     * Returns 0 until at least one holder has been created.
     */
    public int getItemHeight() {
        return itemHeight;
    }

    @Override
    protected void onBindItem(ItemPointTintDataBinding binding, int position, Object item) {
        processTextSize(binding);
        if (item instanceof KitchenControlGroupBean) {
            KitchenControlGroupBean itemBean = (KitchenControlGroupBean) item;
            processPeopleQty(binding, itemBean);
            if (itemBean.isBookPoint()) {
                setBookPointShow(binding, itemBean);
            } else {
                setCommonViewShow(binding, itemBean);
            }
        } else {
            PointOrderInfoBean mBean = (PointOrderInfoBean) item;
            // The nested group may be null here, and processPeopleQty then hides the count.
            processPeopleQty(binding, mBean.getGroupBean());
            if (mBean.getGroupBean() != null) {//有订单数据
                if (mBean.isBookPoint()) {
                    setBookPointShow(binding, mBean.getGroupBean());
                } else {
                    setCommonViewShow(binding, mBean.getGroupBean());
                }
            } else {//轮廓
                if (mBean.isBookPoint()) {//预订厅房
                    setBookPointShow(binding, mBean);
                } else {
                    setEnableViewShow(binding, mBean);
                }
            }
        }
    }

    /**
     * Booked room with no group data. The name comes from getDisplayname, followed by the booking
     * status and colors.
     */
    private void setBookPointShow(ItemPointTintDataBinding mBinding, PointOrderInfoBean mBean) {
        mBinding.tvTintName.setText(mBean.getDisplayname());
        processReserveWait(mBinding, "预订", 99);
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemPointTintDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayout(), parent, false);
        // Uses getItemRealHeightNew, unlike the divider style. The result overwrites itemHeight
        // for each new holder.
        itemHeight = ScreenUtils.getItemRealHeightNew(parent.getContext(), ScreenUtils.getScreenHeight(parent.getContext()), PushConstants.rowCount);
        binding.getRoot().getLayoutParams().height = itemHeight;
        return new ItemHolder(binding);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_point_tint_data;
    }

    /**
     * Holder type returned by onCreateViewHolder. It only wraps the binding.
     */
    public static class ItemHolder extends BaseDatabindingViewHolder<ItemPointTintDataBinding> {
        public ItemHolder(ItemPointTintDataBinding binding) {
            super(binding);
        }
    }
}
