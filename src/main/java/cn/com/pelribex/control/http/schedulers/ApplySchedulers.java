/*
 * Supplies shared RxJava transformers that subscribe upstream on the io scheduler and deliver
 * results on the Android main thread. Two of them first flatMap each BaseResponse through
 * ResFlatFun or ResNullFlatFun, so the emitted value is whatever those functions produce. The
 * public methods hand back the same static instances and cast them to the caller's generic types
 * through raw types, so nothing checks those types at compile time.
 */
package cn.com.pelribex.control.http.schedulers;

import cn.com.pelribex.control.http.ResFlatFun;
import cn.com.pelribex.control.http.ResNullFlatFun;
import cn.com.pelribex.control.http.bean.response.BaseResponse;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class ApplySchedulers {

    /**
     * Only switches threads; items pass through unchanged, which is why applySchedulers can type
     * it as T to T.
     */
    private static final ObservableTransformer schedulersTransformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable observable) {
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * The flatMap sits before subscribeOn, so the ResFlatFun work also runs on the io scheduler.
     */
    private static final ObservableTransformer transformer = new ObservableTransformer() {
        @Override
        public ObservableSource apply(Observable observable) {
            return observable.flatMap(new ResFlatFun())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * Typed BaseResponse to String, matching the no-data case that applyNullSchedulers exposes.
     */
    private static final ObservableTransformer nullTransformer = new ObservableTransformer<BaseResponse, String>() {
        @Override
        public ObservableSource<String> apply(Observable<BaseResponse> upstream) {
            return upstream.flatMap(new ResNullFlatFun())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread());
        }
    };

    /**
     * 处理返回数据无data数据
     *
     * @return ObservableTransformer
     */
    public ObservableTransformer<BaseResponse, String> applyNullSchedulers() {
        return nullTransformer;
    }

    /**
     * 处理返回数据有data数据
     *
     * @param <T> Class
     * @return ObservableTransformer
     */
    public <T> ObservableTransformer<BaseResponse<T>, T> applyDataSchedulers() {
        return transformer;
    }

    public <T> ObservableTransformer<T, T> applySchedulers() {
        return schedulersTransformer;
    }
}
