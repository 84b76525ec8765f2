/*
 * Binds one KitchenControlDetailBean per row of item_show_mode2. The bean goes to the data
 * binding, and the group, detail and mark text views are filled in code. The group label is chosen
 * by the group sale type id and falls back to the order name.
 */
package cn.com.pelribex.control.ui.main.show.adapter.mode2;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseDataBindingAdapter;
import cn.com.pelribex.control.databinding.ItemShowMode2Binding;
import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;

public class ShowMode2Adapter extends BaseDataBindingAdapter<KitchenControlDetailBean,ItemShowMode2Binding> {

    public ShowMode2Adapter(Context context) {
        super(context);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_show_mode2;
    }

    @Override
    protected void onBindItem(ItemShowMode2Binding binding, int position, KitchenControlDetailBean bean) {
        binding.setBean(bean);
        //添加显示下单渠道，桌号，流水号
        StringBuilder sb = new StringBuilder();
        // Type 3 needs both the from-name and the SN to be non-empty, and joins them with no
        // separator: "A" and "12" give "A12". Type 4 needs only the SN. In every other case, or
        // when those values are empty, the order name is shown.
        switch (bean.getGroupSaleTypeId()) {
            case 3:
                if (!TextUtils.isEmpty(bean.getGroupSN()) && !TextUtils.isEmpty(bean.getGroupDeFromName())) {
                    sb.append(bean.getGroupDeFromName());
                    sb.append(bean.getGroupSN());
                }else {
                    sb.append(bean.getGroupOrderName());
                }
                break;
            case 4:
                if (!TextUtils.isEmpty(bean.getGroupSN())) {
                    sb.append(bean.getGroupSN());
                }else {
                    sb.append(bean.getGroupOrderName());
                }
                break;
            default://其它
                sb.append(bean.getGroupOrderName());
                break;
        }
        binding.tvGroup.setText(sb.toString());

        binding.tvDetail.setText(bean.getShowName());
        // INVISIBLE rather than GONE keeps the mark's space, so rows with and without remarks keep
        // the same layout.
        binding.tvMark.setVisibility(TextUtils.isEmpty(bean.getMethodTextAndRemark()) ? View.INVISIBLE : View.VISIBLE);
        binding.tvMark.setText(bean.getMethodTextAndRemark());
    }


}
