/*
 * Fragment base that builds its view from a binding, creates its ViewModel, lets subclasses attach
 * shared ViewModels in initViewModel, then links the loading, tip and confirm LiveData to the
 * fragment's helpers before initValues runs. Because of this order, initViewModel sees mModel
 * already set, and initValues sees the binding and all ViewModels.
 */
package cn.com.pelribex.control.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

public abstract class BaseBindingFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseFragment {

    protected abstract T getBinding(LayoutInflater inflater);

    protected abstract V getViewModel();

    protected abstract void initValues();

    protected T mBinding;
    protected V mModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // mActivity was set in onAttach, which runs before onCreateView, so it is non-null here.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        mContext = getContext();
        mBinding = getBinding(inflater);
        mModel = getViewModel();
        initViewModel();
        if (mModel != null) {
            // Observers are tied to the view's lifecycle, so a recreated view replaces the set of
            // the view before it rather than adding another.
            getLifecycle().addObserver(mModel);
            mModel.showLoading.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
                @Override
                public void onChanged(Boolean result) {
                    if (result) {
                        showDialog();
                    } else {
                        dismissDialog();
                    }
                }
            });

            mModel.showTip.observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(String s) {
                    showToast(s);
                }
            });

            mModel.showConfirm.observe(getViewLifecycleOwner(), new Observer<String>() {
                @Override
                public void onChanged(@Nullable String s) {
                    showConfirmDialog(s, null);
                }
            });
        }
        initValues();
        return mBinding.getRoot();
    }

    /**
     * Called from onCreateView after mModel is assigned; subclasses override it to fetch
     * activity-scoped ViewModels.
     */
    protected void initViewModel() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mModel != null) {
            // Subscriptions are cleared with the view, even though the fragment object may get a
            // new view later.
            mModel.destroy();
        }
    }
}
