/*
 * Renders each point-grid cell in the vertical-divider style. A cell is either a
 * KitchenControlGroupBean or a PointOrderInfoBean. onBindItem sends group beans to booking or
 * common display. An order-info bean uses its nested group bean when one is present, and otherwise
 * shows a booking cell or a grayed outline. Common display picks colors by priority through
 * setOrderBgAndTextColor, fills the text through setNormalPointShow, and then lets the stop flag
 * override the time text. Row height is fixed when each holder is created, from screen height and
 * PushConstants.rowCount.
 */
package cn.com.pelribex.control.ui.point.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseDataBindingAdapter;
import cn.com.pelribex.control.base.recyclerview.BaseDatabindingViewHolder;
import cn.com.pelribex.control.databinding.ItemPointDataBinding;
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
 * 竖线分隔样式
 */

public class PointDataAdapter extends BaseDataBindingAdapter<Object, ItemPointDataBinding> {

    private Context context;

    public PointDataAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Turns the bean's text color resource id into a color int for setTextColor.
     */
    private int getTextColorValue(ColorSelectedBean mBean) {
        return context.getResources().getColor(mBean.getColorText());
    }

    /**
     * Booking cell for a group bean. Every view's visibility is set explicitly because recycled
     * cells keep their last state. INVISIBLE keeps the layout space, so the grid does not shift.
     */
    private void setBookPointShow(ItemPointDataBinding mBinding, KitchenControlGroupBean item) {
        mBinding.tvCode.setVisibility(View.INVISIBLE);
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.tvStart.setVisibility(View.INVISIBLE);
        mBinding.tvNotStart.setVisibility(View.INVISIBLE);

        mBinding.llContent.setBackgroundResource(PushConstants.BookColorRecourse.getColorBg());
        mBinding.tvTime.setTextColor(getTextColorValue(PushConstants.BookColorRecourse));
        mBinding.tvTime.setText("预订");
        mBinding.tvName.setTextColor(getTextColorValue(PushConstants.BookColorRecourse));
        mBinding.tvName.setText(item.getBookName());

    }

    /**
     * 设置普通菜点显示
     *
     * @param itemBean
     */
    private void setCommonViewShow(ItemPointDataBinding mBinding, KitchenControlGroupBean itemBean) {
        // Colors are applied before setNormalPointShow fills the texts. The stop check at the end
        // depends on running after both.
        int priority = itemBean.getGroupPriorityState(); //呼单优先级
        switch (priority) {
            case FoodConstants.WARNING://预警
                setOrderBgAndTextColor(mBinding, PushConstants.earlyWarningColorRecourse);
                setNormalPointShow(mBinding, itemBean, true);
                break;
            case FoodConstants.OVERTIME://超时
                setOrderBgAndTextColor(mBinding, PushConstants.overtimeColorRecourse);
                setNormalPointShow(mBinding, itemBean, true);
                break;
            case FoodConstants.WAIT://未开始
                setOrderBgAndTextColor(mBinding, PushConstants.notStartColorRecourse);
                setNormalPointShow(mBinding, itemBean, false);
                break;
            // Covers every priority other than warning, overtime and wait. The department color is
            // stored without '#', so "FF5722" becomes "#FF5722". A malformed value makes
            // Color.parseColor throw IllegalArgumentException. The setting must be exactly 1.
            default:
                //判断是否启用产品钟点颜色值
                if (SettingPreference.isEnableProductCustomization() == 1 && !TextUtils.isEmpty(itemBean.getProductDeptColor())) {
                    mBinding.llContent.setBackgroundColor(Color.parseColor("#" + itemBean.getProductDeptColor()));
                    mBinding.tvName.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    mBinding.tvCode.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    mBinding.tvTime.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    mBinding.tvStart.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                    mBinding.tvNotStart.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
                } else {
                    if (itemBean.isAllNormalOrder()) {
                        setOrderBgAndTextColor(mBinding, PushConstants.allStartColorRecourse);
                    } else {
                        setOrderBgAndTextColor(mBinding, PushConstants.startColorRecourse);
                    }
                }
                setNormalPointShow(mBinding, itemBean, true);
                break;
        }
        // Runs after the switch, so a stopped group keeps its priority colors but its time text
        // becomes "停菜".
        if (itemBean.getGroupStopFlag() == 1) {//停单
            setStopTimePointShow(mBinding, itemBean, true);
        }
    }

    /**
     * 设置置灰轮廓显示
     *
     * @param mBean
     */
    private void setEnableViewShow(ItemPointDataBinding mBinding, PointOrderInfoBean mBean) {
        // Outline for a point with no order. Only the name, placed in the time field, stays
        // visible on the no-order background.
        mBinding.llContent.setBackgroundResource(R.color.colorPointNoOrder);
        mBinding.tvTime.setText(mBean.getName());
        mBinding.tvTime.setTextColor(context.getResources().getColor(R.color.colorPointDataNormal));
        mBinding.tvCode.setVisibility(View.INVISIBLE);
        mBinding.tvName.setVisibility(View.INVISIBLE);
        mBinding.tvStart.setVisibility(View.INVISIBLE);
        mBinding.tvNotStart.setVisibility(View.INVISIBLE);
    }


