/*
 * Supplies non-null RxJava schedulers for computation, I/O and UI work.
 */
package cn.com.pelribex.control.utils.schedulers;

import androidx.annotation.NonNull;

import io.reactivex.Scheduler;

public interface BaseSchedulerProvider {

    @NonNull
    Scheduler computation();

    @NonNull
    Scheduler io();

    @NonNull
    Scheduler ui();
}
