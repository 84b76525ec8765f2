/*
 * Adapter that turns a server envelope into a stream of its payload, for use with flatMap.
 */
package cn.com.pelribex.control.http;

import cn.com.pelribex.control.http.bean.response.BaseResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 处理服务器异常，有data
 *
 *
 */
public class ResFlatFun<T> implements Function<BaseResponse<T>, ObservableSource<T>> {

  /**
   * Lets result be passed to flatMap as a function object: data when result is 1 and data is
   * present, an error otherwise.
   */
  @Override
  public ObservableSource<T> apply(BaseResponse<T> result) {
    // All checking is done by ResponseFlatMap.result; this class only lets that call be passed as
    // a function.
    return ResponseFlatMap.result(result);
  }
}
