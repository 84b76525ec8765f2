/*
 * Binds each OrderPointBean to an item_guest_detail row, filling five text fields from the bean
 * and mirroring its isAlreadyChecked flag on both the cb_take check box and the rl_detail
 * container.
 */
package cn.com.pelribex.control.ui.main.setting.guest.adapter;

import android.content.Context;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseRecyclerViewAdapter;
import cn.com.pelribex.control.base.recyclerview.BaseViewHolder;
import cn.com.pelribex.control.http.bean.data.OrderPointBean;

public class GuestDetailAdapter extends BaseRecyclerViewAdapter<OrderPointBean> {
    public GuestDetailAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convert(BaseViewHolder holder, OrderPointBean bean) {
        holder.setText(R.id.tv_serial, bean.getPointCode());
        holder.setText(R.id.tv_area, bean.getAreaName());
        holder.setText(R.id.tv_name, bean.getPointName());
        holder.setText(R.id.tv_type, bean.getTypeName());
        holder.setText(R.id.tv_sale, bean.getSaleTypeName());
        // One flag drives both the check box and the row's selected state, so a checked point also
        // shows its whole row as selected.
        holder.setChecked(R.id.cb_take, bean.isAlreadyChecked());
        holder.setSelect(R.id.rl_detail, bean.isAlreadyChecked());

    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_guest_detail;
    }
}
