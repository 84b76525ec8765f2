/*
 * Activity base that inflates a data-binding layout, then connects the ViewModel's loading, tip
 * and confirm LiveData to this activity's dialog and toast helpers, with the activity as lifecycle
 * owner. A null ViewModel skips all of this.
 */
package cn.com.pelribex.control.base;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseBindingActivity<T extends ViewDataBinding, V extends BaseViewModel> extends BaseActivity {
    protected V mModel;

    protected T mBinding;

    protected abstract int getLayoutId();

    protected abstract V getViewModel();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        mModel = getViewModel();
        if (mModel != null) {
            mModel.showLoading.observe(this, result -> {
                if (result) {
                    showDialog();
                } else {
                    dismissDialog();
                }
            });

            mModel.showTip.observe(this, s -> showToast(s));

            mModel.showConfirm.observe(this, s -> showConfirmDialog(s, null));

            // A closeConfirm message shows a confirm dialog whose click finishes the activity.
            mModel.closeConfirm.observe(this, s -> showConfirmDialog(s, v -> finish()));

            getLifecycle().addObserver(mModel);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mModel != null) {
            // Clears the subscriptions held in the ViewModel's CompositeDisposable.
            mModel.destroy();
        }
    }
}
