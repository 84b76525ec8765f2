/*
 * Base activity: onCreate copies saved settings from SettingPreference into static Constants
 * fields, picks a text size theme from the size model, and makes the window full screen with the
 * navigation bar hidden and the screen kept on. Pause and resume are reported to Umeng analytics.
 * One LoadingDialog per activity is created on first use and reused.
 */
package cn.com.pelribex.control.base;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import cn.com.pelribex.control.R;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.Tip;
import cn.com.pelribex.control.utils.constant.Constants;

import com.umeng.analytics.MobclickAgent;

public abstract class BaseActivity extends AppCompatActivity {
    private LoadingDialog mLoading;
    /**
     * 隐藏状体栏
     */
    private void hideStatusNavigationBar() {
        // Below Jelly Bean only the fullscreen window flag is set; otherwise decor view flags hide
        // the navigation bar in sticky immersive mode.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
            //低于4.1的版本
            this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        } else {
            //4.1版本以上
            View decorView = getWindow().getDecorView();
            //隐藏虚拟按键
            int options = View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
            decorView.setSystemUiVisibility(options);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before content is set, which BaseBindingActivity does
        // after this super call returns.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // These statics are reloaded on every activity creation, so a setting saved earlier takes
        // effect in the next activity created.
        int sizeModel = SettingPreference.getSizeModel();
        Constants.currentTextMode = sizeModel;
        Constants.modeShowIndex = SettingPreference.getModeIndex();
        Constants.modePointShowIndex = SettingPreference.getPointModeIndex();
        Constants.isDemoMode = SettingPreference.isDemoMode();
        Constants.currentShowModelIndex = SettingPreference.getShowModelIndex();
        Constants.playerStatus = SettingPreference.getPlayerStatus();
        Constants.TAOCAN_IS_SHOW = SettingPreference.getShowTaocan();
        Constants.REFUND_IS_SHOW = SettingPreference.getShowRefund();
        // Size models 7, 6 and 5 map to small, middle and big; any other value, such as 0 or 8,
        // falls to huge. setTheme runs before the layout is inflated, so its text sizes apply.
        if (sizeModel == 7) {
            setTheme(R.style.textSize_Small);
        } else if (sizeModel == 6) {
            setTheme(R.style.textSize_Middle);
        } else if (sizeModel == 5) {
            setTheme(R.style.textSize_Big);
        } else {
            setTheme(R.style.textSize_Huge);
        }

        hideStatusNavigationBar();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public void showDialog() {
        if (mLoading == null) {
            mLoading = new LoadingDialog();
        }
        // The same dialog object is reused; its show override shows it again instead of adding it
        // twice.
        mLoading.show(getSupportFragmentManager(), "LoadingDialog");
    }

    public void dismissDialog() {
        if (mLoading != null) {
            // Does nothing if the dialog was never created; the state-loss variant does not throw
            // after the activity has saved its state.
            mLoading.dismissAllowingStateLoss();
        }
    }

    protected void showToast(String msg) {
        Tip.showShort(msg);
    }

    public void showConfirmDialog(String confirm, View.OnClickListener listener) {


    }

    public void showConfirmCancelDialog(String confirm, View.OnClickListener listener, View.OnClickListener listener1) {


    }

    protected void startActivity(Class clazz) {
        startActivity(new Intent(this, clazz));
    }

    protected void startActivityForResult(Class clazz, int requestCode) {
        startActivityForResult(new Intent(this, clazz), requestCode);
    }
}
