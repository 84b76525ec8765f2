/*
 * Shows colour swatches as data-bound grid cells and reports taps to one listener.
 * onCreateViewHolder inflates each cell, fixes its height, and attaches the click handler once per
 * holder. onBindItem then only paints the swatch background from the item's colour resource. The
 * listener field is read when a tap happens, so a listener set after the adapter is attached still
 * takes effect.
 */
package cn.com.pelribex.control.ui.main.setting.remind;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.recyclerview.BaseDataBindingAdapter;
import cn.com.pelribex.control.base.recyclerview.BaseDatabindingViewHolder;
import cn.com.pelribex.control.base.recyclerview.OnBindingItemClickListener;
import cn.com.pelribex.control.databinding.ItemColorSelectedBinding;
import cn.com.pelribex.control.http.bean.data.ColorSelectedBean;
import cn.com.pelribex.control.utils.ScreenUtils;

public class ColorSelectedAdapter extends BaseDataBindingAdapter<ColorSelectedBean, ItemColorSelectedBinding> {

    private OnBindingItemClickListener<ColorSelectedBean> mListener;

    public ColorSelectedAdapter(Context context) {
        super(context);
    }

    @Override
    public void setmListener(OnBindingItemClickListener<ColorSelectedBean> listener) {
        mListener = listener;
    }

    @Override
    protected int getLayout() {
        return R.layout.item_color_selected;
    }

    @Override
    protected void onBindItem(ItemColorSelectedBinding binding, int position, ColorSelectedBean item) {
        binding.imgColor.setBackgroundResource(item.getColorBg());
    }

    @Override
    public ItemColorSelectedViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemColorSelectedBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayout(),
                parent,
                false);
        // The row height comes from ScreenUtils with the argument 3 and overrides whatever height
        // the layout declares.
        binding.getRoot().getLayoutParams().height = ScreenUtils.getColorSelectedItemRealHeight(parent.getContext(), 3);
        ItemColorSelectedViewHolder holder = new ItemColorSelectedViewHolder(binding);
        binding.getRoot().setOnClickListener(v -> {
            if (mListener != null) {
                // The position is looked up when the tap happens, not captured at creation,
                // because a recycled holder shows different items over its life.
                int position = holder.getLayoutPosition();
                mListener.onItemClick(holder, mDatas.get(position), position);
            }
        });
        return holder;
    }

    public static class ItemColorSelectedViewHolder extends BaseDatabindingViewHolder<ItemColorSelectedBinding> {

        public ItemColorSelectedViewHolder(ItemColorSelectedBinding itemBinding) {
            super(itemBinding);
        }
    }
}
