/*
 * Singleton implementation of BaseSchedulerProvider that returns RxJava's shared schedulers, so
 * code written against the interface runs on real threads. getInstance creates the instance on its
 * first call, under the class lock.
 */
package cn.com.pelribex.control.utils.schedulers;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Provides the real RxJava schedulers: the computation and IO pools, and the Android main thread
 * for ui().
 */
public class SchedulerProvider implements BaseSchedulerProvider {

    private static SchedulerProvider INSTANCE;

    private SchedulerProvider() {
    }

    public static synchronized SchedulerProvider getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new SchedulerProvider();
        }
        return INSTANCE;
    }

    @NonNull
    @Override
    public Scheduler computation() {
        // Schedulers.computation is a pool sized to the CPU count, meant for CPU-bound work.
        return Schedulers.computation();
    }

    @NonNull
    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @NonNull
    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
