/*
 * Plain fragment base that records its host activity on attach and gives subclasses a reused
 * LoadingDialog plus toast, activity-start and soft keyboard helpers; BaseBindingFragment builds
 * on it.
 */
package cn.com.pelribex.control.base;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import cn.com.pelribex.control.utils.Tip;

public class BaseFragment extends Fragment {
    protected Context mContext;
    protected FragmentActivity mActivity;
    private InputMethodManager inputMethodManager;
    private LoadingDialog mLoading;

    private void getInputManager() {
        if (inputMethodManager == null) {
            inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        }
    }

    public void showDialog() {
        if (mLoading == null) {
            mLoading = new LoadingDialog();
        }
        // Uses the manager that holds this fragment; repeated calls show the same dialog instead
        // of adding it again.
        mLoading.show(getFragmentManager(), "LoadingDialog");
    }

    public void dismissDialog() {
        if (mLoading != null) {
            // Does nothing if the dialog was never created, and does not throw after state is
            // saved.
            mLoading.dismissAllowingStateLoss();
        }
    }

    protected void showToast(String msg) {
        Tip.showShort(msg);
    }

    protected void startActivity(Class clazz) {
        // mContext comes from onAttach, so these helpers need the fragment attached.
        startActivity(new Intent(mContext, clazz));
    }

    protected void startActivityForResult(Class clazz, int requestCode) {
        startActivityForResult(new Intent(mContext, clazz), requestCode);
    }

    public void showConfirmDialog(String confirm, View.OnClickListener listener) {


    }

    public void showConfirmCancelDialog(String confirm, View.OnClickListener listener, View.OnClickListener listener1) {


    }

    protected void hideSoftInputFromWindow(View view) {
        getInputManager();
        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    @TargetApi(23)
    public void onAttach(Context context) {
        super.onAttach(context);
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
        // Throws ClassCastException if the host is not a FragmentActivity.
        mActivity = (FragmentActivity) context;
    }

}
