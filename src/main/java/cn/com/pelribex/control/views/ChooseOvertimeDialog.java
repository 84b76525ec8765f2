/*
 * Lets the user edit the left and right overtime values stored in SettingPreference, with the
 * fields prefilled from the stored values. Values are saved only after the inputs pass validation;
 * cancel closes the dialog without saving.
 */
package cn.com.pelribex.control.views;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import cn.com.pelribex.control.base.BaseDialogFragment;
import cn.com.pelribex.control.databinding.DialogChooseOvertimeBinding;
import cn.com.pelribex.control.utils.SettingPreference;

/**
 * @description 设置两侧超时时间的弹窗
 */
public class ChooseOvertimeDialog extends BaseDialogFragment<DialogChooseOvertimeBinding> {
    @Override
    protected DialogChooseOvertimeBinding getBinding(LayoutInflater inflater) {
        return DialogChooseOvertimeBinding.inflate(inflater);
    }

    @Override
    protected void initValues() {
        mBinding.etLeft.setText(String.valueOf(SettingPreference.getLeftOvertime()));
        mBinding.etRight.setText(String.valueOf(SettingPreference.getRightOvertime()));
        mBinding.btnCancel.setOnClickListener(view -> dismissAllowingStateLoss());
        // Checks run in order: both fields non-empty, both between 1 and 60 inclusive, then left
        // strictly below right. The first failure shows a toast and keeps the dialog open. For
        // example, 10 and 20 are saved, while 30 and 30, or 0 and 20, are rejected.
        mBinding.btnOk.setOnClickListener(view -> {
            String left = mBinding.etLeft.getText().toString();
            String right = mBinding.etRight.getText().toString();
            if (TextUtils.isEmpty(left) || TextUtils.isEmpty(right)) {
                showToast("两侧超时时间不能为空");
                return;
            }

            int intLeft = Integer.parseInt(left);
            int intRight = Integer.parseInt(right);
            if (intLeft > 60 || intLeft <= 0 || intRight > 60 || intRight <= 0) {
                showToast("两侧时间只能在1-60之间");
                return;
            }
            if (intLeft >= intRight) {
                showToast("左侧时间不可大于或等于右侧时间");
                return;
            }
            // Both values are written only after every check passes, so a rejected input leaves
            // the stored pair unchanged.
            SettingPreference.setLeftOvertime(intLeft);
            SettingPreference.setRightOvertime(intRight);
            dismissAllowingStateLoss();
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is built; onStart is too late.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    /**
     * Window settings are applied here because the dialog exists by now: it is centred, gets a
     * white background, and the host activity's soft keyboard is kept hidden.
     */
    @Override
    public void onStart() {
        super.onStart();
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN); // 不允许弹出键盘
    }
}
