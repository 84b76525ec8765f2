/*
 * Scrolls a RecyclerView on its own by reposting a runnable every 16 ms while enabled, and pauses
 * while the user touches it. start and stop set the running flag and add or remove the posted
 * callback. The static task reads both flags through a weak reference before it scrolls and
 * reschedules itself.
 */
package cn.com.pelribex.control.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import java.lang.ref.WeakReference;

public class AutoPollRecyclerView extends RecyclerView {

    private static final long TIME_AUTO_POLL = 16;
    AutoPollTask pollTask = new AutoPollTask(this);
    private boolean running;
    private boolean canRun;

    public AutoPollRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // Touch down pauses scrolling. Lifting or cancelling resumes it only if start was called
        // earlier; stop never resets canRun.
        switch (e.getAction()) {
            case MotionEvent.ACTION_DOWN:
                if (running) {
                    stop();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_OUTSIDE:
                if (canRun) {
                    start();
                }
        }
        return super.onTouchEvent(e);
    }


    public void start() {
        // Stopping first removes any pending post, so repeated start calls keep a single callback
        // queued.
        if (running) {
            stop();
        }
        canRun = true;
        running = true;
        postDelayed(pollTask, TIME_AUTO_POLL);
    }

    public void stop() {
        running = false;
        removeCallbacks(pollTask);
    }

    static class AutoPollTask implements Runnable {

        private final WeakReference<AutoPollRecyclerView> mReference;

        public AutoPollTask(AutoPollRecyclerView reference) {
            this.mReference = new WeakReference<>(reference);
        }

        @Override
        public void run() {
            AutoPollRecyclerView recyclerView = mReference.get();
            // Each tick moves 2 px on both axes, about 125 px per second at 16 ms. The weak
            // reference lets a detached view be collected.
            if (recyclerView != null && recyclerView.running && recyclerView.canRun) {
                //每次滚动2像素,数值越大 速度越快
                recyclerView.scrollBy(2, 2);
                recyclerView.postDelayed(recyclerView.pollTask, TIME_AUTO_POLL);
            }
        }
    }
}
