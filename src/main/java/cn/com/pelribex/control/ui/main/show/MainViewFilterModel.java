/*
 * Filters the order list shown on screen by the "special orders only" setting. Each call first
 * copies the five show flags from SettingPreference into Constants, which are the same fields
 * MainActivityHelper.isSystemStateChange compares against. With the option off, the input list is
 * returned as is. With it on, a new list keeps, in input order, only the orders whose priority
 * state belongs to an enabled category.
 */
package cn.com.pelribex.control.ui.main.show;

import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.Constants;
import cn.com.pelribex.control.utils.constant.FoodConstants;

import java.util.ArrayList;
import java.util.List;

public class MainViewFilterModel {

    /**
     * 只显示特殊类型订单时，按设置过滤订单
     */
    public List<KitchenControlDetailBean> filterSpecialOrder(List<KitchenControlDetailBean> orders) {
        List<KitchenControlDetailBean> tempList = new ArrayList<>();
        // Reading the settings here keeps the flags in step with what the filter just used, so a
        // later isSystemStateChange finds no difference for them.
        Constants.isOnlyShowSpecial = SettingPreference.getShowSpecialOrder();
        Constants.isShowOvertime = SettingPreference.getShowOvertime();
        Constants.isShowWarning = SettingPreference.getShowWarning();
        Constants.isShowUrgent = SettingPreference.getShowUrgent();
        Constants.isShowHurry = SettingPreference.getShowHurry();
        // If special-only is on but all four category flags are off, no order passes and the
        // result is an empty list.
        if (Constants.isOnlyShowSpecial) {
            for (KitchenControlDetailBean controlDetailBean : orders) {
                if (Constants.isShowOvertime && controlDetailBean.getPriorityState() == FoodConstants.OVERTIME) {
                    //超时
                    tempList.add(controlDetailBean);
                }
                if (Constants.isShowWarning && controlDetailBean.getPriorityState() == FoodConstants.WARNING) {
                    //预警
                    tempList.add(controlDetailBean);
                }
                if (Constants.isShowUrgent && controlDetailBean.getPriorityState() == FoodConstants.URGENT) {
                    //紧急
                    tempList.add(controlDetailBean);
                }
                if (Constants.isShowHurry && controlDetailBean.getPriorityState() == FoodConstants.HURRY) {
                    //催菜
                    tempList.add(controlDetailBean);
                }
            }
            return tempList;
        } else {
            // This is the same list object that was passed in, not a copy, so changes the caller
            // makes to the result also change the input.
            return orders;
        }
    }
}
