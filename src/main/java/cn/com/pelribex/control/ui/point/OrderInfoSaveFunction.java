/*
 * Stores each ShowPointInfoResponse that passes through an RxJava map in the PointViewModel it was
 * built with, then passes the same response on unchanged.
 */
package cn.com.pelribex.control.ui.point;

import cn.com.pelribex.control.http.bean.response.ShowPointInfoResponse;

import io.reactivex.functions.Function;

public final class OrderInfoSaveFunction implements Function {
    public final PointViewModel viewModel;

    public OrderInfoSaveFunction(PointViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final Object apply(Object obj) {
        return this.viewModel.saveOrderInfo(((ShowPointInfoResponse) obj));
    }
}
