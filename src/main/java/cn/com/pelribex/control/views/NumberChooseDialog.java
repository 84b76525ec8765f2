/*
 * Dialog fragment holding a number picker. A newInstance factory stores the bounds and the
 * starting value in the arguments, and initValues reads them back with defaults and wires up the
 * buttons. Confirm passes the chosen number to the listener before closing.
 */
package cn.com.pelribex.control.views;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.WindowManager;

import cn.com.pelribex.control.base.BaseDialogFragment;
import cn.com.pelribex.control.databinding.DialogNumberChooseBinding;

public class NumberChooseDialog extends BaseDialogFragment<DialogNumberChooseBinding> {

    private NumberChooseDialog.OnConfirmListener listener;
    private int chosenNumber;

    public interface OnConfirmListener {
        void onNumberChooseListener(int number);
    }

    public static NumberChooseDialog newInstance(int min, int max, int defaultValue) {
        Bundle bundle = new Bundle();
        bundle.putInt("min_value", min);
        bundle.putInt("max_value", max);
        bundle.putInt("current_value", defaultValue);
        NumberChooseDialog numberChooseDialog = new NumberChooseDialog();
        numberChooseDialog.setArguments(bundle);
        return numberChooseDialog;
    }

    /**
     * Leaves out the minimum, so initValues falls back to 1.
     */
    public static NumberChooseDialog newInstance(int max, int defaultValue) {
        Bundle bundle = new Bundle();
        bundle.putInt("max_value", max);
        bundle.putInt("current_value", defaultValue);
        NumberChooseDialog numberChooseDialog = new NumberChooseDialog();
        numberChooseDialog.setArguments(bundle);
        return numberChooseDialog;
    }

    @Override
    protected DialogNumberChooseBinding getBinding(LayoutInflater inflater) {
        return DialogNumberChooseBinding.inflate(inflater);
    }

    @Override
    protected void initValues() {
        // Defaults apply when a key is missing: max 24, start 8, min 1.
        int max = getArguments().getInt("max_value", 24);
        int current = getArguments().getInt("current_value", 8);
        int min = getArguments().getInt("min_value", 1);
        // Seeded with the start value, so confirming without scrolling returns it; the picker's
        // change listener keeps it current afterwards.
        chosenNumber = current;
        mBinding.npPicker.setMaxValue(max);
        mBinding.npPicker.setMinValue(min);
        mBinding.npPicker.setValue(current);
        mBinding.npPicker.setOnValueChangedListener((picker, oldVal, newVal) -> chosenNumber = newVal);

        // Confirm calls the listener only when one is set, then closes either way; cancel closes
        // without any callback.
        mBinding.btnConfirm.setOnClickListener(v -> {
            if (listener != null) {
                listener.onNumberChooseListener(chosenNumber);
            }
            dismiss();
        });

        mBinding.btnCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style must be set before the dialog is built; onStart is too late.
        setStyle(STYLE_NO_TITLE, android.R.style.Theme_Holo_Light_Dialog_MinWidth);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Centres the dialog, gives it a white background and keeps the soft keyboard hidden on
        // the host activity's window.
        getDialog().getWindow().setGravity(Gravity.CENTER);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        mActivity.getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN
        );
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }

}
