/*
 * RecyclerView adapter that renders one flat list mixing group header beans and dish detail beans,
 * choosing the layout per row by the bean's runtime type and recovering the data binding from the
 * recycled item view at bind time. Display settings are read once in the constructor:
 * orderDisplayStatus 2 colours dish rows from the colour beans held in PushConstants, while any
 * other value uses fixed drawables and shows the wait label and the special icons only when it is
 * 1. Detail binding runs in a fixed order: it resets recycled state, applies the priority-state
 * styling, then the stop override, then the completed override, so each later step wins.
 */
package cn.com.pelribex.control.ui.main.show.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.BindingHolder;
import cn.com.pelribex.control.databinding.ItemShowDetailBinding;
import cn.com.pelribex.control.databinding.ItemShowGroupBinding;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;
import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;
import cn.com.pelribex.control.http.bean.data.KitchenControlGroupBean;
import cn.com.pelribex.control.utils.FontCache;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.TimeUtils;
import cn.com.pelribex.control.utils.constant.FoodConstants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;

import java.util.ArrayList;
import java.util.List;

/**
 * Every row uses the same BindingHolder, and the view type alone decides which binding class is
 * read back from its itemView.
 */
public class ShowOrderAdapter extends RecyclerView.Adapter {

    /**
     * Holds KitchenControlGroupBean and KitchenControlDetailBean items; anything that is not a
     * group bean is cast to the detail bean at bind time. It is null until setData, and
     * getItemCount then reports 0.
     */
    private List<Object> data;
    private final int GROUP = 1;
    private final int DETAIL = 2;
    /**
     * Read once, so a later settings change is not seen by this adapter; 4 selects the huge wait
     * text size and values of 7 or more make group titles single-line.
     */
    private final int sizeModel;
    /**
     * Read once; 1 shows the ordered icon, the wait label and the gift/urgent/slow icons, and 2
     * switches dish rows to custom colour backgrounds.
     */
    private final int orderDisplayStatus;
    private final Context context;

    public ShowOrderAdapter(Context context) {
        sizeModel = SettingPreference.getSizeModel();
        orderDisplayStatus = SettingPreference.getOrderDisplayStatus();
        this.context = context;
    }


    /**
     * Paints the row background and all text from one colour bean, which is one of the static
     * PushConstants beans.
     */
    private void dataShowCustomColor(ItemShowDetailBinding bindingItem, ColorSelectedBean colorInfo) {
        bindingItem.clDetail.setBackgroundResource(colorInfo.getColorBg());
        // For these two backgrounds the bean's text colour is overwritten with black, and the
        // change persists on the shared bean for every later bind.
        if (colorInfo.getColorBg() == R.color.colorSelected12 || colorInfo.getColorBg() == R.color.colorSelected21) {
            colorInfo.setColorText(R.color.colorBlack);
        }
        //多种字体一起处理
        bindingItem.tvName.setTextColor(context.getResources().getColor(colorInfo.getColorText()));
        bindingItem.tvCount.setTextColor(context.getResources().getColor(colorInfo.getColorText()));
        bindingItem.tvTime.setTextColor(context.getResources().getColor(colorInfo.getColorText()));
        // When the cooking-method colour is custom, onBindViewHolder has already coloured the
        // remark, so it is left untouched here and in the helpers below.
        if (!PushConstants.isCustomMethodColor) {
            bindingItem.tvMark.setTextColor(context.getResources().getColor(colorInfo.getColorText()));
        }
    }

    private void dataShowNormal(ItemShowDetailBinding bindingItem) {
        bindingItem.tvName.setTextColor(context.getResources().getColor(R.color.colorDetailNormal));
        bindingItem.tvCount.setTextColor(context.getResources().getColor(R.color.colorDetailNormal));
        bindingItem.tvTime.setTextColor(context.getResources().getColor(R.color.colorDetailNormal));
        if (!PushConstants.isCustomMethodColor)
            bindingItem.tvMark.setTextColor(context.getResources().getColor(R.color.colorMark));
    }

    private void dataShowUrge(ItemShowDetailBinding bindingItem) {
        bindingItem.tvName.setTextColor(context.getResources().getColor(R.color.colorUrge));
        bindingItem.tvCount.setTextColor(context.getResources().getColor(R.color.colorUrge));
        bindingItem.tvTime.setTextColor(context.getResources().getColor(R.color.colorUrge));
        if (!PushConstants.isCustomMethodColor)
            bindingItem.tvMark.setTextColor(context.getResources().getColor(R.color.colorWhite));
    }

