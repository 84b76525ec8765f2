package cn.com.pelribex.control.base.recyclerview;

/**
 * Description : 点击事件的监听回调
 */
public interface OnItemClickListener<T> {
    /**
     * 回调方法的实现 暴露出去
     */
    void onItemClick(BaseViewHolder viewHolder, T r, int position);
}
