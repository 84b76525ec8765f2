/*
 * Builds one dish row inside a mode-three order card. getView inflates the row and picks a
 * one-line layout when the dish has no method or remark text, or a two-line layout otherwise, then
 * fills in the elapsed time. processOrder then sets the one-character status badge and the name
 * colour from the dish's priority state, and overrides both for returned dishes. A stop flag
 * overrides them again through waitViewShow. Last, the status strip is hidden when neither the
 * badge nor the extra tag is visible, and a finished dish is recoloured, struck through and loses
 * its badge.
 */
package cn.com.pelribex.control.views;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;
import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;
import cn.com.pelribex.control.utils.ScreenUtils;
import cn.com.pelribex.control.utils.TimeUtils;
import cn.com.pelribex.control.utils.constant.Constants;
import cn.com.pelribex.control.utils.constant.FoodConstants;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;
import cn.com.pelribex.control.views.cclayout.RCConstraintLayout;

public class ModeThreeOrderLinearlayout {

    Context context;
    KitchenControlDetailBean detailBean;

    //订单项
    TextView timeText;
    TextView nameText;

    RCConstraintLayout statusLayout;
    RCConstraintLayout extraStatusLayout;
    TextView methodText;
    TextView nameTwoText;
    TextView timeTwoText;
    TextView extraStatusText;
    TextView statusText;

    LinearLayout itemLayout;
    View itemView;

    View centerView;//随extraStatusLayout一起显示和隐藏

    public ModeThreeOrderLinearlayout(Context context, KitchenControlDetailBean bean) {
        this.context = context;
        detailBean = bean;
    }

    /**
     * Colours both names with the state's background colour and paints the badge with that
     * background and the state's text colour. For two background colours the shared bean's text
     * colour is switched to black, so later uses of that bean get black text too.
     */
    private void dataShowCustomColor(ColorSelectedBean selectedBean) {
        nameText.setTextColor(context.getResources().getColor(selectedBean.getColorBg()));
        nameTwoText.setTextColor(context.getResources().getColor(selectedBean.getColorBg()));
        if (selectedBean.getColorBg() == R.color.colorSelected12
                || selectedBean.getColorBg() == R.color.colorSelected21) {
            selectedBean.setColorText(R.color.colorBlack);
        }
        statusText.setBackgroundResource(selectedBean.getColorBg());
        statusText.setTextColor(context.getResources().getColor(selectedBean.getColorText()));
    }

