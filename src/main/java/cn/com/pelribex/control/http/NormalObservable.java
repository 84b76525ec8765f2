/*
 * Base observer for requests that adds each subscription to an optional CompositeDisposable and
 * drives an optional loading flag, posting true on subscribe and false on completion or error.
 * Errors are turned into text by ExceptionEngine and shown as a short tip, and subclasses supply
 * onNext.
 */
package cn.com.pelribex.control.http;

import androidx.lifecycle.MutableLiveData;

import cn.com.pelribex.control.utils.Tip;

import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 统一处理错误信息
 * 
 *
 */
public abstract class NormalObservable<T> implements Observer<T> {
  
  private CompositeDisposable mComposite;
  
  private MutableLiveData<Boolean> showLoading;
  
  public NormalObservable(CompositeDisposable composite, MutableLiveData<Boolean> showLoading) {
    this.mComposite = composite;
    this.showLoading = showLoading;
  }
  
  @Override
  public void onSubscribe(Disposable d) {
    if (mComposite != null)
    mComposite.add(d);
    
    if (showLoading != null) {
      showLoading.postValue(true);
    }
  }
  
  @Override
  public void onComplete() {
    if (showLoading != null) {
      showLoading.postValue(false);
    }
  }
  
  @Override
  public void onError(Throwable e) {
    if (showLoading != null) {
      showLoading.postValue(false);
    }
    
    Tip.showShort(ExceptionEngine.handleException(e));
  }
}
