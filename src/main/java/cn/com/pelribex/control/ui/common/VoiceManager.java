/*
 * Plays named voice clips one after another on a single background thread, owned by a lazily
 * created singleton. speak creates and starts that thread on its first call and appends beans to
 * the thread's queue. The thread polls the queue, plays a cached SoundPool sample or loads the
 * file from ConfParams.VOICE_PATH on first use, then sleeps for the clip's length so clips never
 * overlap. clear, clearVoiceList and release all act on that same thread's sample cache and queue,
 * and do nothing before the first speak.
 */
package cn.com.pelribex.control.ui.common;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import cn.com.pelribex.control.utils.constant.ConfParams;

import java.io.File;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedDeque;

/**
 * @Description: 基本功能：所有语音在这里统一播放，
 */
public class VoiceManager {

    private VoiceManager(){}
    private static VoiceManager instance;
    /**
     * Creates the single instance on first call; the second null check inside the lock stops two
     * callers that both saw null from each building one.
     */
    public static VoiceManager getInstance(){
        if(null == instance){
            synchronized (VoiceManager.class){
                if(null == instance){
                    instance = new VoiceManager();
                }
            }
        }

        return instance;
    }

    /**
     * 清空缓存的语音
     */
    public void clear(){
        // Unloads every cached sample and empties the cache, so the next request for any name goes
        // through loadMedia and reads the file again.
        if(null != thread) {
            for (SoundInfo info : thread.hashMap.values()) {
                thread.soundPool.unload(info.getNum());
            }
            thread.hashMap.clear();
        }
    }

    /**
     * 清空当前的播报队列
     */
    public void clearVoiceList(){
        if(null != thread) {
            thread.voiceList.clear();
        }
    }

    /**
     *释放VoiceManager
     */
    public void release(){
        if(null != thread) {
            thread.voiceList.clear();
            // The loop stops only after the clip now playing and its sleep finish; then the thread
            // releases its SoundPool.
            thread.flag = false;
        }
        // Dropping the singleton means the next getInstance builds a new manager with no thread,
        // so a later speak starts a fresh SpeckThread.
        instance = null;
    }

    private SpeckThread thread;
    /**
     * Synchronized so that two first calls racing here start only one thread; the beans are
     * appended in list order behind any still queued.
     */
    public synchronized void speak(List<VoiceBean> voiceList){
        if(null == thread){
            thread = new SpeckThread();
            thread.start();
        }
        thread.add(voiceList);
    }

    static class SpeckThread extends Thread{
        private volatile boolean flag = true;
        // Concurrent: speak and clear reach these from the caller's thread while this thread plays.
        private ConcurrentLinkedDeque<VoiceBean> voiceList = new ConcurrentLinkedDeque<>();
        private ConcurrentHashMap<String,SoundInfo> hashMap = new ConcurrentHashMap<>();
        /**
         * Up to 30 simultaneous streams on the music stream; the sample ids it returns are what
         * hashMap stores per file name.
         */
        private SoundPool soundPool = new SoundPool(30,AudioManager.STREAM_MUSIC,0);
        public void add(List<VoiceBean> list){
            voiceList.addAll(list);
        }
        /**
         * Handles a name heard for the first time. MediaPlayer only reads the file's length in ms;
         * SoundPool then loads the file, and the thread sleeps for that length so the next bean
         * waits. A failure before the cache put leaves the name uncached, so it is tried again
         * next time.
         */
        private void loadMedia(String name) {
            MediaPlayer mediaPlayer = new MediaPlayer();
            File file = new File(ConfParams.VOICE_PATH, name);
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            try {
                mediaPlayer.setDataSource(file.getAbsolutePath());
                mediaPlayer.prepare();
                int duration = mediaPlayer.getDuration();
                int num = soundPool.load(file.getAbsolutePath(), 1);
                // SoundPool loads asynchronously, so playback starts from the load-complete
                // callback rather than right after load.
                soundPool.setOnLoadCompleteListener((soundPool, sampleId, status) -> soundPool.play(sampleId,1, 1, 1, 0, 1f));
                SoundInfo soundInfo = new SoundInfo(num,duration);
                hashMap.put(name,soundInfo);
                try {
                    Thread.sleep(duration);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // Runs on success and on failure; only the duration is kept from the player.
                mediaPlayer.release();
            }
        }
        @Override
        public void run() {
            while(flag){
                if(voiceList.size() >0){
                    // Peek, then remove that bean in finally, so it is removed even if playback
                    // throws; a queue cleared meanwhile no longer holds it.
                    // Beans with any tag other than SpeckTag are dropped silently.
                    VoiceBean bean = voiceList.peek();
                    if(null != bean) {
                        String name = bean.getName();
                        try {
                            if (bean.getTag() == VoiceNameParam.SpeckTag) {
                                if (hashMap.containsKey(name)) {
                                    SoundInfo info = hashMap.get(name);
                                    soundPool.play(info.getNum(), 1, 1, 1, 0, 1f);
                                    // Holding the thread for the clip length keeps clips in
                                    // sequence, e.g. a 1200 ms clip delays the next bean by 1200
                                    // ms.
                                    Thread.sleep(info.getDuration());
                                } else {
                                    loadMedia(name);
                                }
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                        }finally {
                            voiceList.remove(bean);
                        }
                    }
                }else{
                    try {
                        // Idle poll: an empty queue is checked again every 500 ms, so newly added
                        // clips can start up to that long later.
                        Thread.sleep(500);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached only after release sets flag to false.
            soundPool.release();
        }
    }
}
