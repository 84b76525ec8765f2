/*
 * Immutable pair of a play tag and a name, both set once in the constructor.
 */
package cn.com.pelribex.control.ui.common;

/**
 * One entry of a voice queue: the tag says how name is played (compared with
 * VoiceNameParam.SpeckTag), and name is the sound file or text.
 */
public class VoiceBean {

    private int tag;
    private String name;

    public VoiceBean(int tag, String name) {
        this.tag = tag;
        this.name = name;
    }

    public int getTag() {
        return tag;
    }

    public String getName() {
        return name;
    }
}
