/*
 * Click callback from BaseDataBindingAdapter carrying the row's holder, item and layout position.
 */
package cn.com.pelribex.control.base.recyclerview;

public interface OnBindingItemClickListener<T> {

    void onItemClick(BaseDatabindingViewHolder holder, T r, int pos);
}
