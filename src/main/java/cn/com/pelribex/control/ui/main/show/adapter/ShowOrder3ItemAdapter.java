/*
 * Binds one dish per row inside the mode-3 order card, fed one page of the card's dishes at a
 * time. onCreateViewHolder fixes each row's height. onBindItem resets the row and lays out name,
 * method and time. It then sets the status badge through processOrder, lets a stop flag override
 * it, hides the badge area when nothing is left in it, and greys out completed dishes last. Later
 * steps overwrite what earlier ones set, so their order in onBindItem decides what a row ends up
 * showing.
 */
package cn.com.pelribex.control.ui.main.show.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseDataBindingAdapter;
import cn.com.pelribex.control.base.recyclerview.BaseDatabindingViewHolder;
import cn.com.pelribex.control.databinding.SubItemOrder3LayoutBinding;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;
import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;
import cn.com.pelribex.control.utils.ScreenUtils;
import cn.com.pelribex.control.utils.TimeUtils;
import cn.com.pelribex.control.utils.constant.Constants;
import cn.com.pelribex.control.utils.constant.FoodConstants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;

public class ShowOrder3ItemAdapter extends BaseDataBindingAdapter<KitchenControlDetailBean, SubItemOrder3LayoutBinding> {

    /**
     * Used for color lookups through its resources.
     */
    private Context context;

