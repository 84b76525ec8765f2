/*
 * DialogFragment base: it inflates a binding, removes the dialog title, applies the cancelable
 * flag from setCancel and then calls initValues. Its show() adds the dialog only once and still
 * runs after state is saved. It keeps the host activity from onAttach and wraps soft keyboard and
 * toast helpers.
 */
package cn.com.pelribex.control.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.com.pelribex.control.utils.Tip;

public abstract class BaseDialogFragment<T extends ViewDataBinding> extends DialogFragment {
    protected T mBinding;
    protected Context mContext;
    private InputMethodManager inputMethodManager;
    protected FragmentActivity mActivity;

    /**
     * 初始化
     */
    protected abstract void initValues();
    protected abstract T getBinding(LayoutInflater inflater);
    /**
     * The InputMethodManager is looked up once and cached; the fragment must be attached at the
     * first call.
     */
    private void getInputManager() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

    protected void hideSoftInputFromWindow(View view) {
        getInputManager();
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads can run for one attach; this one records the host on API 23 and
        // up.
        onAttachToContext(context);
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Below API 23 only this overload records the host, so it is recorded once per attach.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            onAttachToContext(activity);
        }
    }

    protected void onAttachToContext(Context context) {
        mContext = context;
        // The host must be a FragmentActivity; any other Context throws ClassCastException here.
        mActivity = (FragmentActivity) context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        mContext=getContext();
        mBinding = getBinding(inflater);
        // isCancel is false unless setCancel(true) was called before the view is created, so by
        // default the back key and outside touches do not dismiss the dialog.
        setCancelable(isCancel);
        initValues();
        return mBinding.getRoot();
    }
    public void dismissLoading() {

    }
    public void showLoading() {

    }
    private boolean isCancel;

    public void setCancel(boolean cancel) {
        isCancel = cancel;
    }

    /**
     * Shows instead of adding again when the dialog is already added, its add is still pending
     * (the add gave it its tag), or the tag is taken.
     * commitAllowingStateLoss lets this run after state is saved.
     */
    @Override
    public void show(FragmentManager manager, String tag) {
        FragmentTransaction ft = manager.beginTransaction();
        if (this.isAdded() || this.getTag() != null || manager.findFragmentByTag(tag) != null) {
            ft.show(this);
        } else {
            ft.add(this, tag);
        }
        ft.commitAllowingStateLoss();

    }

    protected void showSoftInput(final EditText editText) {
        getInputManager();
        // The toggle and focus run 200 ms later on the calling thread's Looper, which new
        // Handler() requires to exist.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // toggleSoftInput flips the keyboard state, so if the keyboard is already shown
                // this hides it.
                inputMethodManager.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                editText.requestFocus();
            }
        }, 200);

    }
    protected void showToast(String s) {
        Tip.showShort(s);
    }

}
