/*
 * Shows a tip message with a cancel button and an optional OK button. newInstance packs the text
 * and the OK button's visibility into the fragment arguments, and initValues reads them back into
 * the bound layout. Cancel dismisses the dialog. OK only calls the listener set through
 * setConfirmCancelDialogListener and leaves the dialog open.
 */
package cn.com.pelribex.control.views;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cn.com.pelribex.control.base.BaseDialogFragment;
import cn.com.pelribex.control.databinding.DialogConfirmCancelBinding;

public class ConfirmCancelDialog extends BaseDialogFragment<DialogConfirmCancelBinding> {

    private ConfirmCancelDialogListener confirmCancelDialogListener;


    public static ConfirmCancelDialog newInstance(String tips, int okVis) {
        Bundle bundle = new Bundle();
        bundle.putString("tips", tips);
        bundle.putInt("okVis", okVis);
        ConfirmCancelDialog cancelDialog = new ConfirmCancelDialog();
        cancelDialog.setArguments(bundle);
        return cancelDialog;
    }

    @Override
    protected DialogConfirmCancelBinding getBinding(LayoutInflater inflater) {
        return DialogConfirmCancelBinding.inflate(inflater);
    }

    @Override
    protected void initValues() {
        mBinding.tvTip.setText(getArguments().getString("tips"));
        // okVis is a View visibility constant such as View.VISIBLE; if the argument is absent, the
        // button is hidden.
        mBinding.btnOk.setVisibility(getArguments().getInt("okVis", View.GONE));
        mBinding.btnCancel.setOnClickListener(view -> dismiss());
        mBinding.btnOk.setOnClickListener(view -> {
            if (confirmCancelDialogListener != null) {
                confirmCancelDialogListener.onDownApp();
            }
        });
    }

    public interface ConfirmCancelDialogListener {
        void onDownApp();
    }

    public void setConfirmCancelDialogListener(ConfirmCancelDialogListener confirmCancelDialogListener) {
        this.confirmCancelDialogListener = confirmCancelDialogListener;
    }
}
