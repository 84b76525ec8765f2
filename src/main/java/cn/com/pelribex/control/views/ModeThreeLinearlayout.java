/*
 * Builds one card for a group of kitchen orders in the third display mode. getView inflates the
 * card, binds its views, fills the header with the elapsed time, a title chosen by sale type, the
 * remark and the served counts, and then colours the header by the group's priority state. The
 * dish rows are split into pages held in the bean's map, keyed from 1. processItem shows the page
 * in mPage and, when there are several pages, lets taps on the more area step through them in a
 * loop. Each row comes from ModeThreeOrderLinearlayout and is added to listLayout; getView must
 * run before the private methods, since they use the views it binds.
 */
package cn.com.pelribex.control.views;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;
import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;
import cn.com.pelribex.control.http.bean.data.Mode3Bean;
import cn.com.pelribex.control.utils.FontCache;
import cn.com.pelribex.control.utils.FormatUtils;
import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.ScreenUtils;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.TimeUtils;
import cn.com.pelribex.control.utils.constant.FoodConstants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;
import cn.com.pelribex.control.views.cclayout.RCConstraintLayout;

import java.util.List;

public class ModeThreeLinearlayout {

    Context context;
    /**
     * Source data for the card; its mPage field is read and changed here, so the page reached by
     * tapping stays on the bean when the card is built again from it.
     */
    Mode3Bean mode3Bean;

    RCConstraintLayout itemLayout;
    //订单组
    TextView timeText;
    TextView nameText;
    TextView onCountText;
    TextView notOnCountText;
    TextView methodText;

    ConstraintLayout headLayout;
    ConstraintLayout moreLayout;

    LinearLayout downLayout;
    View downView;
    View modeView;

    TextView downText;
    TextView downOneText;//最后一页时显示

    LinearLayout listLayout;//包含订单的空布局

    public ModeThreeLinearlayout(Context context, Mode3Bean mode3Bean) {
        this.context = context;
        this.mode3Bean = mode3Bean;
    }

    /**
     * Applies a state's colours: the header background and the text colour of the name, the time
     * and both counts. For two background colours the text colour is set to black on the bean
     * itself, so every later use of that same bean also gets black text.
     */
    private void dataShowCustomColor(ColorSelectedBean selectedBean) {
        headLayout.setBackgroundResource(selectedBean.getColorBg());
        if (selectedBean.getColorBg() == R.color.colorSelected12
                || selectedBean.getColorBg() == R.color.colorSelected21) {
            selectedBean.setColorText(R.color.colorBlack);
        }
        nameText.setTextColor(context.getResources().getColor(selectedBean.getColorText()));
        timeText.setTextColor(context.getResources().getColor(selectedBean.getColorText()));
        onCountText.setTextColor(context.getResources().getColor(selectedBean.getColorText()));
        notOnCountText.setTextColor(context.getResources().getColor(selectedBean.getColorText()));
    }

    private void findViewIds(View view) {
        itemLayout = view.findViewById(R.id.item_order_mode3_rcc);
        // Rounds the card with radius 8, then sizes it: width from ScreenUtils for the column
        // count in settings, full parent height, and a right margin from ScreenUtils.getMargin8
        // that spaces it from the next card.
        itemLayout.setRadius(8);
        LinearLayout.LayoutParams linearParams =
                new LinearLayout.LayoutParams(ScreenUtils.getMode3Width(context, SettingPreference.getMode3Col()), LinearLayout.LayoutParams.MATCH_PARENT);
        linearParams.setMargins(0, 0, ScreenUtils.getMargin8(context), 0);
        itemLayout.setLayoutParams(linearParams);
        timeText = view.findViewById(R.id.tv_item_mode3_group_time);
        nameText = view.findViewById(R.id.tv_item_mode3_group_name);
        headLayout = view.findViewById(R.id.item_order_mode3_head);
        onCountText = view.findViewById(R.id.tv_item_mode3_group_on_count);//已上
        notOnCountText = view.findViewById(R.id.tv_item_mode3_group_not_on_count);//未上
        methodText = view.findViewById(R.id.item_tv_method);
        downLayout = view.findViewById(R.id.btm_item_down);
        downView = view.findViewById(R.id.btm_item_down_view);
        modeView = view.findViewById(R.id.btm_item_mode);
        downText = view.findViewById(R.id.tv_btm_item_down);
        downOneText = view.findViewById(R.id.tv_btm_item_down_one);
        moreLayout = view.findViewById(R.id.cl_mode3_more);
        listLayout = view.findViewById(R.id.list_ll);
    }

