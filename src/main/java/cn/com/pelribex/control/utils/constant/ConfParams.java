/*
 * Holds device and port constants and the directory layout under external storage. createFiles
 * makes whichever of the listed directories are missing.
 */
package cn.com.pelribex.control.utils.constant;

import android.os.Environment;

import java.io.File;

public class ConfParams {

	public static final int DEVICE_HEZI = 4;
	public static final String PORT = "7001";
	
	/**
	 * 基础路径
	 */
	public static final String APP_BASE = Environment.getExternalStorageDirectory() + "/tcsl_cy7_control";
	// 导出数据存储路径
	public static final String DIR_EXPORT = APP_BASE + "/export";
	// 日志存放路径
	public static final String LOG_PATH = APP_BASE + "/log";
	// APK路径
	public static final String DIR_APK = APP_BASE + "/apk";
	//语音路径
	public static final String VOICE_PATH = APP_BASE + "/voice";

	/**
	 * VOICE_PATH is not listed, so createFiles never makes it. APP_BASE comes first because each
	 * entry is made one level at a time beneath it.
	 */
	private static final String[] files = {
		APP_BASE, 
		DIR_EXPORT, 
		LOG_PATH ,
		DIR_APK
	};
	public static final String FILE_CODE = APP_BASE+"/code.properties";
	
	/**
	 * 创建文件(文件夹)
	 */
	public static void createFiles() {
		for (String string : files) {
			File file = new File(string);
			if (!file.exists()) {
				// mkdir creates only the last path element, and its result is ignored.
				file.mkdir();
			}
		}
	}
}
