/*
 * Gives the device a 16-character id and reports total RAM in whole gigabytes, read from
 * /proc/meminfo. The id is kept in two places: SettingPreference and a properties file at
 * ConfParams.FILE_CODE. createDeviceId prefers the id already on disk and writes it back to both
 * stores on every call.
 */
package cn.com.pelribex.control.utils;

import android.text.TextUtils;

import cn.com.pelribex.control.utils.constant.ConfParams;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.util.Properties;
import java.util.UUID;

public class DeviceIdUtils {
	
	public static String createDeviceId(){
		String devID=readDeviceIdFromDisk();
		if(TextUtils.isEmpty(devID)){
			// A UUID without hyphens has 32 hex characters, so it is always cut below.
			devID=UUID.randomUUID().toString().replace("-","");
			
		}
		//限定长度
		if(devID.length() > 16){
			// Only ids longer than 16 characters are upper-cased; a stored id of 16 or fewer
			// characters is kept as is.
			devID=devID.substring(0,16).toUpperCase();
		}
		SettingPreference.setDevID(devID);
		saveDeviceIdToDisk(devID);
		return devID;
	}
	
	/**
	 * Updates only the preference, not the file.
	 */
	public static void setDeviceId(String devID){
		SettingPreference.setDevID(devID);
	}

	private static String readDeviceIdFromDisk() {
		String clientNum = null;
		try {
			Properties props = new Properties();
			FileInputStream is = new FileInputStream(ConfParams.FILE_CODE);
			props.load(is);
			is.close();
			clientNum = props.getProperty("device_id");
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Null when the file is missing, unreadable or has no device_id key.
		return clientNum;
	}

	private static void saveDeviceIdToDisk(String clientNum) {
		try {
            Properties props = new Properties();
            props.setProperty("device_id", clientNum);
            FileOutputStream os = new FileOutputStream(ConfParams.FILE_CODE);
            props.store(os, "");
            os.close();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
	
	/**
	 * 获取设备的总内存大小
	 * 
	 * @return 总内存大小，单位为G（向上取整）
	 */
	public static int getTotalRam() {
		int totleRam = 0;
		// 系统内存信息文件
		String path = "/proc/meminfo";
		String firstLine = null;
		try {
			FileReader fileReader = new FileReader(path);
			BufferedReader bufferedReader = new BufferedReader(fileReader, 4096);
			// 读取meminfo第一行，系统总内存大小
			firstLine = bufferedReader.readLine().split("\\s+")[1];
			bufferedReader.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// 获得系统总内存，单位是KB，除以1024*1024转换为G
		if (firstLine != null) {
			Float totle = Float.valueOf(firstLine) / (1024 * 1024);
			// 向上取整为以G为单位的结果
			totleRam = (int) Math.ceil(totle);
		}
		
		return totleRam;
	}
	
	/**
	 * 低内存设备等待一段时间
	 */
	public static void processLowDevices() {
		//内存大于1.5G以上的设备不做处理
		if(DeviceIdUtils.getTotalRam() >= 1.5) {
			return;
		}
		try {
			Thread.sleep(1500);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
