/*
 * Holds the log folder path, taken from ConfParams, and the .txt suffix for log files.
 */
package cn.com.pelribex.control.utils;

import cn.com.pelribex.control.utils.constant.ConfParams;

/**
 * 日志信息存储路径
 * 
 */
public class FileWay {
	
	public static final String LOG_NAME_SUFFIX = ".txt";
	public static final String LOG_PATH = ConfParams.LOG_PATH;
}