    /**
     * 设置普通菜点布局显示
     *
     * @param itemBean 显示菜点内容的bean
     */
    private void setNormalPointShow(ItemPointDataBinding mBinding, KitchenControlGroupBean itemBean, boolean isShowTimeMinute) {
        // Visibility comes from global display flags. Both count views share orderCountIndex, so
        // they always show or hide together.
        mBinding.tvCode.setVisibility(PushConstants.pointCodeIndex ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvName.setVisibility(PushConstants.pointNameIndex ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvStart.setVisibility(PushConstants.orderCountIndex ? View.VISIBLE : View.INVISIBLE);
        mBinding.tvNotStart.setVisibility(PushConstants.orderCountIndex ? View.VISIBLE : View.INVISIBLE);
        // Wait text: on protocol 4 or later with an up time such as "18:30" it shows "18:30起菜".
        // With a null up time on protocol 6 or later it shows the serving way name, otherwise
        // "等叫". Other priorities show elapsed minutes, or the serving way name when
        // isShowTimeMinute is false.
        if (itemBean.getGroupPriorityState() == FoodConstants.WAIT) {
            if (ProtocalVersion.isBeyond4() && itemBean.getUpTimeStr() != null) {
                mBinding.tvTime.setText(itemBean.getUpTimeStr().concat("起菜"));
            } else if (ProtocalVersion.isBeyond6()) {
                mBinding.tvTime.setText(itemBean.getServerWayName());
            } else {
                mBinding.tvTime.setText("等叫");
            }
        } else {
            mBinding.tvTime.setText(isShowTimeMinute ? TimeUtils.showMinute(itemBean.getGroupShowTime()) : itemBean.getServerWayName());
        }
        mBinding.tvName.setText(itemBean.getShowName());
        mBinding.tvCode.setText(itemBean.getShowPointCode());
        // The not-served count is the size of the item list, so 3 items give "未上3". The served
        // quantity goes through TimeUtils.formatNumber before "已上" is prepended.
        mBinding.tvNotStart.setText("未上".concat(String.valueOf(itemBean.getKitchenControlItemBeanList().size())));
        mBinding.tvStart.setText("已上".concat(TimeUtils.formatNumber(String.valueOf(itemBean.getServedQty()))));

    }

    /**
     * Applies one color set to the cell background and to all five text views.
     */
    private void setOrderBgAndTextColor(ItemPointDataBinding mBinding, ColorSelectedBean mBean) {
        mBinding.llContent.setBackgroundResource(mBean.getColorBg());
        mBinding.tvName.setTextColor(getTextColorValue(mBean));
        mBinding.tvCode.setTextColor(getTextColorValue(mBean));
        mBinding.tvTime.setTextColor(getTextColorValue(mBean));
        mBinding.tvStart.setTextColor(getTextColorValue(mBean));
        mBinding.tvNotStart.setTextColor(getTextColorValue(mBean));
    }


    /**
     * 设置叫停菜点显示
     */
    private void setStopTimePointShow(ItemPointDataBinding mBinding, KitchenControlGroupBean item, boolean isShowTimeMinute) {
        // Reuses the full normal layout, then overwrites only the time text.
        setNormalPointShow(mBinding, item, isShowTimeMinute);
        mBinding.tvTime.setText("停菜");
    }

    @Override
    protected void onBindItem(ItemPointDataBinding binding, int position, Object item) {
        // Anything that is not a KitchenControlGroupBean is cast to PointOrderInfoBean, so any
        // other item type throws ClassCastException.
        if (item instanceof KitchenControlGroupBean) {
            KitchenControlGroupBean itemBean = (KitchenControlGroupBean) item;
            if (itemBean.isBookPoint()) {
                setBookPointShow(binding, itemBean);
            } else {
                setCommonViewShow(binding, itemBean);
            }
        } else {
            PointOrderInfoBean mBean = (PointOrderInfoBean) item;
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
     * Overload for a booked room with no group data. It has the same layout as the group version
     * but takes the name from getDisplayname.
     */
    private void setBookPointShow(ItemPointDataBinding mBinding, PointOrderInfoBean mBean) {
        mBinding.tvCode.setVisibility(View.INVISIBLE);
        mBinding.tvName.setVisibility(View.VISIBLE);
        mBinding.tvStart.setVisibility(View.INVISIBLE);
        mBinding.tvNotStart.setVisibility(View.INVISIBLE);

        mBinding.llContent.setBackgroundResource(PushConstants.BookColorRecourse.getColorBg());
        mBinding.tvTime.setTextColor(getTextColorValue(PushConstants.BookColorRecourse));
        mBinding.tvTime.setText("预订");
        mBinding.tvName.setTextColor(getTextColorValue(PushConstants.BookColorRecourse));
        mBinding.tvName.setText(mBean.getDisplayname());
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent gives the root layout params whose height can be set.
        // Height is set only here, so holders created before a rowCount change keep their old
        // height.
        ItemPointDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayout(), parent, false);
        int itemRealHeight = ScreenUtils.getItemRealHeight(parent.getContext(), ScreenUtils.getScreenHeight(parent.getContext()), PushConstants.rowCount);
        binding.getRoot().getLayoutParams().height = itemRealHeight;
        return new ItemHolder(binding);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_point_data;
    }

    /**
     * Holder type returned by onCreateViewHolder. It only wraps the binding.
     */
    public static class ItemHolder extends BaseDatabindingViewHolder<ItemPointDataBinding> {
        public ItemHolder(ItemPointDataBinding binding) {
            super(binding);
        }
    }
}
