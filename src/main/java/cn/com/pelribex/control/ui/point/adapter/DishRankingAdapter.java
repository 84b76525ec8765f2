/*
 * Binds one row of a dish sales ranking. The first three positions get a medal badge. The label is
 * the dish name, with optional bracketed merge and size prefixes on newer protocols. A progress
 * bar shows the row's sale quantity measured against the first item's quantity, so the list is
 * expected in descending sale order.
 */
package cn.com.pelribex.control.ui.point.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseDataBindingAdapter;
import cn.com.pelribex.control.databinding.ItemDishRankingLayoutBinding;
import cn.com.pelribex.control.http.bean.data.PointChartBean;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;

public class DishRankingAdapter extends BaseDataBindingAdapter<PointChartBean.SalesVolumeTopBean, ItemDishRankingLayoutBinding> {

    private Context mContext;
    /**
     * Read once when the adapter is built, so a protocol change after construction does not affect
     * rows bound later.
     */
    boolean beyond10 = ProtocalVersion.isBeyond10();

    public DishRankingAdapter(Context context) {
        super(context);
        this.mContext = context;
    }

    @Override
    protected void onBindItem(ItemDishRankingLayoutBinding binding, int position, PointChartBean.SalesVolumeTopBean item) {
        if (position == 0) {
            binding.ivDishRanking.setBackground(ContextCompat.getDrawable(mContext, R.drawable.number_one));
        } else if (position == 1) {
            binding.ivDishRanking.setBackground(ContextCompat.getDrawable(mContext, R.drawable.number_two));
        } else if (position == 2) {
            binding.ivDishRanking.setBackground(ContextCompat.getDrawable(mContext, R.drawable.number_three));
        } else {
            // A recycled medal row shown further down loses its badge.
            binding.ivDishRanking.setBackground(null);
        }
        // Example with beyond10 true: merge name "Combo", size id 2, size name "Large" and item
        // "Rice" give "[Combo][Large]Rice". A null or -1 size id drops the size bracket. With
        // beyond10 false the label is only the item name.
        String dish = "";
        if (beyond10){
            if (!TextUtils.isEmpty(item.getMergeItemName())){
                dish = "["+item.getMergeItemName()+"]";
            }
            if (item.getMergeSizeId()!=null && item.getMergeSizeId() != -1){
                dish = dish.concat("["+item.getMergeSizeName()+"]");
            }
        }
        dish = dish.concat(item.getItemName());
        binding.tvDishRankingName.setText(dish);
        binding.tvDishRankingCount.setText(item.getSaleQtyStr());
        // The bar maximum always comes from item 0, and intValue truncates fractions. If the first
        // quantity is 12.5 the max is 12, so a row with 3 shows 3 of 12.
        binding.pbDishRanking.setMax(getItem(0).getSaleQty().intValue());
        binding.pbDishRanking.setProgress(item.getSaleQty().intValue());
    }

    @Override
    protected int getLayout() {
        return R.layout.item_dish_ranking_layout;
    }
}
