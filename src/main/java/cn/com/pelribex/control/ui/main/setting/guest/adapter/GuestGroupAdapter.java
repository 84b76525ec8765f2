/*
 * Binds each AreaPointBean to an item_guest_group row, showing its area name and marking the
 * rl_group container selected when the bean's isAlreadySelected flag is set.
 */
package cn.com.pelribex.control.ui.main.setting.guest.adapter;

import android.content.Context;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseRecyclerViewAdapter;
import cn.com.pelribex.control.base.recyclerview.BaseViewHolder;
import cn.com.pelribex.control.http.bean.data.AreaPointBean;

public class GuestGroupAdapter extends BaseRecyclerViewAdapter<AreaPointBean> {

   public GuestGroupAdapter(Context context) {
      super(context);
   }

   @Override
   protected void convert(BaseViewHolder holder, AreaPointBean bean) {
      holder.setText(R.id.tv_name,bean.getAreaName());
      // Selection is read from the bean on each bind, so a changed flag shows only after the row
      // is rebound.
      holder.setSelect(R.id.rl_group,bean.isAlreadySelected());
   }

   @Override
   protected int getItemLayout() {
      return R.layout.item_guest_group;
   }
}
