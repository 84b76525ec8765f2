/*
 * Binds one row per product, showing its name and a color swatch. The row takes
 * white-on-title-color or black-on-white styling from the saved point mode.
 */
package cn.com.pelribex.control.ui.point.adapter;

import android.content.Context;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseDataBindingAdapter;
import cn.com.pelribex.control.databinding.ItemPointColorBinding;
import cn.com.pelribex.control.http.bean.response.ShowPointColorResponse;
import cn.com.pelribex.control.utils.SettingPreference;

public class PointColorAdapter extends BaseDataBindingAdapter<ShowPointColorResponse.CallUpProductDeptInfo, ItemPointColorBinding> {

    private final Context  mContext ;
    /**
     * Read once at construction. Mode 1 selects the dark styling and any other value the light
     * one, so a mode changed later needs a new adapter.
     */
    private final int modeIndex = SettingPreference.getPointModeIndex();
    public PointColorAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected int getLayout() {
        return R.layout.item_point_color;
    }

    @Override
    protected void onBindItem(ItemPointColorBinding binding, int position, ShowPointColorResponse.CallUpProductDeptInfo item) {
        binding.tvName.setText(item.getProductName());
        // Passes the product's color straight to the custom swatch view along with the fixed
        // argument 1.
        binding.imgReserve.setCustomColor(item.getColor(),1);
        if (modeIndex == 1){
            binding.tvName.setTextColor(mContext.getResources().getColor(R.color.colorWhite));
            binding.itemLl.setBackgroundResource(R.color.colorPointTitle);
        }else {
            binding.itemLl.setBackgroundResource(R.color.colorWhite);
            binding.tvName.setTextColor(mContext.getResources().getColor(R.color.colorBlack));
        }
    }
}
