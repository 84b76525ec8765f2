/*
 * Base adapter for rows inflated from one plain layout: onCreateViewHolder inflates
 * getItemLayout() into a BaseViewHolder with a click handler, and onBindViewHolder passes the
 * holder and the item at that position to the subclass's convert. mDatas may be null, which
 * getItemCount treats as empty; the click handler also records the clicked position in
 * mCurrentPositon.
 */
package cn.com.pelribex.control.base.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 普通的适配器基类
 *
 */
public abstract class BaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    protected Context mContext;
    protected List<T> mDatas;
    /**
     * Layout position of the last click that had a position; not reset by setDatas and followed by
     * no notify, so a change here rebinds no rows.
     */
    protected int mCurrentPositon;
    private LayoutInflater mInflator;
    private OnItemClickListener<T> mListener;

    public BaseRecyclerViewAdapter(Context context) {
        this.mContext = context;
        // Built from the constructor's context rather than each parent's, and reused for every
        // row.
        mInflator = LayoutInflater.from(context);
    }

    public BaseRecyclerViewAdapter(Context mContext, List<T> mDatas) {
        this.mContext = mContext;
        this.mDatas = mDatas;
        mInflator = LayoutInflater.from(mContext);
    }

    private BaseViewHolder createBaseViewHolder(ViewGroup parent, int layoutId) {
        return createBaseViewHolder(getItemView(layoutId, parent));
    }

    private View getItemView(int layoutId, ViewGroup parent) {
        return mInflator.inflate(layoutId, parent, false);
    }

    @Override
    public int getItemCount() {
        return getmDatas() == null ? 0 : getmDatas().size();
    }

    public List<T> getmDatas() {
        return mDatas;
    }

    /**
     * 设置条目数据
     */
    public void setDatas(@Nullable List<T> datas) {
        // Keeps the caller's list itself, not a copy, so later edits to it show after the next
        // notify; null shows no rows.
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener<T> listener) {
        mListener = listener;
    }

    private BaseViewHolder createBaseViewHolder(View view) {
        final BaseViewHolder holder = new BaseViewHolder(view);
        //绑定点击事件回调
        holder.getItemView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = holder.getLayoutPosition();
                // NO_POSITION is reported while the holder has no position, for example during a
                // removal.
                if (position != RecyclerView.NO_POSITION) {
                    mCurrentPositon = position;
                    if (mListener != null) {
                        mListener.onItemClick(holder, mDatas.get(position), position);
                    }
                }
            }
        });
        return holder;
    }

    protected abstract int getItemLayout();

    protected abstract void convert(BaseViewHolder holder, T datas);

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // convert receives only the item, not its position.
        convert(holder, mDatas.get(position));
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBaseViewHolder(parent, getItemLayout());
    }
}
