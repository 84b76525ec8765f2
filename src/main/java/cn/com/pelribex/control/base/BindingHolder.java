/*
 * RecyclerView view holder that only wraps an item view and adds nothing.
 */
package cn.com.pelribex.control.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BindingHolder extends RecyclerView.ViewHolder {

    public BindingHolder(View itemView) {
        super(itemView);
    }

}