    private void findViewIds(View view) {
        ConstraintLayout subItemOrder3Cl = view.findViewById(R.id.sub_item_oder3_cl);
        // Fixes the row height from ScreenUtils for the configured number of rows per card, at
        // full parent width.
        subItemOrder3Cl.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, ScreenUtils.getMode3RecyclerHeight(context, Constants.mode3Row)));
        timeText = view.findViewById(R.id.tv_item_mode3_time);
        nameText = view.findViewById(R.id.tv_item_mode3_name);
        statusLayout = view.findViewById(R.id.rcc_item_mode_status);
        extraStatusLayout = view.findViewById(R.id.rcc_item_mode_status_zeng);
        nameTwoText = view.findViewById(R.id.tv_item_mode3_name_two);
        methodText = view.findViewById(R.id.tv_item_mode3_method);
        timeTwoText = view.findViewById(R.id.tv_item_mode3_time_two);
        extraStatusText = view.findViewById(R.id.tv_item_mode_status_zeng);
        statusText = view.findViewById(R.id.tv_item_mode_status);
        itemLayout = view.findViewById(R.id.ll_item_mode3);
        itemView = view.findViewById(R.id.ll_item_mode3_view);
        centerView = view.findViewById(R.id.ll_item_mode3_center_view);
    }

    /**
     * Adds the strike-through to the paint flags already set, so the other flags stay, and hides
     * both time fields.
     */
    private void orderCompletedShow() {
        //单品完成后的样式
        nameText.setTextColor(context.getResources().getColor(R.color.colorSettingTitle));
        nameTwoText.setTextColor(context.getResources().getColor(R.color.colorSettingTitle));
        nameText.setPaintFlags(nameText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        nameTwoText.setPaintFlags(nameText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //隐藏时间
        timeText.setVisibility(View.GONE);
        timeTwoText.setVisibility(View.GONE);
    }

    /**
     * The badge is made visible first so each state can show it; only the normal state hides it
     * again. Example: START shows 起 in the start colours, while NORMAL shows no badge but still
     * colours the names with the start colours.
     */
    private void processOrder(KitchenControlDetailBean bean) {
        statusText.setVisibility(View.VISIBLE);

        switch (bean.getPriorityState()) {
            case FoodConstants.OVERTIME:
                statusText.setText("超");
                dataShowCustomColor(PushConstants.orderOvertimeColorRecourse);
                break;
            case FoodConstants.HURRY:
                statusText.setText("催");
                dataShowCustomColor(PushConstants.orderHurryColorRecourse);
                break;
            case FoodConstants.URGENT:
                dataShowCustomColor(PushConstants.orderUrgentColorRecourse);
                statusText.setText("急");
                break;
            case FoodConstants.WARNING:
                statusText.setText("预");
                dataShowCustomColor(PushConstants.orderEarlyWaringColorRecourse);
                break;
            case FoodConstants.NORMAL:
            case FoodConstants.START:
                if (bean.getPriorityState() == FoodConstants.START) {
                    statusText.setText("起");
                } else {
                    statusText.setVisibility(View.GONE);
                }
                dataShowCustomColor(PushConstants.orderStartColorRecourse);
                break;
            case FoodConstants.SLOW_UP:
                statusText.setText("慢");
                dataShowCustomColor(PushConstants.orderSlowStartColorRecourse);
                break;
            // States not listed use the wait colours, then processWaitTv replaces the badge text
            // and colours according to the serving way.
            default:
                dataShowCustomColor(PushConstants.orderWaitColorRecourse);
                processWaitTv(bean);
                break;
        }

        // A dish with nothing left, or with a non-zero unknown quantity, is shown as returned
        // whatever state was applied above: badge 退 in the mark colour, both names in that colour
        // and struck through, and both times hidden. setFlags here replaces all paint flags with
        // strike-through plus anti-aliasing.
        if (bean.getLastQty() == 0 || bean.getCoUnknowQty() != 0) {//退菜
            statusText.setVisibility(View.VISIBLE);
            statusText.setText("退");
            statusText.setBackgroundResource(R.color.colorMark);
            statusText.setTextColor(context.getResources().getColor(R.color.colorWhite));
            nameText.setTextColor(context.getResources().getColor(R.color.colorMark));
            nameTwoText.setTextColor(context.getResources().getColor(R.color.colorMark));
            nameText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            nameTwoText.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            //隐藏时间
            timeText.setVisibility(View.GONE);
            timeTwoText.setVisibility(View.GONE);
        } else {
            // Clears only the strike-through; anti-aliasing and the other flags stay.
            nameText.getPaint().setFlags(nameText.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);//去除划线
            nameTwoText.getPaint().setFlags(nameTwoText.getPaint().getFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }

        // A DiscFlg of 1 shows the extra tag and its divider together; any other value hides both.
        if (bean.getDiscFlg() == 1) {
            extraStatusLayout.setVisibility(View.VISIBLE);
            centerView.setVisibility(View.VISIBLE);
        } else {
            extraStatusLayout.setVisibility(View.GONE);
            centerView.setVisibility(View.GONE);
        }
    }

    /**
     * Beyond protocol 6 the serving-way name picks the badge; older versions always pass the fixed
     * wait label.
     */
    private void processWaitTv(KitchenControlDetailBean bean) {
        if (ProtocalVersion.isBeyond6()) {
            waitViewShow(bean.getServeWayName());
        } else {
            waitViewShow("等叫");
        }
    }

    /**
     * Only 停菜 gives the stop badge 停 with the stop-food colours; any other status gets the wait
     * colours and its own first character as the badge text. Badge visibility is not changed here.
     */
    private void waitViewShow(String status) {
        if (status.equals("停菜")) {
            nameText.setTextColor(context.getResources().getColor(PushConstants.orderStopFoodColorRecourse.getColorBg()));
            nameTwoText.setTextColor(context.getResources().getColor(PushConstants.orderStopFoodColorRecourse.getColorBg()));
            statusText.setText("停");
            statusText.setTextColor(context.getResources().getColor(PushConstants.orderStopFoodColorRecourse.getColorText()));
            statusText.setBackgroundResource(PushConstants.orderStopFoodColorRecourse.getColorBg());
        } else {
            nameText.setTextColor(context.getResources().getColor(PushConstants.orderWaitColorRecourse.getColorBg()));
            nameTwoText.setTextColor(context.getResources().getColor(PushConstants.orderWaitColorRecourse.getColorBg()));
            statusText.setTextColor(context.getResources().getColor(PushConstants.orderWaitColorRecourse.getColorText()));
            statusText.setBackgroundResource(PushConstants.orderWaitColorRecourse.getColorBg());
            statusText.setText(status.substring(0, 1));//等叫改成"等"
        }
    }

    public View getView() {
        View view = View.inflate(context, R.layout.sub_item_order3_layout, null);
        findViewIds(view);
        timeText.setVisibility(View.VISIBLE);
        nameText.setText(detailBean.getShowName());

        statusLayout.setRadius(2);
        extraStatusLayout.setRadius(2);

        if (TextUtils.isEmpty(detailBean.getMethodTextAndRemark())) {//口味和备注栏是空的，说明是单行的订单
            nameTwoText.setVisibility(View.VISIBLE);
            timeTwoText.setVisibility(View.VISIBLE);
            timeText.setVisibility(View.GONE);
            methodText.setVisibility(View.GONE);
            // INVISIBLE rather than GONE keeps the first name's space in the layout while the
            // second name shows the text.
            nameText.setVisibility(View.INVISIBLE);
            nameTwoText.setText(detailBean.getShowName());
        } else {
            nameTwoText.setVisibility(View.GONE);
            timeTwoText.setVisibility(View.GONE);
            timeText.setVisibility(View.VISIBLE);
            methodText.setVisibility(View.VISIBLE);
            nameText.setVisibility(View.VISIBLE);
            methodText.setText(detailBean.getMethodTextAndRemark());

            if (PushConstants.isCustomMethodColor) {//口味可以改变颜色
                methodText.setTextColor(context.getResources().getColor(PushConstants.orderMethodColorRecourse.getColorBg()));
            } else {
                methodText.setTextColor(context.getResources().getColor(R.color.colorSelected26));
            }
        }

        // Both time fields get the same text, since each layout branch above leaves only one of
        // them visible.
        timeText.setText(TimeUtils.showMinuteOne(detailBean.getDetailShowTime()));
        timeTwoText.setText(TimeUtils.showMinuteOne(detailBean.getDetailShowTime()));

        // The stop flag check below runs after this, so the stop-food colours and badge text
        // replace those set for the state or for a returned dish.
        processOrder(detailBean);

        if (detailBean.getStopFlg() == 1) {
            //某单品停菜时状态展示
            waitViewShow("停菜");
        }

        // Reads the visibility left by processOrder and the stop flag, so it has to come after
        // them.
        if (extraStatusLayout.getVisibility() == View.GONE
                && statusText.getVisibility() == View.GONE) {
            //没有“等”、“超”等状态时隐藏状态栏和分割线
            itemLayout.setVisibility(View.GONE);
            itemView.setVisibility(View.GONE);
        } else {
            itemLayout.setVisibility(View.VISIBLE);
            itemView.setVisibility(View.VISIBLE);
        }

        // Runs after the strip check, so hiding the badge here for a finished dish leaves the
        // strip visibility decided above unchanged.
        if (detailBean.getKitchenFlg() == 3) {
            //这个单品完成
            orderCompletedShow();
            statusText.setVisibility(View.GONE);
        }

        return view;
    }
}
