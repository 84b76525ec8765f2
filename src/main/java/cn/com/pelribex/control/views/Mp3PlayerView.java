/*
 * Audio player view built on JzvdStd that works through a queue of URLs: when a track finishes on
 * its own, the head of the list is removed and the rest is handed to the listener, which decides
 * what plays next.
 */
package cn.com.pelribex.control.views;

import android.content.Context;
import android.util.AttributeSet;

import cn.com.pelribex.control.utils.ListUtil;
import cn.jzvd.JzvdStd;

import java.util.LinkedList;

public class Mp3PlayerView extends JzvdStd {

    private VideoCompletedListener listener;

    private LinkedList<String> urlList;

    public Mp3PlayerView(Context context) {
        super(context);
    }

    @Override
    public void onAutoCompletion() {
        super.onAutoCompletion();
        // A listener must be set before a non-empty list is given, or the callback fails; the list
        // passed to setUrlList is changed in place.
        if (ListUtil.isNotEmpty(urlList)) {
            urlList.pop();
            listener.videoPlayCompleted(urlList);
        }
    }

    public void setUrlList(LinkedList<String> urlList) {
        this.urlList = urlList;
    }

    public void setVideoCompleted(VideoCompletedListener listenerVideo) {
        listener = listenerVideo;
    }

    public interface VideoCompletedListener {
        void videoPlayCompleted(LinkedList<String> urlList);
    }

    public Mp3PlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
