/*
 * Diagnostics settings screen with five actions: run a server condition check, turn logging on or
 * off, upload logs, choose a player status, and check for an app update and install it. Clicks are
 * passed to ExceptionCheckViewModel. The update result comes back through its cyUpdateResponse
 * LiveData. The fragment observes that value and chains three steps: a confirm dialog, then a
 * download dialog, then the system package installer for the downloaded file. The logging switch
 * is saved to SettingPreference, and the checkbox state enables or disables the upload row.
 */
package cn.com.pelribex.control.ui.main.setting.check;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.FileProvider;
import androidx.lifecycle.ViewModelProviders;

import cn.com.pelribex.control.BuildConfig;
import cn.com.pelribex.control.base.BaseBindingFragment;
import cn.com.pelribex.control.databinding.ExceptionCheckBinding;
import cn.com.pelribex.control.down.DownListener;
import cn.com.pelribex.control.down.DownLoadDialog;
import cn.com.pelribex.control.utils.DeviceIdUtils;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.views.ConfirmCancelDialog;
import cn.com.pelribex.control.views.NumberChooseDialog;

import com.google.gson.Gson;
import com.jakewharton.rxbinding2.view.RxView;
import com.pelribex.menu_tv.page.setting.exception.CheckCy7AppData;

import java.io.File;
import java.util.concurrent.TimeUnit;

public class ExceptionCheckFragment extends BaseBindingFragment<ExceptionCheckBinding, ExceptionCheckViewModel> {

    @Override
    @SuppressLint("CheckResult")
    protected void initValues() {

        // The checkbox is restored before its change listener is attached, so this first
        // setChecked does not reach the listener. That is why the upload row's enabled state is
        // applied explicitly afterwards.
        mBinding.cbLog.setChecked(SettingPreference.isOpenLogging());
        mBinding.rlCheck.setOnClickListener(v-> mModel.checkException());
        mBinding.cbLog.setOnCheckedChangeListener((button, isChecked) -> mBinding.rlUpload.setEnabled(isChecked));
        mBinding.rlUpload.setEnabled(mBinding.cbLog.isChecked());

        // throttleFirst keeps the first click and drops any further clicks for three seconds, so a
        // double tap uploads only once. Before each upload, the total RAM and the whole preference
        // set as JSON are written to the log, so they are sent with it.
        RxView.clicks(mBinding.rlUpload)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    LogWriter.getInstance().log("运行内存："+ DeviceIdUtils.getTotalRam()+"GB");
                    LogWriter.getInstance().log("配置文件："+new Gson().toJson(SettingPreference.getSp()));
                    mModel.uploadRecord();
                });

        // Tapping the row flips the checkbox, and the checkbox listener then updates the upload
        // row. The new value is saved to the preference here, not in the checkbox's own listener.
        mBinding.clSwitch.setOnClickListener(v->{
            mBinding.cbLog.setChecked(!mBinding.cbLog.isChecked());
            SettingPreference.setOpenLogging(mBinding.cbLog.isChecked());
        });

        mBinding.rlPalery.setOnClickListener(v-> {
            // The dialog is created with 3 and the current player status. The chosen value is
            // saved only when the user confirms.
            NumberChooseDialog dialog = NumberChooseDialog.newInstance(3, SettingPreference.getPlayerStatus());
            dialog.show(getFragmentManager(), "NumberChooseDialog1");
            dialog.setOnConfirmListener(playerStatus ->{
                SettingPreference.setPlayerStatus(playerStatus);
            });
        });

        processUploadApk();
    }

    @SuppressLint("CheckResult")
    private void processUploadApk() {
        RxView.clicks(mBinding.rlUpdate)
                .throttleFirst(3, TimeUnit.SECONDS)
                .subscribe(o -> {
                    mModel.checkAppVersionNew();
                });

        // The observer is bound to this fragment's lifecycle. Only the first entry is used; the
        // view model posts only non-empty lists, so get(0) always has an element. The version is
        // normalised before comparing: "v1.2.3 " becomes "V1.2.3 ", then "1.2.3 ", then "1.2.3".
        mModel.cyUpdateResponse.observe(this,checkCy7AppDataList->{
            CheckCy7AppData checkCy7AppData = checkCy7AppDataList.get(0);
            String version = checkCy7AppData.getVersionCode().toUpperCase().replace("V", "").trim();
            String msg = "当前已是最新版本了";
            int visible = View.GONE;
            // When appCheckVersion returns true for the server version against VERSION_NAME, the
            // text changes and VISIBLE is passed to the dialog instead of GONE.
            if (ProtocalVersion.appCheckVersion(version, BuildConfig.VERSION_NAME)) {
                msg = "检测到有更高版本,是否更新。";
                visible = View.VISIBLE;
            }
            ConfirmCancelDialog dialog= ConfirmCancelDialog.newInstance(msg,visible);
            dialog.show(getChildFragmentManager(),"ConfirmCancelDialog");
            // Confirming starts the download from the entry's URL, then closes the confirm dialog.
            dialog.setConfirmCancelDialogListener(() -> {
                showDown(checkCy7AppData.getDownloadUrl());
                dialog.dismiss();
            });
        });
    }

    /**
     * On failure the download dialog is dismissed. On success the file goes straight to
     * installApk, and this listener does not dismiss the dialog.
     */
    private void showDown(String url) {
        //弹出下载的框
        DownLoadDialog downLoadDialog = DownLoadDialog.newInstance(url);
        downLoadDialog.setmListener(new DownListener() {
            @Override
            public void failed(String msg) {
                downLoadDialog.dismiss();
            }

            @Override
            public void success(File file) {
                installApk(file);
            }
        });
        downLoadDialog.show(getChildFragmentManager(),"DownLoadDialog");
    }

    /**
     * 安装apk
     */
    private void installApk(File file) {
        // 通过隐式意图调用系统安装程序安装APK
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            Uri apkUri =
                    FileProvider.getUriForFile(mContext, mContext.getPackageName() + ".fileProvider", file);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        // Launched from the fragment, so the installer opens over the current activity.
        startActivity(intent);
    }

    /**
     * 检测是否打开允许应用安装apk权限设置(8.0以后)
     */
    private boolean verOPermission() {
        // Returns true only on Android O or later when the app may not request package installs;
        // in that case it also opens the settings screen. It returns false when no permission step
        // is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            //检测是否打开允许应用安装apk权限设置(8.0以后)
            if (mContext.getPackageManager().canRequestPackageInstalls()){
                return false;
            } else {
                //跳转到设置界面请求打开允许应用安装apk权限
                //获取未知来源安装程序权限
                startInstallPermissionSettingActivity();
                return true;
            }
        }else {
            return false;
        }
    }

    /**
     * 获取安装未知来源应用权限许可
     */
    private void startInstallPermissionSettingActivity() {
        //注意这个是8.0新API
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES);
        // NEW_TASK is added so the system settings screen opens in its own task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(intent);
    }

    @Override
    protected ExceptionCheckBinding getBinding(LayoutInflater inflater) {
        return ExceptionCheckBinding.inflate(inflater);
    }

    @Override
    protected ExceptionCheckViewModel getViewModel() {
        // Scoped to this fragment through ViewModelProviders.of(this).
        return ViewModelProviders.of(this).get(ExceptionCheckViewModel.class);
    }
}
