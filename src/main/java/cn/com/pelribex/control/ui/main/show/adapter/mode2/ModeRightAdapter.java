/*
 * Shows the right-hand detail list with the shared item layout, binding each row as
 * ShowMode2Adapter does and then recolouring its three text views with colorOverTime2.
 */
package cn.com.pelribex.control.ui.main.show.adapter.mode2;

import android.content.Context;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.databinding.ItemShowMode2Binding;
import cn.com.pelribex.control.http.bean.data.KitchenControlDetailBean;

public class ModeRightAdapter extends ShowMode2Adapter {
    /**
     * Kept so the colour can be looked up from resources on each bind.
     */
    private Context context;
    public ModeRightAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected int getLayout() {
        return R.layout.item_show_mode2;
    }

    @Override
    protected void onBindItem(ItemShowMode2Binding binding, int position, KitchenControlDetailBean bean) {
        // The parent sets the bean and texts first, and the colour is set last on every bind,
        // recycled rows included.
        super.onBindItem(binding, position, bean);
        binding.tvGroup.setTextColor(context.getResources().getColor(R.color.colorOverTime2));
        binding.tvDetail.setTextColor(context.getResources().getColor(R.color.colorOverTime2));
        binding.tvMark.setTextColor(context.getResources().getColor(R.color.colorOverTime2));

    }
}