    private void dataShowWarn(ItemShowDetailBinding bindingItem) {
        bindingItem.tvName.setTextColor(context.getResources().getColor(R.color.redC93437));
        bindingItem.tvCount.setTextColor(context.getResources().getColor(R.color.redC93437));
        bindingItem.tvTime.setTextColor(context.getResources().getColor(R.color.redC93437));
        if (!PushConstants.isCustomMethodColor)
            bindingItem.tvMark.setTextColor(context.getResources().getColor(R.color.redC93437));
    }

    private void dataShowWhite(ItemShowDetailBinding bindingItem) {
        bindingItem.tvName.setTextColor(context.getResources().getColor(R.color.colorWhite));
        bindingItem.tvCount.setTextColor(context.getResources().getColor(R.color.colorWhite));
        bindingItem.tvTime.setTextColor(context.getResources().getColor(R.color.colorWhite));
        if (!PushConstants.isCustomMethodColor)
            bindingItem.tvMark.setTextColor(context.getResources().getColor(R.color.colorWhite));
    }

    /**
     * 已上数据
     * @param bindingDetail
     */
    private void orderCompletedShow(ItemShowDetailBinding bindingDetail) {
        // Runs as the last step of binding, so its background, hidden time and hidden wait label
        // replace whatever the state processing set.
        dataShowNormal(bindingDetail);
        if (orderDisplayStatus == 1) {
            bindingDetail.imgOrdered.setVisibility(View.VISIBLE);
        }
        bindingDetail.clDetail.setBackgroundResource(R.drawable.shape_compled);
        bindingDetail.tvTime.setVisibility(View.INVISIBLE);
        bindingDetail.tvWait.setVisibility(View.GONE);
        //菜名加删除线
        TextView tvName = bindingDetail.tvName;
        // Adds the strike-through bit without clearing other paint flags; onBindViewHolder removes
        // it again on every bind because rows are recycled.
        tvName.setPaintFlags(tvName.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * 处理菜品,自定义色彩为背景的 色彩
     * @param itemDetailBean
     * @param bindingDetail
     */
    private void processOrderCustomBg(KitchenControlDetailBean itemDetailBean, ItemShowDetailBinding bindingDetail) {
        // Each priority state maps to its own PushConstants colour bean; NORMAL and START share
        // one. STOP, WAIT and any unknown state show the wait label instead of the time.
        bindingDetail.itemShowDetailLine.setVisibility(View.VISIBLE);
        switch (itemDetailBean.getPriorityState()) {
            case FoodConstants.OVERTIME://超时
                dataShowCustomColor(bindingDetail, PushConstants.orderOvertimeColorRecourse);
                viewShow(bindingDetail);
                break;
            case FoodConstants.HURRY://催上
                dataShowCustomColor(bindingDetail, PushConstants.orderHurryColorRecourse);
                viewShow(bindingDetail);
                break;
            case FoodConstants.URGENT://紧急
                dataShowCustomColor(bindingDetail, PushConstants.orderUrgentColorRecourse);
                viewShow(bindingDetail);
                break;
            case FoodConstants.WARNING://即将超时
                dataShowCustomColor(bindingDetail, PushConstants.orderEarlyWaringColorRecourse);
                viewShow(bindingDetail);
                break;
            case FoodConstants.NORMAL://正常
            case FoodConstants.START://慢叫
                dataShowCustomColor(bindingDetail, PushConstants.orderStartColorRecourse);
                viewShow(bindingDetail);
                break;
            case FoodConstants.SLOW_UP://超慢叫
                dataShowCustomColor(bindingDetail, PushConstants.orderSlowStartColorRecourse);
                viewShow(bindingDetail);
                break;
            case FoodConstants.STOP://等叫
            case FoodConstants.WAIT://等叫--停菜各自处理
            default:
                dataShowCustomColor(bindingDetail, PushConstants.orderWaitColorRecourse);
                processWaitTv(itemDetailBean, bindingDetail);
                break;
        }
    }

    /**
     * 没有色彩
     * @param itemDetailBean 详情Bean
     * @param bindingDetail 布局
     */
    private void processOrderDefaultBg(KitchenControlDetailBean itemDetailBean, ItemShowDetailBinding bindingDetail) {
        bindingDetail.itemShowDetailLine.setVisibility(View.GONE);//没有色彩的关闭横线
        // Hidden when nothing remains or an unknown quantity is present: lastQty 0 hides, lastQty
        // 2 with coUnknowQty 1 hides, and lastQty 2 with coUnknowQty 0 shows.
        if (itemDetailBean.getLastQty() == 0 || itemDetailBean.getCoUnknowQty() != 0) {
            bindingDetail.clDetail.setVisibility(View.GONE);//剩余数量为0或未知数量不为0时隐藏
        } else {
            bindingDetail.clDetail.setVisibility(View.VISIBLE);
        }
        // Unlike the custom path, SLOW_UP is drawn like NORMAL here. Because viewShow runs after
        // the colour helpers, non-wait rows end with a white remark, and only the wait branch
        // keeps the colorMark remark colour.
        switch (itemDetailBean.getPriorityState()) {
            case FoodConstants.OVERTIME://超时
                bindingDetail.clDetail.setBackgroundResource(R.drawable.shape_overtime);
                dataShowWhite(bindingDetail);
                viewShow(bindingDetail);
                break;
            case FoodConstants.HURRY://催上
                bindingDetail.clDetail.setBackgroundResource(R.drawable.shape_line);
                dataShowUrge(bindingDetail);
                viewShow(bindingDetail);
                break;
            case FoodConstants.URGENT://紧急
                bindingDetail.clDetail.setBackgroundResource(R.drawable.shape_line);
                dataShowWhite(bindingDetail);
                viewShow(bindingDetail);
                break;
            case FoodConstants.WARNING://即将超时
                bindingDetail.clDetail.setBackgroundResource(R.drawable.shape_warning);
                dataShowWarn(bindingDetail);
                viewShow(bindingDetail);
                break;
            case FoodConstants.NORMAL://正常
            case FoodConstants.START://慢叫
            case FoodConstants.SLOW_UP://超慢叫
                bindingDetail.clDetail.setBackgroundResource(R.drawable.shape_line);
                dataShowNormal(bindingDetail);
                viewShow(bindingDetail);
                break;
            case FoodConstants.STOP://等叫
            case FoodConstants.WAIT://等叫--停菜各自处理
            default:
                bindingDetail.clDetail.setBackgroundResource(R.drawable.shape_line);
                dataShowNormal(bindingDetail);
                processWaitTv(itemDetailBean, bindingDetail);
                break;
        }
    }

    /**
     * 特殊图标
     * @param bindingDetail 布局
     * @param itemDetailBean 详情的数据数据
     * @param isNeedOthers 是否需要显示赠、急、慢叫图标
     */
    private void processSpecialImg(ItemShowDetailBinding bindingDetail,KitchenControlDetailBean itemDetailBean, boolean isNeedOthers) {
        // getShowIndex is passed straight to setVisibility, so it must return a View visibility
        // constant.
        bindingDetail.imgQi.setVisibility(itemDetailBean.getShowIndex());
        //只显示未上的菜品
        bindingDetail.imgZeng.setVisibility(itemDetailBean.getKitchenFlg() != 3 && itemDetailBean.getDiscFlg()==1 && isNeedOthers ? View.VISIBLE : View.GONE);
        //只显示未上的菜品
        bindingDetail.imgJi.setVisibility(itemDetailBean.getKitchenFlg() != 3 && itemDetailBean.getServeWayId() == 3 && isNeedOthers ? View.VISIBLE : View.GONE);
        // Written as a negation, but it is equivalent to the lines above: visible only when
        // kitchenFlg is not 3, serveWayId is 2 and isNeedOthers is true.
        bindingDetail.imgSlow.setVisibility(itemDetailBean.getKitchenFlg() == 3 || itemDetailBean.getServeWayId() != 2 || !isNeedOthers ? View.GONE : View.VISIBLE);
    }

    /**
     * 显示等叫里面的字段,这里的数据版本处理
     * @param detailBean 详情Bean
     * @param bindingDetail 布局
     */
    private void processWaitTv(KitchenControlDetailBean detailBean, ItemShowDetailBinding bindingDetail) {
        // Newer protocols show the server's serve-way name. That name must not be null, because
        // waitViewShow calls equals on it, and a name equal to "停菜" takes the stop styling.
        if (ProtocalVersion.isBeyond6()) {
            waitViewShow(bindingDetail, detailBean.getServeWayName());
        } else {
            waitViewShow(bindingDetail, "等叫");
        }
    }

    /**
     * 菜品处理不是等叫的显示
     * @param bindingDetail
     */
    private void viewShow(ItemShowDetailBinding bindingDetail) {
        // Used for every non-waiting state: shows the elapsed time, hides the wait label, and
        // resets the remark to white unless the method colour is custom.
        bindingDetail.tvTime.setVisibility(View.VISIBLE);
        bindingDetail.tvWait.setVisibility(View.GONE);
        if (!PushConstants.isCustomMethodColor)
            bindingDetail.tvMark.setTextColor(context.getResources().getColor(R.color.colorWhite));
    }

    /**
     * 等叫或停菜
     * @param bindingDetail
     * @param showStr 需要显示的字段
     */
    private void waitViewShow(ItemShowDetailBinding bindingDetail, String showStr) {
        // Mode 2 signals wait or stop through the whole row background. Other modes style only the
        // wait label instead, and the label becomes visible only in mode 1.
        bindingDetail.tvWait.setText(showStr);
        if (showStr.equals("停菜")) {
            if (orderDisplayStatus == 2) {
                bindingDetail.clDetail.setBackgroundResource(PushConstants.orderStopFoodColorRecourse.getColorBg());
            } else {
                bindingDetail.tvWait.setBackgroundColor(context.getResources().getColor(R.color.colorOvertime2Remark));
                bindingDetail.tvWait.setTextSize(TypedValue.COMPLEX_UNIT_SP, PushConstants.WAIT_CALL_TEXTSIZE_NORMAL);
            }
        } else {
            //等叫
            if (orderDisplayStatus == 2) {
                bindingDetail.clDetail.setBackgroundResource(PushConstants.orderWaitColorRecourse.getColorBg());
            } else {
                // The huge text size applies only to the wait label, and only when sizeModel is
                // exactly 4.
                bindingDetail.tvWait.setTextSize(TypedValue.COMPLEX_UNIT_SP, sizeModel == 4 ? PushConstants.WAIT_CALL_TEXTSIZE_HUGE : PushConstants.WAIT_CALL_TEXTSIZE_NORMAL);
                bindingDetail.tvWait.setBackground(context.getResources().getDrawable(R.drawable.shape_wait));
            }
        }
        // The time is hidden in every mode, so in mode 2 a waiting row shows neither time nor
        // label.
        bindingDetail.tvTime.setVisibility(View.INVISIBLE);
        if (orderDisplayStatus == 1) {
            bindingDetail.tvWait.setVisibility(View.VISIBLE);
        } else {
            bindingDetail.tvWait.setVisibility(View.GONE);
        }
    }

    /**
     * Copies the list, so later changes to the caller's list do not reach the adapter. No observer
     * is notified here, so the caller must trigger a refresh.
     */
    public void setData(List<Object> list) {
        this.data = new ArrayList<>(list);
    }

    /**
     * Returns the adapter's own copy, so changing it changes what is bound.
     */
    public List<Object> getData() {
        return data;
    }

    @Override
    public int getItemCount() {
        return getData() == null ? 0 : getData().size();
    }

    /**
     * Ids equal positions, so an item's id changes whenever rows shift.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Any object that is not a group bean is reported as DETAIL.
        if (getData().get(position) instanceof KitchenControlGroupBean)
            return GROUP;
        return DETAIL;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is created here only so the layout is inflated through data binding;
        // onBindViewHolder reads it back with DataBindingUtil.getBinding.
        if (viewType == GROUP) {
            ItemShowGroupBinding bindingGroup = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_show_group, parent, false);
            return new BindingHolder(bindingGroup.getRoot());
        }
        ViewDataBinding bindingDetail = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_show_detail, parent, false);
        return new BindingHolder(bindingDetail.getRoot());
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (getItemViewType(position) == GROUP) {
            ItemShowGroupBinding bindingGroup = DataBindingUtil.getBinding(holder.itemView);
            KitchenControlGroupBean itemGroupBean = (KitchenControlGroupBean) getData().get(position);

            // The spacer above a header is hidden only for the first row, so the list does not
            // start with a gap.
            if (position == 0) {
                bindingGroup.viewMargin.setVisibility(View.GONE);
            } else {
                bindingGroup.viewMargin.setVisibility(View.VISIBLE);
            }

            StringBuilder title = new StringBuilder();
            //根据销售方式添加颜色

            switch (itemGroupBean.getSaleTypeId()) {
                case 1://堂食
                    bindingGroup.clGroup.setBackgroundColor(context.getResources().getColor(R.color.colorTang));
                    title.append(itemGroupBean.getName());
                    break;
                case 3:
                    bindingGroup.clGroup.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                    if (!TextUtils.isEmpty(itemGroupBean.getSn()) && !TextUtils.isEmpty(itemGroupBean.getDeFromName())) {
                        title.append(itemGroupBean.getDeFromName());
                        title.append(itemGroupBean.getSn());
                    } else {
                        title.append(itemGroupBean.getName());
                    }
                    break;
                case 4:
                    bindingGroup.clGroup.setBackgroundColor(context.getResources().getColor(R.color.colorWait));
                    if (!TextUtils.isEmpty(itemGroupBean.getSn())) {
                        title.append(itemGroupBean.getSn());
                    } else {
                        title.append(itemGroupBean.getName());
                    }
                    break;
                default:
                    bindingGroup.clGroup.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedTv7));
                    title.append(itemGroupBean.getName());
                    break;
            }
            bindingGroup.tvSerial.setText(title.toString());
            bindingGroup.tvSerial.setTypeface(FontCache.getFontCacheHeavy());

            //适配处理:较小尺寸换行显示,较大尺寸单行省略
            if (sizeModel < 7) {
                bindingGroup.tvSerial.setSingleLine(false);
            } else {
                bindingGroup.tvSerial.setSingleLine(true);
                bindingGroup.tvSerial.setEllipsize(TextUtils.TruncateAt.END);
            }

            // A WAIT group, or a group time of zero, shows the fixed "0分钟" text instead of calling
            // TimeUtils.showMinute.
            if (itemGroupBean.getGroupPriorityState() == FoodConstants.WAIT) {//停菜时显示0分钟
                bindingGroup.tvTime.setText("0分钟");
            } else {
                bindingGroup.tvTime.setText(itemGroupBean.getGroupShowTime() != 0 ? TimeUtils.showMinute(itemGroupBean.getGroupShowTime()) : "0分钟");
            }
            bindingGroup.tvTime.setTypeface(FontCache.getFontCacheBold());
        } else {
            ItemShowDetailBinding bindingDetail = DataBindingUtil.getBinding(holder.itemView);
            KitchenControlDetailBean itemDetailBean = (KitchenControlDetailBean) getData().get(position);
            // The gift, urgent and slow icons are allowed only in display mode 1.
            processSpecialImg(bindingDetail, itemDetailBean, orderDisplayStatus == 1);//处理特殊图标

            //显示菜品时间
            bindingDetail.tvTime.setText(TimeUtils.showMinute(itemDetailBean.getDetailShowTime()));
            //移除中间的横线
            TextView tvName = bindingDetail.tvName;
            // Clears only the strike-through bit, since a recycled row may still carry it from a
            // completed dish.
            tvName.setPaintFlags(tvName.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            bindingDetail.imgOrdered.setVisibility(View.GONE);//隐藏已上图标
            // With no remark the margin spacer takes the remark's place. With a remark the spacer
            // is removed, and the remark gets the custom method colour if that option is on.
            if (TextUtils.isEmpty(itemDetailBean.getRemarkContent())) {
                bindingDetail.tvMark.setVisibility(View.GONE);
                bindingDetail.viewMargin.setVisibility(View.VISIBLE);
            } else {
                bindingDetail.tvMark.setVisibility(View.VISIBLE);
                bindingDetail.tvMark.setText(itemDetailBean.getRemarkContent());
                if (PushConstants.isCustomMethodColor)
                    bindingDetail.tvMark.setTextColor(context.getResources().getColor(PushConstants.orderMethodColorRecourse.getColorBg()));
                bindingDetail.viewMargin.setVisibility(View.GONE);
            }
            //处理底部不同背景
            if (orderDisplayStatus == 2) {
                processOrderCustomBg(itemDetailBean, bindingDetail);
            } else {
                processOrderDefaultBg(itemDetailBean, bindingDetail);
            }
            //对停菜column默认处理-小样式处理
            if (itemDetailBean.getStopFlg() == 1) {
                waitViewShow(bindingDetail, "停菜");
            }
            //厨显状态处理
            if(itemDetailBean.getKitchenFlg()==3)
                orderCompletedShow(bindingDetail);
            bindingDetail.tvName.setText(itemDetailBean.getShowName());
            //设置字体
            bindingDetail.tvName.setTypeface(FontCache.getFontCacheMedium());
            bindingDetail.tvMark.setTypeface(FontCache.getFontCacheMedium());
            bindingDetail.tvTime.setTypeface(FontCache.getFontCacheMedium());
        }
    }
}
