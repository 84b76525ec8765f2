/*
 * Keeps two singleton caches of voice URLs, one for overtime alerts and one for warnings, each
 * keyed by a Long. Callers put LoopVoiceBean entries into the public maps. The getter methods then
 * expand every enabled entry into a playlist of repeated URLs, held in the class's own lists. The
 * clear methods empty a map together with its derived lists, and clearVoiceLoop does both.
 */
package cn.com.pelribex.control.utils.voice;

import android.util.Log;

import cn.com.pelribex.control.utils.ListUtil;
import cn.com.pelribex.control.utils.constant.PushConstants;

import com.google.gson.Gson;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;

public class VoiceLoopUtils {
    private static VoiceLoopUtils mInstance;

    //存储需要播放语音的地址
    public final HashMap<Long, LoopVoiceBean> overTimeVoiceMap = new LinkedHashMap<>();
    public final LinkedList<LoopVoiceBean> overTimeLinked = new LinkedList<>();
    public final LinkedList<String> overTimeLinkedUrl = new LinkedList<>();

    //存储需要播放语音的地址
    public final HashMap<Long, LoopVoiceBean> warningVoiceMap = new LinkedHashMap<>();
    public final LinkedList<LoopVoiceBean> waringLinked = new LinkedList<>();
    public final LinkedList<String> waringLinkedUrl = new LinkedList<>();

    private VoiceLoopUtils() {
    }

    public static VoiceLoopUtils getInstance() {
        if (mInstance == null) {
            synchronized (VoiceLoopUtils.class) {
                if (mInstance == null) {
                    mInstance = new VoiceLoopUtils();
                }
            }
        }
        return mInstance;
    }

    /**
     * 清空语音播放数据
     */
    public void clearVoiceLoop() {
        overTimeClear();
        waringClear();
    }


    //获取超时语音播放数据
    public LinkedList<String> getOverTimeVoiceUrl() {

        overTimeLinked.clear();
        overTimeLinkedUrl.clear();


        for (Long aLong : overTimeVoiceMap.keySet()) {
            LoopVoiceBean loopVoiceBean = overTimeVoiceMap.get(aLong);
            if (loopVoiceBean == null) {
                //空数据 不需要获取
            } else {
                if (loopVoiceBean.status) {
                    for (int i = 0; i < PushConstants.overtimeVoiceLoopCount; i++) {
                        overTimeLinked.add(loopVoiceBean);
                    }
                }
            }
        }


        if (ListUtil.isNotEmpty(overTimeLinked)) {
            for (LoopVoiceBean bean : overTimeLinked) {
                overTimeLinkedUrl.add(bean.url);
            }
        }
        Log.e("overTimeVoiceMap_Url", new Gson().toJson(overTimeLinkedUrl));
        // The returned list is the shared field itself, so the next call to this method or to a
        // clear method empties it under the caller.
        return overTimeLinkedUrl;
    }

    //获取预警语音播放数据
    public LinkedList<String> getWaringVoiceUrl() {

        waringLinked.clear();
        waringLinkedUrl.clear();

        for (Long aLong : warningVoiceMap.keySet()) {
            LoopVoiceBean voiceBean = warningVoiceMap.get(aLong);
            if (voiceBean == null) {
                //空数据 不需要获取
            } else {
                if (voiceBean.status) {
                    for (int i = 0; i < PushConstants.warningVoiceLoopCount; i++) {
                        waringLinked.add(voiceBean);
                    }
                }
            }
        }
        if (ListUtil.isNotEmpty(waringLinked)) {
            for (LoopVoiceBean bean : waringLinked) {
                waringLinkedUrl.add(bean.url);
            }
        }
        Log.e("warningVoiceMap_Url", new Gson().toJson(waringLinkedUrl));
        return waringLinkedUrl;
    }


    /**
     * 清空 超时播报 缓存
     */
    public void overTimeClear() {
        overTimeVoiceMap.clear();
        overTimeLinked.clear();
        overTimeLinkedUrl.clear();
    }

    /**
     * 清空 预警播报 缓存
     */
    public void waringClear() {
        warningVoiceMap.clear();
        waringLinked.clear();
        waringLinkedUrl.clear();
    }
}
