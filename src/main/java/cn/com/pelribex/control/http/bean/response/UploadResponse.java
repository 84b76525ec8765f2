package cn.com.pelribex.control.http.bean.response;

/**
 * Reply of the platform's device-report upload. Nothing in it is read.
 */
public class UploadResponse {
}
