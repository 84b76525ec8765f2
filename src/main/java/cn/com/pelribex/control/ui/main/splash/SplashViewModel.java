/*
 * Holds the splash screen's work and reports results through LiveData flags. testConnect registers
 * the device with the server configured in SettingPreference and saves the returned shop and
 * version fields. It posts isTestConnect on success, on error, or at once when the IP is
 * 127.0.0.1. getVoiceOperate copies wav.zip from the app assets into the voice directory, unzips
 * it there, and sets isVoice when done.
 */
package cn.com.pelribex.control.ui.main.splash;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import cn.com.pelribex.control.base.BaseViewModel;
import cn.com.pelribex.control.http.NormalObservable;
import cn.com.pelribex.control.http.bean.request.BaseRequestParam;
import cn.com.pelribex.control.http.bean.response.ConnectResponse;
import cn.com.pelribex.control.http.normal.RequestClient;
import cn.com.pelribex.control.http.schedulers.ApplySchedulers;
import cn.com.pelribex.control.utils.CloseUtils;
import cn.com.pelribex.control.utils.SettingPreference;
import cn.com.pelribex.control.utils.constant.ConfParams;
import cn.com.pelribex.control.utils.log.ZipUtils;

import io.reactivex.Observable;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class SplashViewModel extends BaseViewModel {

	public MutableLiveData<Boolean> isVoice = new MutableLiveData<>();
	public MutableLiveData<Boolean> isUpload = new MutableLiveData<>();
	public MutableLiveData<Boolean> isTestConnect = new MutableLiveData<>();

	public SplashViewModel(@NonNull Application application) {
		super(application);
	}

	/**
	 * 拷贝语音
	 */
	private Observable<Boolean> getCopyVoiceObservable(Context context) {
		// The body runs on each subscription, on whatever scheduler ApplySchedulers sets.
		return Observable.create(emitter -> {
			InputStream is = null;
			OutputStream os = null;
			try {
				File file = new File(ConfParams.VOICE_PATH);
				if (!file.exists()) {
					file.mkdirs();
				}
				File out = new File(file, "wav.zip");
				String outfile = out.getAbsolutePath();
				// An old zip is removed first so the copy starts from an empty file.
				if (out.exists()) {
					safeDelete(out);
				}
				os = new FileOutputStream(outfile);
				is = context.getAssets().open("wav.zip");
				byte[] buffer = new byte[1024];
				int length;
				// Copies in 1024-byte chunks until read returns 0 or -1.
				while ((length = is.read(buffer)) > 0) {
					os.write(buffer, 0, length);
				}
				os.flush();
				is.close();

				// Unzips into the voice directory itself, beside wav.zip.
				ZipUtils.upZipFile(out, file.getAbsolutePath());
				emitter.onNext(true);
				emitter.onComplete();
			} catch (Exception e) {
				emitter.onError(e);
				e.printStackTrace();
			} finally {
				CloseUtils.close(is, os);
			}
		});
	}


	private void safeDelete(File file) {
		// Renames the file to its path with the current millisecond time appended, then deletes
		// the renamed file. The original path is then free right away.
		File tmpDel = new File(file.getAbsolutePath() + System.currentTimeMillis());
		file.renameTo(tmpDel);
		tmpDel.delete();
	}




	public void getVoiceOperate(Context context) {
		getCopyVoiceObservable(context).compose(new ApplySchedulers().applySchedulers())
				.subscribe(new NormalObservable<Boolean>(mComposite, showLoading) {
					@Override
					public void onNext(Boolean aBoolean) {
						Log.e("Splash", "getCopyVoiceObservable");
						isVoice.setValue(aBoolean);
					}
				});

	}

	public void testConnect() {
		// IP为127.0.0.1时 跳过测试连接
		if ("127.0.0.1".equals(SettingPreference.getIp())) {
			isTestConnect.postValue(true );
			return;
		}
		// The base URL is reset before getService, so the request uses the current saved address.
		RequestClient.getInstance().changeBaseUrl(SettingPreference.getBaseUrl());
		RequestClient.getInstance().getService().regdev(new BaseRequestParam<>())
				.compose(new ApplySchedulers().applyDataSchedulers())
				.subscribe(
				new NormalObservable<ConnectResponse>(mComposite, null) {
					@Override
					public void onError(Throwable t) {
						super.onError(t);
						// Errors still post true, which lets the splash screen go on.
						isTestConnect.postValue(true);
					}

					@Override
					public void onNext(ConnectResponse data) {
						// Saved before posting, so startToPage reads the server's protocol
						// version.
						SettingPreference.setShopId(data.getShopId());
						SettingPreference.setShopName(data.getShopName());
						SettingPreference.setProtocolVersion(data.getProtocolVersion());
						SettingPreference.setCyVersion(data.getCyVersion());
						SettingPreference.setServePlayerUrlFlag(data.isServePlayerUrlFlag());
						isTestConnect.postValue(true);
					}
				});

	}
}
