/*
 * Adapter that shows RightSpecialBean records in rows: getLayout supplies the
 * item_point_tint_right_data row layout and onBindItem fills one row per position from its bean.
 */
package cn.com.pelribex.control.ui.point.adapter;

import android.content.Context;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseDataBindingAdapter;
import cn.com.pelribex.control.databinding.ItemPointTintRightDataBinding;
import cn.com.pelribex.control.ui.point.bean.RightSpecialBean;

public class PointTwoRightDataAdapter extends BaseDataBindingAdapter<RightSpecialBean, ItemPointTintRightDataBinding>{

    private Context context;



    public PointTwoRightDataAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onBindItem(ItemPointTintRightDataBinding binding, int position, RightSpecialBean item) {
        // Hands the whole item to the binding's bean variable, and nothing else is set per row.
        binding.setBean(item);
    }

    @Override
    protected int getLayout() {
        return R.layout.item_point_tint_right_data;
    }


}
