/*
 * Row holder with chainable setters that each find a child view by id and change one property of
 * it. getView caches each lookup in mViews, so findViewById runs once per id for the holder's
 * life, and a recycled row reuses the views it already found.
 */
package cn.com.pelribex.control.base.recyclerview;

import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.recyclerview.widget.RecyclerView;

/**
 * RecyclerView ViewHolder基类对象实现
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    private SparseArray<View> mViews;
    private View mConvertView;

    public BaseViewHolder(View itemView) {
        super(itemView);
        mConvertView = itemView;
        mViews = new SparseArray<>();
    }

    public View getItemView(){
        return mConvertView;
    }

    /**
     * 根据ID来获取view，参数需要强转的类型
     */
    public <T extends View> T getView(int viewId) {

        // An id absent from the row gives null, which is stored but read back as a miss, so it is
        // searched again on every call.
        View view = mViews.get(viewId);
        if (null == view) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        // Unchecked cast: the type comes from the caller's assignment, so a view of another class
        // fails with ClassCastException at the call site, not here.
        return (T) view;
    }

    /**
     * 设置text
     */
    public BaseViewHolder setText(int viewId, String value) {
        TextView textView = getView(viewId);
        textView.setText(value);
        return this;
    }

    /**
     * 设置ImageView
     */
    public BaseViewHolder setImageResource(int viewId, @DrawableRes int drawableRes) {
        ImageView imageView = getView(viewId);
        imageView.setImageResource(drawableRes);
        return this;
    }

    /**
     * 设置checkbox
     */
    public BaseViewHolder setChecked(int viewId, boolean isChecked) {
        CheckBox view = getView(viewId);
        view.setChecked(isChecked);
        return this;
    }

    /**
     * 设置view是否可见
     */
    public BaseViewHolder setVisible(int viewId, int visible) {
        // visible is a View visibility constant such as View.VISIBLE, View.INVISIBLE or View.GONE.
        View view = getView(viewId);
        view.setVisibility(visible);
        return this;
    }

    /**
     * color is a resolved ARGB value, not a color resource id.
     */
    public BaseViewHolder setTextColor(int viewId, int color) {
        TextView textView = getView(viewId);
        textView.setTextColor(color);
        return this;
    }

    public BaseViewHolder settextSize(int viewId, int unit, int size) {
        TextView textView = getView(viewId);
        textView.setTextSize(unit, size);
        return this;
    }

    /**
     * Shorthand in sp: settextSize(id, 14) calls settextSize(id, COMPLEX_UNIT_SP, 14); it returns
     * void, so it cannot be chained.
     */
    public void settextSize(int viewId, int size) {
        settextSize(viewId, TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * 设置背景颜色
     *
     */
    public BaseViewHolder setBackgroundColor(int viewId, int color) {
        View view = getView(viewId);
        view.setBackgroundColor(color);
        return this;
    }

    /**
     * idRes is a drawable or color resource id, resolved by the view.
     */
    public BaseViewHolder setBackgroundResource(int viewId, int idRes){
         View view = getView(viewId);
         view.setBackgroundResource(idRes);
         return this;
    }

    /**
     * 设置view是否选中
     */
    public BaseViewHolder setSelect(int viewId, boolean selected) {

        View view = getView(viewId);
        view.setSelected(selected);
        return this;
    }
}
