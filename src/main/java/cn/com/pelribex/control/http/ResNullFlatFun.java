/*
 * Adapts ResponseFlatMap.resultNullData to an RxJava Function, so a response without data can be
 * flat-mapped to its message string or to an error.
 */
package cn.com.pelribex.control.http;

import cn.com.pelribex.control.http.bean.response.BaseResponse;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 处理服务器异常，无data
 * 
 *
 */
public class ResNullFlatFun implements Function<BaseResponse, ObservableSource<String>> {
  
  @Override
  public ObservableSource<String> apply(BaseResponse result) {
    return ResponseFlatMap.resultNullData(result);
  }
}
