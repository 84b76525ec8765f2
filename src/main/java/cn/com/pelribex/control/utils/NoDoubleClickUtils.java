/*
 * Filters repeated clicks in two ways. The static timestamp checks share one last-click time and
 * one view id across every caller. The RxBinding streams let only the first click in each time
 * window through and deliver it on the main thread. The no-argument isDoubleClick records the time
 * on every call, so taps kept under 500 ms apart keep being rejected. isDoubleClick(long) and
 * isFastDoubleClick record the time only for accepted clicks.
 */
package cn.com.pelribex.control.utils;

import android.view.View;

import com.jakewharton.rxbinding2.view.RxView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

public class NoDoubleClickUtils {

    private static final int SPACE_TIME = 500;
    // 上次点击的时间；
    private static long lastClickTime;
    //上次点击view的id
    private static int lastViewId;

    public synchronized static boolean isDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        lastClickTime = currentTime;
        return timeD <= SPACE_TIME;
    }


    // 初始化上次点击的时间为0；
    public static void initLastClickTime() {
        lastClickTime = 0;
    }


    /**
     * 获取view的id来区分点击了哪个view，同理，也可以用View的tag来区分点击了哪个view
     */
    static boolean isFastDoubleClick(View v, long space_time) {
        int viewId = v.getId();
        long time = System.currentTimeMillis();
        long timeD = time - lastClickTime;
        // Math.abs treats a clock that moved backwards like a recent click. A click on a different
        // view is always accepted, even inside the window.
        if (Math.abs(timeD) < space_time && viewId == lastViewId) {
            return true;
        }
        lastClickTime = time;
        lastViewId = viewId;
        return false;
    }

    /**
     * 按钮防抖 点击时间间隔500毫秒的点击时间自动屏蔽掉
     */
    public static Observable<Object> throttledClicks(View view) {
        // throttleFirst emits the first click, then drops all clicks until 500 ms have passed.
        return RxView.clicks(view)
                .throttleFirst(SPACE_TIME, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 按钮防抖 点击时间间隔space_time毫秒内的点击自动屏蔽掉
     */
    public static Observable<Object> throttledClicksWithInterval(View view, long space_time) {
        return RxView.clicks(view)
                .throttleFirst(space_time, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 距上次有效点击space_time毫秒以内的点击都是无效点击
     */
    public synchronized static boolean isDoubleClick(long space_time) {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // Example with the last accepted click at 1000 ms and space_time 500. A call at 1400
        // returns true and leaves the timestamp unchanged. A call at 1600 returns false and
        // records 1600.
        if (timeD <= space_time) {
            return true;
        } else {
            lastClickTime = currentTime;
            return false;
        }
    }
}
