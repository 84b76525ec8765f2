/*
 * Binds each order group of the mode-3 show screen to a card. onBindItem fills the header time,
 * customer label, remark and served counts, then colors the header through processOrderDefaultBg,
 * whose default branch goes on to processWaitTv and waitViewShow; a whole-group stop repaints the
 * header last. processItem then puts the group's dishes into a nested list run by
 * ShowOrder3ItemAdapter, one page at a time. The page to show is stored in the bean's mPage and
 * looked up in its map, so a card's tap handler and later binds of the same bean share that page.
 */
package cn.com.pelribex.control.ui.main.show.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseDataBindingAdapter;
import cn.com.pelribex.control.databinding.ItemOrder3LayoutBinding;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;
import cn.com.pelribex.control.http.bean.data.Mode3Bean;
import cn.com.pelribex.control.utils.FontCache;
import cn.com.pelribex.control.utils.FormatUtils;
import cn.com.pelribex.control.utils.TimeUtils;
import cn.com.pelribex.control.utils.constant.FoodConstants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;

public class ShowOrder3Adapter extends BaseDataBindingAdapter<Mode3Bean, ItemOrder3LayoutBinding> {


    /**
     * Used for color lookups and to build the nested dish list and its adapter.
     */
    private final Context context;

    public ShowOrder3Adapter(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * setColorText writes into the bean passed in. Every caller here passes a shared PushConstants
     * field, so the black text chosen for colorSelected12 or colorSelected21 stays on that bean
     * for every later bind.
     */
    private void dataShowCustomColor(ItemOrder3LayoutBinding holder, ColorSelectedBean colorSelectedBean) {
        holder.itemOrderMode3Head.setBackgroundResource(colorSelectedBean.getColorBg());

        if (colorSelectedBean.getColorBg() == R.color.colorSelected12 || colorSelectedBean.getColorBg() == R.color.colorSelected21) {
            colorSelectedBean.setColorText(R.color.colorBlack);
        }
        holder.tvItemMode3GroupName.setTextColor(context.getResources().getColor(colorSelectedBean.getColorText()));
        holder.tvItemMode3GroupTime.setTextColor(context.getResources().getColor(colorSelectedBean.getColorText()));

        holder.tvItemMode3GroupOnCount.setTextColor(context.getResources().getColor(colorSelectedBean.getColorText()));
        holder.tvItemMode3GroupNotOnCount.setTextColor(context.getResources().getColor(colorSelectedBean.getColorText()));
    }


    /**
     * A new ShowOrder3ItemAdapter and RecyclerView are built on every bind, fed the page stored
     * under data.mPage. With more than one page the bottom "more" area is shown and taps page
     * through; with one page only btmItemMode is shown.
     */
    private void processItem(ItemOrder3LayoutBinding binding, Mode3Bean data) {


        ShowOrder3ItemAdapter showOrder3ItemAdapter = new ShowOrder3ItemAdapter(context);
        showOrder3ItemAdapter.setmDatas(data.getMap().get(data.mPage));//设置当前页面数据
        // The dish rows go into the card's list_ll, in a list bound to this adapter.
        RecyclerView dishList = new RecyclerView(context);
        dishList.setLayoutManager(new LinearLayoutManager(context));
        dishList.setAdapter(showOrder3ItemAdapter);
        // Clearing first keeps a recycled card from stacking an earlier bind's list under the new
        // one.
        binding.listLl.removeAllViews();
        binding.listLl.addView(dishList, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        if (data.getMap().size() > 1) {
            //显示并创建更多的点击点击效果
            binding.btmItemDown.setVisibility(View.VISIBLE);
            binding.btmItemDownView.setVisibility(View.VISIBLE);
            binding.btmItemMode.setVisibility(View.GONE);
            // The marker follows the page the card is bound at, as the taps below set it.
            binding.tvBtmItemDown.setVisibility(data.mPage == data.getMap().size() ? View.GONE : View.VISIBLE);
            binding.tvBtmItemDownOne.setVisibility(data.mPage == data.getMap().size() ? View.VISIBLE : View.GONE);

            // Each tap moves one page on and reloads the same item adapter. With 3 pages starting
            // at 1: a tap to 2 shows the down marker; a tap to 3 equals the size, so the last-page
            // marker shows; a tap to 4 shows the down marker and, being past the size, wraps to 1
            // before loading. The page is written into the bean, so it is kept when the card is
            // bound again.
            binding.clMode3More.setOnClickListener(view -> {
                ++data.mPage;
                //如果已经到最后一页了
                if (data.mPage == data.getMap().size()) {
                    binding.tvBtmItemDown.setVisibility(View.GONE);
                    binding.tvBtmItemDownOne.setVisibility(View.VISIBLE);
                } else {
                    binding.tvBtmItemDown.setVisibility(View.VISIBLE);
                    binding.tvBtmItemDownOne.setVisibility(View.GONE);
                }
                //从第一页开始
                if (data.mPage > data.getMap().size()) {
                    data.mPage = 1;
                }
                showOrder3ItemAdapter.setmDatas(data.getMap().get(data.mPage));
            });
        } else {
            binding.btmItemMode.setVisibility(View.VISIBLE);
            binding.btmItemDown.setVisibility(View.GONE);
            binding.btmItemDownView.setVisibility(View.GONE);
        }


    }

    /**
     * NORMAL shares START's colors. Any state not listed falls to the wait colors and then to
     * processWaitTv, which sets the header background once more.
     */
    private void processOrderDefaultBg(Mode3Bean detailTemp, ItemOrder3LayoutBinding binding) {
        //默认颜色
        switch (detailTemp.getGroupPriorityState()) {
            case FoodConstants.OVERTIME:
                //超时
                dataShowCustomColor(binding, PushConstants.orderOvertimeColorRecourse);
                break;
            case FoodConstants.HURRY:
                //加催
                dataShowCustomColor(binding, PushConstants.orderHurryColorRecourse);
                break;
            case FoodConstants.URGENT:
                //急
                dataShowCustomColor(binding, PushConstants.orderUrgentColorRecourse);
                break;
            case FoodConstants.WARNING:
                //预警
                dataShowCustomColor(binding, PushConstants.orderEarlyWaringColorRecourse);
                break;
            case FoodConstants.NORMAL:
            case FoodConstants.START:
                //起
                dataShowCustomColor(binding, PushConstants.orderStartColorRecourse);
                break;
            case FoodConstants.SLOW_UP:
                //慢
                dataShowCustomColor(binding, PushConstants.orderSlowStartColorRecourse);
                break;
            default:
                //等
                dataShowCustomColor(binding, PushConstants.orderWaitColorRecourse);

                //停菜也在这里表示
                processWaitTv(detailTemp, binding);
                break;
        }
    }

    /**
     * From protocol version 6 on, the serve-way name picks the stop or wait background and must
     * not be null, since waitViewShow calls equals on it. Older versions pass the fixed wait text,
     * which always gives the wait background.
     */
    private void processWaitTv(Mode3Bean detailTemp, ItemOrder3LayoutBinding binding) {
        if (ProtocalVersion.isBeyond6()) {
            //按上菜方式名称显示
            waitViewShow(binding, detailTemp.getServeWayName());
        } else {
            waitViewShow(binding, "等叫");
        }
    }

    /**
     * Only the exact text 停菜 selects the stop-food background. Only the header background changes;
     * text colors set earlier stay.
     */
    private void waitViewShow(ItemOrder3LayoutBinding binding, String data) {
        if (data.equals("停菜")) {
            //表示停菜中
            binding.itemOrderMode3Head.setBackgroundResource(PushConstants.orderStopFoodColorRecourse.getColorBg());
        } else {
            //表示等叫
            binding.itemOrderMode3Head.setBackgroundResource(PushConstants.orderWaitColorRecourse.getColorBg());
        }

    }

    @Override
    protected void onBindItem(ItemOrder3LayoutBinding holder, int position, Mode3Bean data) {
        if (holder == null) {
            return;
        }


        holder.itemOrderMode3Rcc.setRadius(8);


        //设置等菜时间
        if (data.getGroupPriorityState() == FoodConstants.WAIT) {
            holder.tvItemMode3GroupTime.setText("0分钟");
        } else {
            holder.tvItemMode3GroupTime.setText(data.getGroupShowTime() == 0 ? "0分钟" : TimeUtils.showMinute(data.getGroupShowTime()));
        }

        // Dine-in and unknown sale types use the name. Takeaway joins deFromName and sn with no
        // separator, e.g. X and 12 give X12, and falls back to the name if either is empty.
        // Self-pickup uses sn alone, or the name when sn is empty.
        StringBuilder userInfo = new StringBuilder();
        switch (data.getSaleTypeId()) {
            case 1:
                //堂食
                holder.itemOrderMode3Head.setBackgroundColor(context.getResources().getColor(R.color.colorTang));
                userInfo.append(data.getName());
                break;
            case 3:
                //外卖
                holder.itemOrderMode3Head.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                //拼接外卖用户信息
                if (!TextUtils.isEmpty(data.getSn()) && !TextUtils.isEmpty(data.getDeFromName())) {
                    userInfo.append(data.getDeFromName()).append(data.getSn());
                } else {
                    userInfo.append(data.getName());
                }

                break;
            case 4:
                //自取
                //如果sn为空就显示name
                holder.itemOrderMode3Head.setBackgroundColor(context.getResources().getColor(R.color.colorWait));
                if (!TextUtils.isEmpty(data.getSn())) {
                    userInfo.append(data.getSn());
                } else {
                    userInfo.append(data.getName());
                }
                break;
            default:
                //其他
                holder.itemOrderMode3Head.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedTv7));
                userInfo.append(data.getName());
                break;
        }

        // Runs after the sale-type switch and sets the header background in every branch, so the
        // priority color replaces the sale-type color set above.
        processOrderDefaultBg(data, holder);

        //渲染实际信息
        holder.tvItemMode3GroupName.setText(userInfo.toString());
        holder.tvItemMode3GroupName.setTypeface(FontCache.getFontCacheHeavy());//粗体字体

        //显示备注
        if (!TextUtils.isEmpty(data.getRemark())) {
            holder.itemTvMethod.setText(data.getRemark());
            holder.itemTvMethod.setVisibility(View.VISIBLE);
        } else {
            holder.itemTvMethod.setVisibility(View.GONE);
        }

        // Served and unserved counts are shown only from protocol version 7 on; older versions
        // hide both views.
        if (ProtocalVersion.isBeyond7()) {
            holder.tvItemMode3GroupOnCount.setText("已上:".concat(FormatUtils.numFormat(data.getServingNum())));
            holder.tvItemMode3GroupNotOnCount.setText("未上:".concat(FormatUtils.numFormat(data.getUnServingNum())));
            holder.tvItemMode3GroupOnCount.setVisibility(View.VISIBLE);
            holder.tvItemMode3GroupNotOnCount.setVisibility(View.VISIBLE);
        } else {
            holder.tvItemMode3GroupOnCount.setVisibility(View.GONE);
            holder.tvItemMode3GroupNotOnCount.setVisibility(View.GONE);
        }

        //整组停菜
        if (data.getGroupStopFlag() == 1) {
            // Runs after processOrderDefaultBg, so a stopped group's header shows the stop color
            // whatever its priority, while text colors stay those of the priority.
            waitViewShow(holder, "停菜");
        }

        // Dishes are bound last. executePendingBindings then applies pending binding changes at
        // once rather than on the next frame, so the recycled card shows the new values before it
        // is drawn.
        processItem(holder, data);
        //立即刷新
        holder.executePendingBindings();

    }


    @Override
    protected int getLayout() {
        return R.layout.item_order3_layout;
    }


}
