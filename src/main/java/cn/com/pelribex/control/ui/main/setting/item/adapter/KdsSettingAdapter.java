/*
 * Binds each KdsBean into an item_kds_setting row: code, name and brand name fill three text
 * views, and the bean's already-selected flag drives both the row's selected state and its
 * checkbox.
 */
package cn.com.pelribex.control.ui.main.setting.item.adapter;

import android.content.Context;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseRecyclerViewAdapter;
import cn.com.pelribex.control.base.recyclerview.BaseViewHolder;
import cn.com.pelribex.control.http.bean.data.KdsBean;

public class KdsSettingAdapter extends BaseRecyclerViewAdapter<KdsBean> {

    public KdsSettingAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayout() {
        return R.layout.item_kds_setting;
    }

    @Override
    protected void convert(BaseViewHolder holder, KdsBean bean) {
        holder.setText(R.id.tv_serial, bean.getCode());
        holder.setText(R.id.tv_area, bean.getName());
        holder.setText(R.id.tv_name, bean.getBrandName());
        holder.setSelect(R.id.rl_detail, bean.isAlreadySelected());
        holder.setChecked(R.id.cb_kds, bean.isAlreadySelected());
    }

    /**
     * Item ids are the adapter position, so an id belongs to the row slot rather than to the bean
     * shown in it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }
}