    /**
     * Shows the rows of the page in mPage, then sets up the footer: with several pages it shows
     * the page marker and installs a tap handler; with one page it shows the plain modeView
     * instead.
     */
    private void processItem(Mode3Bean mode3Bean) {
        processOrderItem(mode3Bean.getMap().get(mode3Bean.mPage));
        if (mode3Bean.getMap().size() > 1) {//针对需要barlayout的
            downLayout.setVisibility(View.VISIBLE);
            downView.setVisibility(View.VISIBLE);
            modeView.setVisibility(View.GONE);
            // A card built again at its last page shows the last-page marker, as the taps set it.
            downText.setVisibility(mode3Bean.mPage == mode3Bean.getMap().size() ? View.GONE : View.VISIBLE);
            downOneText.setVisibility(mode3Bean.mPage == mode3Bean.getMap().size() ? View.VISIBLE : View.GONE);
            // Each tap moves to the next page and wraps past the end. Example with 3 pages: on
            // page 2 a tap gives 3, which hides downText and shows downOneText; the next tap gives
            // 4, which shows downText again, and mPage wraps to 1 before the rows are rebuilt.
            moreLayout.setOnClickListener(v -> {
                mode3Bean.mPage++;
                if (mode3Bean.mPage == mode3Bean.getMap().size()) {//当前页数是最后一页
                    downText.setVisibility(View.GONE);
                    downOneText.setVisibility(View.VISIBLE);
                } else {
                    downText.setVisibility(View.VISIBLE);
                    downOneText.setVisibility(View.GONE);
                }
                if (mode3Bean.mPage > mode3Bean.getMap().size()) {
                    mode3Bean.mPage = 1;//循环显示
                }
                processOrderItem(mode3Bean.getMap().get(mode3Bean.mPage));
            });
        } else {//不需要barlayout
            modeView.setVisibility(View.VISIBLE);
            downLayout.setVisibility(View.GONE);
            downView.setVisibility(View.GONE);
        }
    }

    /**
     * Every branch sets the header background through dataShowCustomColor, so it replaces the
     * sale-type colour chosen in getView. States not listed fall to default, where processWaitTv
     * then sets the header background once more.
     */
    private void processOrderDefaultBg(Mode3Bean mode3Bean) {
        switch (mode3Bean.getGroupPriorityState()) {
            default:
                dataShowCustomColor(PushConstants.orderWaitColorRecourse);
                processWaitTv(mode3Bean);
                break;
            case FoodConstants.OVERTIME://超时
                dataShowCustomColor(PushConstants.orderOvertimeColorRecourse);
                break;
            case FoodConstants.HURRY://催促
                dataShowCustomColor(PushConstants.orderHurryColorRecourse);
                break;
            case FoodConstants.URGENT://急件
                dataShowCustomColor(PushConstants.orderUrgentColorRecourse);
                break;
            case FoodConstants.WARNING://预警
                dataShowCustomColor(PushConstants.orderEarlyWaringColorRecourse);
                break;
            case FoodConstants.NORMAL:
            case FoodConstants.START:
                dataShowCustomColor(PushConstants.orderStartColorRecourse);
                break;
            case FoodConstants.SLOW_UP://慢制
                dataShowCustomColor(PushConstants.orderSlowStartColorRecourse);
                break;
        }
    }

    /**
     * Rebuilds the row list from scratch for one page; a null or empty page leaves the rows
     * already shown in place.
     */
    private void processOrderItem(List<KitchenControlDetailBean> detailBeans) {
        if (ListUtil.isNotEmpty(detailBeans)) {
            listLayout.removeAllViews();
            for (KitchenControlDetailBean detailBean : detailBeans) {
                ModeThreeOrderLinearlayout linearlayout = new ModeThreeOrderLinearlayout(context, detailBean);
                listLayout.addView(linearlayout.getView());
            }
        }
    }

