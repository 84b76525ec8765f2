/*
 * Converts millisecond durations and timestamps into minute counts and display strings, trims
 * trailing zeros from decimal strings, and deletes dated log files. delFileOutOf3Days gets the
 * ".txt" files of the log directory from getExistingFiles and asks isOutOfDate about each one.
 * isOutOfDate parses the file name as yyyyMMdd with the shared formatter mFormat, which it creates
 * on first use. The display helpers stand alone and build a new string from the given duration on
 * each call.
 */
package cn.com.pelribex.control.utils;

import cn.com.pelribex.control.utils.constant.ConfParams;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class TimeUtils {

	/**
	 * 转换当前时间为分钟
	 */
	public static long conToMinute(Long endTime){
		// A null argument gives 0 instead of failing when the Long is unboxed.
		if (endTime == null) {
			return 0;
		}
		// Integer division truncates at each step: 119999 ms → 119 s → 1 minute.
		return (endTime / 1000) / 60;
	}
	
	/**
	 * Created on first use in isOutOfDate and reused by every later call.
	 */
	private static SimpleDateFormat mFormat;
	/**
	 * 删除日志文件，保留最近三天的日志
	 */
	public static void delFileOutOf3Days(){
		List<File> files = getExistingFiles();
		// getExistingFiles returns null when the directory lists nothing, so both checks are
		// needed.
		if(files == null || files.size()==0) return ;
		for (File file : files) {
			if(isOutOfDate(file)){
				// The result of delete is ignored; a file that could not be removed is listed
				// again on the next call.
				file.delete();
			}
		} 
	}
	/**
	 * 去掉小数末尾多余的0，小数部分全为0时一并去掉小数点
	 * @param number
	 * @return  string
	 */
	public static String formatNumber(String number) {

		StringBuffer sb = new StringBuffer(number);
		// Strings without a dot are left alone, so "100" keeps its zeros.
		if (number.contains(".")) {
			// Walks back from the end, removing zeros until a non-zero character appears; if a
			// removal exposes the dot, the dot goes too. For "3.00": "3.0", then "3.", then "3".
			// For "2.500": "2.50", then "2.5", then '5' stops the loop.
			for (int i = number.length() - 1; i > 1; i--) {
				if (sb.charAt(i) == '0') {
					sb.deleteCharAt(i);
					if (sb.charAt(i - 1) == '.') {
						sb.deleteCharAt(i - 1);
						break;
					}
				} else {
					break;
				}
			}
		}
		return sb.toString();
	}
	/**
	 * 取出现在所有 txt 结尾的文件
	 */
	private static List<File> getExistingFiles(){
		List<File> files = new ArrayList<File>();
		File file = new File(ConfParams.LOG_PATH);//初始化目录对象
		File[] listFiles = file.listFiles();
		// Gives null rather than an empty list for a missing or empty directory.
		if(listFiles == null || listFiles.length == 0) return null;
		for (File subFile : listFiles) {
			String name = subFile.getName();
			// Uses contains, not endsWith, so a name such as "a.txt.bak" is also picked up.
			if(name.contains(".txt"))
				files.add(subFile);
		}
		return files;
	}
	
	/**
	 * 将时间戳转为字符串
	 *
	 * @param timeMillis
	 * @return
	 */
	public static String getStringHm(long timeMillis) {
		SimpleDateFormat dateformat = new SimpleDateFormat("HH:mm");
		return dateformat.format(new Date(timeMillis));
	}
	
	/**
	 * 判断日志文件是否已超过三天
	 */
	private static boolean isOutOfDate(File file){
		// The formatter is created lazily and kept in mFormat.
		if(mFormat == null) mFormat = new SimpleDateFormat("yyyyMMdd");
		boolean isOut = false;
		try {
				Calendar per = Calendar.getInstance();
				// Strips ".txt" and parses the rest as yyyyMMdd; a name that does not start with
				// such a date throws.
				per.setTime(mFormat.parse(file.getName().replace(".txt", "")));
				Calendar now = Calendar.getInstance();
				// 按实际相隔天数比较，跨年时也正确
				long days = Math.abs(now.getTimeInMillis() - per.getTimeInMillis()) / (24L * 60 * 60 * 1000);
				if(days >= 3){
					isOut =  true;
				}
			} catch (Exception e) {
				// A parse failure leaves isOut false, so the file is kept.
				e.printStackTrace();
		}
		return isOut;
	}
	public static String showHouseMinute(long time){
		StringBuilder sb = new StringBuilder();
		// One minute is taken off after truncating: 150000 ms → 2 → 1. Anything under 60000 ms
		// goes negative and is clamped to 0.
		long minutes = (time / 1000) / 60 - 1;
		if(minutes < 0){
			minutes = 0;
		}
		// For 5460000 ms: 91 − 1 = 90 → "1小时30分". When the remainder is 0, the minute part is left
		// off.
		if(minutes >= 60){
			sb.append(minutes / 60);
			sb.append("小时");
			int minute = (int) (minutes % 60);
			if(minute != 0){
				sb.append(minute);
				sb.append("分");
			}
		}else{
			sb.append(minutes);
			sb.append("分钟");
		}
		return sb.toString();
	}
	
	public static String showMinute(long time){
		StringBuilder sb = new StringBuilder();
		// Same minute count as showHouseMinute, but from 60 minutes up the leftover minutes are
		// dropped: 90 → "1小时".
		long minutes = (time / 1000) / 60 - 1;
		if(minutes < 0){
			minutes = 0;
		}
		if(minutes >= 60){
			sb.append(minutes / 60);
			sb.append("小时");
		}else{
			sb.append(minutes);
			sb.append("分钟");
		}
		return sb.toString();
	}
	
	public static String showMinuteAndSeconds(long time){
		StringBuilder sb = new StringBuilder();
		long seconds = (time / 1000);
		
		// Minutes are not wrapped into hours: 3725000 ms → 3725 s → "62:05".
		String m = String.valueOf(seconds / 60);
		String s = String.valueOf(seconds % 60);
		// A single digit gets a leading 0, so both fields are at least two wide.
		if(m.length() == 1){
			sb.append(0);
			sb.append(m);
		}else{
			sb.append(m);
		}
		sb.append(":");
		if(s.length() == 1){
			sb.append(0);
			sb.append(s);
		}else{
			sb.append(s);
		}
		return sb.toString();
	}
	
	public static String showMinuteOne(long time){
		StringBuilder sb = new StringBuilder();
		long minutes = (time / 1000) / 60 - 1;
		if(minutes < 0){
			
			// A result below zero returns at once, so clamping is not needed here.
			return "0分";
		}
		// From 60 minutes up the result is zero-padded hh:mm (90 → "01:30"); below that it is
		// "N分".
		if(minutes >= 60){
			long m = minutes / 60;
			if(m < 10){
			sb.append(0);
			}
			sb.append(m);
			sb.append(":");
			long m2 = minutes % 60;
			if(m2 < 10){
				sb.append(0);
			}
			sb.append(m2);
		}else{
			sb.append(minutes);
			sb.append("分");
		}
		return sb.toString();
	}
	
	public static String showTestMinute(long time){
		// Not clamped: anything under 60000 ms gives "-1".
		long minutes = (time / 1000) / 60 - 1;
	
		return String.valueOf(minutes);
	}
	
	public static String stampToDate(long untiTime){
		String res;
		// Formats in the device's default time zone.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		Date date = new Date(untiTime);
		res = simpleDateFormat.format(date);
		return res;
	}
	
	public static long compareToCancelTime(long currTime,long cancelTime,long oneOvertime) {
		
		// Negative while currTime is earlier than cancelTime + oneOvertime.
		return currTime-cancelTime-oneOvertime;
	}

	public static long compareToServerTime(long currTime,long busTime) {
		
		// Plain difference; negative when busTime is later than currTime.
		return currTime-busTime;
	}
}
