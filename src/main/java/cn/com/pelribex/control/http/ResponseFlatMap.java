/*
 * Converts a server BaseResponse into an Observable that either emits once and completes or fails.
 * A result code other than 1 fails with the server message; result also fails when data is null,
 * while resultNullData emits the message, or an empty string when the message is null.
 */
package cn.com.pelribex.control.http;

import cn.com.pelribex.control.http.bean.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * 转化RxJava
 * 
 *
 */
public class ResponseFlatMap {
  
  /**
   * 处理服务器异常，有data
   * 
   * @param response 服务器返回数据，根据实际情况修改
   * @param <T> 返回数据类型
   * @return 过滤怕异常数据
   */
  public static <T> Observable<T> result(BaseResponse<T> response) {
    return Observable.create(new ObservableOnSubscribe<T>() {
      @Override
      public void subscribe(ObservableEmitter<T> e) {
        if (response.getResult() != 1) {
          // Observable.create passes an exception thrown inside subscribe to the observer's
          // onError, so callers see an ordinary stream error.
          throw new RuntimeException(response.getMsg());
        }
        
        if (response.getData() == null) {
          throw new RuntimeException("data is null!");
        }
        
        e.onNext(response.getData());
        e.onComplete();
      }
    });
  }
  
  /**
   * 处理服务器异常，无data
   * 
   * @param response 服务器返回数据，根据实际情况修改
   * @return 过滤后的异常数据
   */
  public static Observable<String> resultNullData(BaseResponse response) {
    return Observable.create(new ObservableOnSubscribe<String>() {
      @Override
      public void subscribe(ObservableEmitter<String> e) {
        if (response.getResult() != 1) {
          throw new RuntimeException(response.getMsg());
        }
  
        e.onNext(response.getMsg() == null ? "" : response.getMsg());
        e.onComplete();
      }
    });
  }
}
