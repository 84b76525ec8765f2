/*
 * Runs the startup sequence and then opens the first real screen. onCreate resets a few settings,
 * then waits two seconds and requests storage and boot permissions. If they are granted, the log
 * files are set up and the view model tests the server connection. When that test ends, the voice
 * assets are unzipped only if the stored app version differs from this build. The activity then
 * picks MainActivity or PointActivity and finishes.
 */
package cn.com.pelribex.control.ui.main.splash;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;

import cn.com.pelribex.control.BuildConfig;
import cn.com.pelribex.control.R;
import cn.com.pelribex.control.base.BaseBindingActivity;
import cn.com.pelribex.control.databinding.SplashActivityBinding;
import cn.com.pelribex.control.ui.main.show.MainActivity;
import cn.com.pelribex.control.ui.point.PointActivity;
import cn.com.pelribex.control.utils.LogWriter;
import cn.com.pelribex.control.utils.ScreenUtils;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.TimeUtils;
import cn.com.pelribex.control.utils.constant.ConfParams;
import cn.com.pelribex.control.utils.constant.ProtocalVersion;
import cn.com.pelribex.control.utils.constant.PushConstants;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.pelribex.logfeedback.LoggerUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SplashActivity extends BaseBindingActivity<SplashActivityBinding, SplashViewModel> {


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		SettingPreference.setOrderMd5("");
		TimeUtils.delFileOutOf3Days();
		PushConstants.firstVoice = 1;

		// The two-second delay means the observers below are registered well before testConnect
		// can post a result.
		mBinding.llSplash.postDelayed(() -> {
			setAuthority();
		}, 2000);
		// Any posted value leads to navigation; only getVoiceOperate sets this flag.
		mModel.isVoice.observe(this, aBoolean ->{
			startToPage();
		});

		// The view model posts true on success, on request error and for the loopback IP, so
		// startup continues without a server.
		mModel.isTestConnect.observe(this, aBoolean ->{
			initNormalOperation();
		});
	}

	/**
	 * 测试连接结束后的操作
	 */
	private void initNormalOperation(){
		// If the stored version name matches this build, the asset copy is skipped. Otherwise
		// getVoiceOperate unzips the voice files, and its isVoice result calls startToPage.
		if (SettingPreference.getAppVersionName().equals(BuildConfig.VERSION_NAME)) {
			startToPage();
		} else {
			mModel.getVoiceOperate(this);
		}
	}

	@Override
	protected SplashViewModel getViewModel() {
		return ViewModelProviders.of(SplashActivity.this).get(SplashViewModel.class);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.splash_activity;
	}

	/**
	 * 初始化权限
	 */
	@SuppressLint("CheckResult")
	private void setAuthority() {
		new RxPermissions(SplashActivity.this).request(Manifest.permission.READ_EXTERNAL_STORAGE,
			Manifest.permission.WRITE_EXTERNAL_STORAGE,
				Manifest.permission.RECEIVE_BOOT_COMPLETED)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(aBoolean -> {
					// RxPermissions emits true only when every requested permission is granted.
					if (aBoolean) {
						mModel.showTip.setValue("权限获取成功");
						ConfParams.createFiles();
						// 初始化日志保存工具
						LoggerUtils.init(getApplication(),
							ConfParams.LOG_PATH,
							5);
						// Runs only after the directories and logger exist, so connection logging
						// has somewhere to write.
						mModel.testConnect();
					} else {
						// On denial nothing navigates, so the app stays on the splash screen.
						mModel.showTip.setValue("权限获取失败");
					}
				});
	}

	private void startToPage() {
		LogWriter.getInstance().log("getScreenWidth-->" + ScreenUtils.getScreenWidth());
		LogWriter.getInstance().log("getScreenHeight-->" + ScreenUtils.getScreenHeight());
		// Copied into PushConstants before ProtocalVersion.isBeyond1 is checked below.
		PushConstants.currentProtocolVersion = SettingPreference.getProtocolVersion();
		LogWriter.getInstance().log(PushConstants.mainBottomTitle);

		// On newer protocols, show-model index 1 opens MainActivity and any other index opens
		// PointActivity. Older protocols always open MainActivity.
		if (ProtocalVersion.isBeyond1()) {
			if (SettingPreference.getShowModelIndex() == 1) {
				startActivity(new Intent(this, MainActivity.class));
			} else {
				startActivity(new Intent(this, PointActivity.class));
			}
		} else {
			startActivity(new Intent(this, MainActivity.class));
		}
		// Finishing removes the splash from the back stack.
		finish();
	}


}
