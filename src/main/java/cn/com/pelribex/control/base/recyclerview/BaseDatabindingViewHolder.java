/*
 * ViewHolder that keeps its row's binding so callers can set layout variables by id.
 */
package cn.com.pelribex.control.base.recyclerview;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BaseDatabindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {

    private T binding;

    public BaseDatabindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    /**
     * Executes pending bindings at once, so the view shows value before this returns.
     */
    public void bind(int key, Object value) {
        binding.setVariable(key, value);
        binding.executePendingBindings();
    }
}