    public ShowOrder3ItemAdapter(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Both name views take the bean's background color as their text color, and the status badge
     * takes that background with the bean's text color. For colorSelected12 and colorSelected21
     * the text color is first set to black on the bean passed in. In every call here that bean is
     * a shared PushConstants field, so the change also reaches later rows and cards that use it.
     */
    private void dataShowCustomColor(SubItemOrder3LayoutBinding holder, ColorSelectedBean colorSelectedBean) {

        holder.tvItemMode3Name.setTextColor(context.getResources().getColor(colorSelectedBean.getColorBg()));
        holder.tvItemMode3NameTwo.setTextColor(context.getResources().getColor(colorSelectedBean.getColorBg()));

        if (colorSelectedBean.getColorBg() == R.color.colorSelected12 || colorSelectedBean.getColorBg() == R.color.colorSelected21) {
            colorSelectedBean.setColorText(R.color.colorBlack);
        }
        holder.tvItemModeStatus.setBackgroundResource(colorSelectedBean.getColorBg());
        holder.tvItemModeStatus.setTextColor(context.getResources().getColor(colorSelectedBean.getColorText()));
    }

    @Override
    public ItemHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching gives the root layout params from that
        // parent, so its height can be set before the holder is returned.
        SubItemOrder3LayoutBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), getLayout(), parent, false);

        //动态计算高度
        binding.getRoot().getLayoutParams().height = ScreenUtils.getMode3RecyclerHeight(parent.getContext(), Constants.mode3Row);
        return new ItemHolder(binding);

    }

    @Override
    protected int getLayout() {
        return R.layout.sub_item_order3_layout;
    }


    /**
     * Carries only the row binding for the base adapter.
     */
    public static class ItemHolder extends BaseDatabindingViewHolder<SubItemOrder3LayoutBinding> {

        public ItemHolder(SubItemOrder3LayoutBinding binding) {
            super(binding);
        }
    }

    /**
     * Both names take the settings-title color and are struck through, and both time views are
     * hidden.
     */
    private void orderCompletedShow(SubItemOrder3LayoutBinding binding) {

        binding.tvItemMode3Name.setTextColor(context.getResources().getColor(R.color.colorSettingTitle));
        binding.tvItemMode3NameTwo.setTextColor(context.getResources().getColor(R.color.colorSettingTitle));
        binding.tvItemMode3Name.setPaintFlags(binding.tvItemMode3Name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvItemMode3NameTwo.setPaintFlags(binding.tvItemMode3Name.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        binding.tvItemMode3Time.setVisibility(View.GONE);
        binding.tvItemMode3TimeTwo.setVisibility(View.GONE);

    }

    /**
     * The badge is made visible first because a recycled row may have hidden it. Only NORMAL hides
     * it again, while START shows 起 with the same colors. Unlisted states take the wait colors,
     * then processWaitTv picks the badge text. The gift badge and its divider show only when
     * discFlg is 1.
     */
    private void processOrder(KitchenControlDetailBean detailTemp, SubItemOrder3LayoutBinding binding) {

        binding.tvItemModeStatus.setVisibility(View.VISIBLE);
        //默认颜色
        switch (detailTemp.getPriorityState()) {
            case FoodConstants.OVERTIME:
                binding.tvItemModeStatus.setText("超");
                //超时
                dataShowCustomColor(binding, PushConstants.orderOvertimeColorRecourse);
                break;
            case FoodConstants.HURRY:
                binding.tvItemModeStatus.setText("催");
                //加催
                dataShowCustomColor(binding, PushConstants.orderHurryColorRecourse);
                break;
            case FoodConstants.URGENT:
                //急
                dataShowCustomColor(binding, PushConstants.orderUrgentColorRecourse);
                binding.tvItemModeStatus.setText("急");
                break;
            case FoodConstants.WARNING:
                binding.tvItemModeStatus.setText("预");
                //预警
                dataShowCustomColor(binding, PushConstants.orderEarlyWaringColorRecourse);
                break;
            case FoodConstants.NORMAL:
            case FoodConstants.START:
                if (detailTemp.getPriorityState() == FoodConstants.START) {
                    binding.tvItemModeStatus.setText("起");
                } else {
                    binding.tvItemModeStatus.setVisibility(View.GONE);
                }
                //起
                dataShowCustomColor(binding, PushConstants.orderStartColorRecourse);
                break;
            case FoodConstants.SLOW_UP:
                binding.tvItemModeStatus.setText("慢");
                //慢
                dataShowCustomColor(binding, PushConstants.orderSlowStartColorRecourse);
                break;
            default:
                //等
                dataShowCustomColor(binding, PushConstants.orderWaitColorRecourse);
                processWaitTv(detailTemp, binding);
                break;
        }

        //判断是否为赠菜
        if (detailTemp.getDiscFlg() == 1) {
            binding.rccItemModeStatusZeng.setVisibility(View.VISIBLE);
            binding.llItemMode3CenterView.setVisibility(View.VISIBLE);
        } else {
            binding.rccItemModeStatusZeng.setVisibility(View.GONE);
            binding.llItemMode3CenterView.setVisibility(View.GONE);
        }

    }

    /**
     * From protocol version 6 on, the serve-way name must be non-null and non-empty, since
     * waitViewShow calls equals on it and takes its first character. Older versions pass the fixed
     * wait text.
     */
    private void processWaitTv(KitchenControlDetailBean detailTemp, SubItemOrder3LayoutBinding binding) {
        if (ProtocalVersion.isBeyond6()) {
            //按上菜方式名称显示
            waitViewShow(binding, detailTemp.getServeWayName());
        } else {
            waitViewShow(binding, "等叫");
        }
    }

    /**
     * The exact text 停菜 switches names and badge to the stop-food colors with the badge 停. Any
     * other text gives the wait colors and a badge of its first character, so 等叫 shows 等.
     */
    private void waitViewShow(SubItemOrder3LayoutBinding binding, String data) {
        if (data.equals("停菜")) {
            //表示停菜中
            binding.tvItemMode3Name.setTextColor(context.getResources().getColor(PushConstants.orderStopFoodColorRecourse.getColorBg()));
            binding.tvItemMode3NameTwo.setTextColor(context.getResources().getColor(PushConstants.orderStopFoodColorRecourse.getColorBg()));
            binding.tvItemModeStatus.setText("停");
            binding.tvItemModeStatus.setTextColor(context.getResources().getColor(PushConstants.orderStopFoodColorRecourse.getColorText()));
            binding.tvItemModeStatus.setBackgroundResource(PushConstants.orderStopFoodColorRecourse.getColorBg());
        } else {
            //表示等叫
            binding.tvItemMode3Name.setTextColor(context.getResources().getColor(PushConstants.orderWaitColorRecourse.getColorBg()));
            binding.tvItemMode3NameTwo.setTextColor(context.getResources().getColor(PushConstants.orderWaitColorRecourse.getColorBg()));

            binding.tvItemModeStatus.setTextColor(context.getResources().getColor(PushConstants.orderWaitColorRecourse.getColorText()));
            binding.tvItemModeStatus.setBackgroundResource(PushConstants.orderWaitColorRecourse.getColorBg());

            binding.tvItemModeStatus.setText(data.substring(0, 1));
        }

    }

    @Override
    protected void onBindItem(SubItemOrder3LayoutBinding holder, int position, KitchenControlDetailBean data) {
        if (holder == null) {
            return;
        }

        // Completed rows hide this time view, so it is shown again before a recycled row is bound.
        holder.tvItemMode3Time.setVisibility(View.VISIBLE);
        holder.tvItemMode3Name.setText(data.getShowName());
        // A recycled row may have shown a completed dish; only those are struck through.
        holder.tvItemMode3Name.setPaintFlags(holder.tvItemMode3Name.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        holder.tvItemMode3NameTwo.setPaintFlags(holder.tvItemMode3NameTwo.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);

        //设置状态圆角
        holder.rccItemModeStatus.setRadius(2);
        holder.rccItemModeStatusZeng.setRadius(2);
        //显示做法、和备注
        if (TextUtils.isEmpty(data.getMethodTextAndRemark())) {
            //单独显示名字，其他都不显示
            holder.tvItemMode3NameTwo.setVisibility(View.VISIBLE);
            // Without method or remark the row uses the second name and time views. The first name
            // turns INVISIBLE rather than GONE, so it still takes its space in the layout.
            holder.tvItemMode3TimeTwo.setVisibility(View.VISIBLE);
            holder.tvItemMode3Time.setVisibility(View.GONE);
            holder.tvItemMode3Method.setVisibility(View.GONE);
            holder.tvItemMode3Name.setVisibility(View.INVISIBLE);
            holder.tvItemMode3NameTwo.setText(data.getShowName());

        } else {
            // With method or remark text the first name and time views are used, and the method
            // text is colored with the method bean's background color.
            holder.tvItemMode3NameTwo.setVisibility(View.GONE);
            holder.tvItemMode3TimeTwo.setVisibility(View.GONE);
            holder.tvItemMode3Time.setVisibility(View.VISIBLE);
            holder.tvItemMode3Method.setVisibility(View.VISIBLE);
            holder.tvItemMode3Name.setVisibility(View.VISIBLE);
            holder.tvItemMode3Method.setText(data.getMethodTextAndRemark());
            holder.tvItemMode3Method.setTextColor(context.getResources().getColor(PushConstants.orderMethodColorRecourse.getColorBg()));
        }
        //设置时间
        holder.tvItemMode3Time.setText(TimeUtils.showMinuteOne(data.getDetailShowTime()));
        // Both time views get the same text, since which one is visible depends on the branch
        // above.
        holder.tvItemMode3TimeTwo.setText(TimeUtils.showMinuteOne(data.getDetailShowTime()));

        //状态处理逻辑：等 慢 起 急 预 催 超
        processOrder(data, holder);

        //停菜状态
        if (data.getStopFlg() == 1) {
            //表示停菜中
            waitViewShow(holder, "停菜");
        }

        // The stop-flag step above runs after processOrder, so its colors and 停 win. The badge row
        // and its divider are hidden only when both the gift badge and the status badge are gone.
        // After processOrder that happens only for NORMAL dishes that are not gifts. This check
        // runs before the completed-dish step, so it sees the status badge as processOrder and the
        // stop flag left it.
        if (holder.rccItemModeStatusZeng.getVisibility() == View.GONE && holder.tvItemModeStatus.getVisibility() == View.GONE) {
            holder.llItemMode3.setVisibility(View.GONE);
            holder.llItemMode3View.setVisibility(View.GONE);

        } else {
            holder.llItemMode3.setVisibility(View.VISIBLE);
            holder.llItemMode3View.setVisibility(View.VISIBLE);
        }

        //已完成的菜品置灰
        if (data.getKitchenFlg() == 3) {
            //仅做显示
            orderCompletedShow(holder);
            //状态信息隐藏
            holder.tvItemModeStatus.setVisibility(View.GONE);
        }
        // Applies the binding changes now, so the recycled row is correct before it is drawn.
        holder.executePendingBindings();

    }

}
