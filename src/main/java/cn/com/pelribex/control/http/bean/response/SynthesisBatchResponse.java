/*
 * Holds one list whose field is named speechResultList but whose accessors name the bean property
 * voiceUrlList; the list is null until set.
 */
package cn.com.pelribex.control.http.bean.response;

import cn.com.pelribex.control.http.bean.data.VoiceUrlBean;

import java.util.List;

public class SynthesisBatchResponse {

    private List<VoiceUrlBean> speechResultList;

    public List<VoiceUrlBean> getVoiceUrlList() {
        return speechResultList;
    }

    public void setVoiceUrlList(List<VoiceUrlBean> speechResultList) {
        this.speechResultList = speechResultList;
    }

}