    /**
     * On protocol versions beyond 6 the serving-way name decides the header colour; older versions
     * pass the fixed wait label, which always gives the wait colour.
     */
    private void processWaitTv(Mode3Bean mode3Bean) {
        if (ProtocalVersion.isBeyond6()) {
            waitViewShow(mode3Bean.getServeWayName());
        } else {
            waitViewShow("等叫");
        }
    }

    /**
     * Only the exact string 停菜 selects the stop-food background; any other status gives the wait
     * background.
     */
    private void waitViewShow(String status) {
        if (status.equals("停菜")) {
            headLayout.setBackgroundResource(PushConstants.orderStopFoodColorRecourse.getColorBg());
        } else {
            headLayout.setBackgroundResource(PushConstants.orderWaitColorRecourse.getColorBg());
        }
    }

    public View getView() {
        View view = View.inflate(context, R.layout.item_order3_layout, null);
        findViewIds(view);
        // A waiting group always shows zero minutes. Otherwise a time of 0 shows the same text,
        // and any other value is formatted by TimeUtils.showMinute.
        if (mode3Bean.getGroupPriorityState() == FoodConstants.WAIT) {
            timeText.setText("0分钟");
        } else {
            timeText.setText(mode3Bean.getGroupShowTime() == 0 ? "0分钟" : TimeUtils.showMinute(mode3Bean.getGroupShowTime()));
        }
        StringBuilder sb = new StringBuilder();

        // Sale type picks the header colour and the title. Type 3 shows the source name followed
        // by sn only when both are non-empty, else the name; type 4 shows sn when present, else
        // the name; type 1 and every other type show the name.
        switch (mode3Bean.getSaleTypeId()) {
            case 3:
                headLayout.setBackgroundColor(context.getResources().getColor(R.color.colorPrimary));
                if (TextUtils.isEmpty(mode3Bean.getSn()) || TextUtils.isEmpty(mode3Bean.getDeFromName())) {
                    sb.append(mode3Bean.getName());
                } else {
                    sb.append(mode3Bean.getDeFromName());
                    sb.append(mode3Bean.getSn());
                }
                break;
            case 4:
                headLayout.setBackgroundColor(context.getResources().getColor(R.color.colorWait));
                if (!TextUtils.isEmpty(mode3Bean.getSn())) {
                    sb.append(mode3Bean.getSn());
                } else {
                    sb.append(mode3Bean.getName());
                }
                break;
            case 1:
                headLayout.setBackgroundColor(context.getResources().getColor(R.color.colorTang));
                sb.append(mode3Bean.getName());
                break;
            default:
                headLayout.setBackgroundColor(context.getResources().getColor(R.color.colorSelectedTv7));
                sb.append(mode3Bean.getName());
        }

        processOrderDefaultBg(mode3Bean);//下面执行自定义颜色

        nameText.setText(sb);
        nameText.setTypeface(FontCache.getFontCacheHeavy());

        // The remark takes the custom method colour when that option is on, using that bean's
        // background colour value as a text colour.
        if (PushConstants.isCustomMethodColor) {
            methodText.setTextColor(context.getResources().getColor(PushConstants.orderMethodColorRecourse.getColorBg()));
        } else {
            methodText.setTextColor(context.getResources().getColor(R.color.colorSelected26));
        }

        if (!TextUtils.isEmpty(mode3Bean.getRemark())) {
            methodText.setText(mode3Bean.getRemark());
            methodText.setVisibility(View.VISIBLE);
        } else {
            methodText.setVisibility(View.GONE);
        }

        // Served and unserved counts are shown only on protocol versions beyond 7; older versions
        // hide both.
        if (ProtocalVersion.isBeyond7()) {
            onCountText.setText("已上:" + FormatUtils.numFormat(mode3Bean.getServingNum()));
            notOnCountText.setText("未上:" + FormatUtils.numFormat(mode3Bean.getUnServingNum()));
            onCountText.setVisibility(View.VISIBLE);
            notOnCountText.setVisibility(View.VISIBLE);
        } else {
            onCountText.setVisibility(View.GONE);
            notOnCountText.setVisibility(View.GONE);
        }

        // Comes after the state colouring, so a whole-group stop replaces any state background on
        // the header.
        if (mode3Bean.getGroupStopFlag() == 1) {
            //整组停菜时状态展示
            waitViewShow("停菜");
        }

        // Builds the rows and the footer for the page currently held in mPage.
        processItem(mode3Bean);

        return view;
    }
}
