/*
 * Pairs a voice URL with a mutable flag deciding whether it is played.
 */
package cn.com.pelribex.control.utils.voice;

public class LoopVoiceBean {
    public boolean status;
    public final String url;

    public LoopVoiceBean(boolean status, String url) {
        this.status = status;
        this.url = url;
    }
}
