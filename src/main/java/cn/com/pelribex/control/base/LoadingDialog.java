/*
 * Loading dialog whose whole content is the DialogLoadingBinding layout, with no setup step; it
 * cannot be cancelled unless setCancel(true) is called.
 */
package cn.com.pelribex.control.base;

import android.view.LayoutInflater;

import cn.com.pelribex.control.databinding.DialogLoadingBinding;

public class LoadingDialog extends BaseDialogFragment<DialogLoadingBinding> {
    @Override
    protected DialogLoadingBinding getBinding(LayoutInflater inflater) {
        return DialogLoadingBinding.inflate(inflater);
    }

    @Override
    protected void initValues() {

    }
}
