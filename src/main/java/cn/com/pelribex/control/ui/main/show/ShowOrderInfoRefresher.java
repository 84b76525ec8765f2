package cn.com.pelribex.control.ui.main.show;

import cn.com.pelribex.control.http.bean.response.ShowOrderInfoResponse;

import io.reactivex.functions.Function;

/**
 * Hands each response to viewModel.cacheOrderInfo and passes the same object on, so it can sit in a chain
 * without changing the stream.
 */
public final class ShowOrderInfoRefresher implements Function {
  public final MainViewModel viewModel;

  public ShowOrderInfoRefresher(MainViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final Object apply(Object obj) {
    // The input must be a ShowOrderInfoResponse, or this cast throws.
    ShowOrderInfoResponse response = (ShowOrderInfoResponse) obj;
    viewModel.cacheOrderInfo(response);
    return response;
  }
}
