/*
 * Adapts a list to RecyclerView rows built from data-binding layouts: onCreateViewHolder inflates
 * getLayout() and wires a row click, and onBindViewHolder fetches that binding back from the row
 * view and passes it with its item to onBindItem. mDatas is shared by getItem, getItemCount and
 * the click handler.
 */
package cn.com.pelribex.control.base.recyclerview;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * DataBinding 适配器基类
 *
 */
public abstract class BaseDataBindingAdapter<T, K extends ViewDataBinding> extends RecyclerView.Adapter<BaseDatabindingViewHolder<K>> {
    protected List<T> mDatas = new ArrayList<>();
    protected Context mContext;
    private OnBindingItemClickListener<T> mListener;

    /**
     * Works because onCreateViewHolder inflates with DataBindingUtil, which attaches the binding
     * to the root view; a row view not bound that way yields null.
     */
    protected K getBindingFromHolder(RecyclerView.ViewHolder holder) {
        return DataBindingUtil.getBinding(holder.itemView);
    }

    /**
     * Returns null instead of throwing for a position at or past the end, e.g. position 3 of a
     * three-item list.
     */
    public T getItem(int position) {
        if (mDatas == null || position >= mDatas.size()) {
            return null;
        }
        return mDatas.get(position);
    }

    @Override
    public int getItemCount() {
        return mDatas != null ? mDatas.size() : 0;
    }

    /**
     * Copies the elements of list into the adapter's own list after emptying it; a null list makes
     * addAll throw, which is caught and printed, leaving the adapter empty.
     */
    public void setmDatas(List<T> list) {
        try {
            if (mDatas != null && mDatas.size() > 0) {
                mDatas.clear();
                notifyDataSetChanged();
            }
            mDatas.addAll(list);
            notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public BaseDataBindingAdapter(Context context) {
        this.mContext = context;
    }

    public void setmListener(OnBindingItemClickListener<T> listener) {
        mListener = listener;
    }

    protected abstract void onBindItem(K binding, int position, T item);

    @Override
    public void onBindViewHolder(BaseDatabindingViewHolder holder, int position) {
        K binding = getBindingFromHolder(holder);
        T item = getItem(position);
        if (item != null) {
            onBindItem(binding, position, item);
        }
        // Applies pending bindings now instead of on the next frame, so the row is measured with
        // its new values; it runs even when onBindItem was skipped for a null item.
        binding.executePendingBindings();
    }

    @Override
    public BaseDatabindingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is ignored, so every row uses the one layout from getLayout(), inflated
        // unattached because RecyclerView adds rows itself.
        K bind = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                getLayout(), parent, false);
        final BaseDatabindingViewHolder holder = new BaseDatabindingViewHolder(bind);
        bind.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mListener is read on each click, so a listener set after rows exist still gets
                // clicks.
                if (mListener != null) {
                    // Read at click time, so the item matches the row's current place. A row
                    // being removed or not yet laid out has no position, and its click is dropped.
                    int position = holder.getLayoutPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    mListener.onItemClick(holder, mDatas.get(position), position);
                }
            }
        });
        return holder;
    }

    protected abstract int getLayout();
}
