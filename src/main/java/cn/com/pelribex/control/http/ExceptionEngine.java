/*
 * Turns any throwable from a request into a user-facing message after printing its stack trace.
 * HTTP errors are split by status code, parse errors and socket timeouts get their own texts, and
 * anything else falls back to the exception's own message, which can be null.
 */
package cn.com.pelribex.control.http;

import android.util.Log;

import com.google.gson.JsonParseException;

import java.net.SocketTimeoutException;
import java.text.ParseException;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * Error 统一处理类
 * 
 *
 */
public class ExceptionEngine {
  //对应HTTP的状态码
  private static final int UNAUTHORIZED = 401;
  private static final int FORBIDDEN = 403;
  private static final int NOT_FOUND = 404;
  private static final int REQUEST_TIMEOUT = 408;
  private static final int INTERNAL_SERVER_ERROR = 500;
  private static final int BAD_GATEWAY = 502;
  private static final int SERVICE_UNAVAILABLE = 503;
  private static final int GATEWAY_TIMEOUT = 504;
  
  public static String handleException(Throwable e) {
    e.printStackTrace();
    
    String ex;
    if (e instanceof HttpException) {
      HttpException httpException = (HttpException) e;
      Log.e("handleException: code", httpException.code()+"");
      
      // 401, 403, 404 and 408 give the generic network-error text; every other code, including the
      // listed 5xx ones and unlisted ones such as 400, gets the server-error text with the
      // response message appended.
      switch (httpException.code()) {
        case UNAUTHORIZED:
        case REQUEST_TIMEOUT:
        case FORBIDDEN:
        case NOT_FOUND:
          ex = "网络错误";
          break;
        case INTERNAL_SERVER_ERROR:
        case BAD_GATEWAY:
        case SERVICE_UNAVAILABLE:
        case GATEWAY_TIMEOUT:
        default:
          ex = "服务器异常" + httpException.message();
          break;
      }
      
      return ex;
    } else if (e instanceof JsonParseException
        || e instanceof JSONException
        || e instanceof ParseException) {
      ex = "解析错误:" + e.getMessage();
    } else if(e instanceof SocketTimeoutException){
      ex =  "连接超时！";
    } else {
      ex = e.getMessage();
    }
    
    return ex;
  }
}
