/*
 * Process-wide event bus built on one PublishSubject. send pushes an event, and each subscriber
 * filters the events by class.
 */
package cn.com.pelribex.control.utils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * 事件总线：send 发送事件，subscribe 按类型在主线程接收
 */
public class RxBus {

    /**
     * volatile lets the double-checked lock in getInstance publish the fully built object.
     */
    private static volatile RxBus instance;

    /**
     * toSerialized lets send be called from several threads at once. A PublishSubject keeps no
     * events, so an event sent before a subscribe never reaches that subscriber.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();

    private RxBus() {
    }

    public static RxBus getInstance() {
        if (instance == null) {
            synchronized (RxBus.class) {
                if (instance == null) {
                    instance = new RxBus();
                }
            }
        }
        return instance;
    }

    public void send(Object event) {
        bus.onNext(event);
    }

    /**
     * Delivers every later event of the given type on the main thread.
     */
    public <T> Disposable subscribe(Class<T> eventType, Consumer<T> consumer) {
        // ofType also passes subclasses of eventType. The returned Disposable must be disposed to
        // stop delivery.
        return bus.ofType(eventType)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(consumer);
    }
}
