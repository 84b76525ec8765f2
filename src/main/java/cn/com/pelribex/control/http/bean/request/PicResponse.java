/*
 * Holds picture loop data: single picture and video URLs, two codes, a list of BannerBean URLs, a
 * loop interval and a show type, all with plain accessors. picUrls starts as an empty list, so
 * getPicUrls returns non-null unless setPicUrls is given null. picLoopInterval starts at 2 and
 * showType at 3.
 */
package cn.com.pelribex.control.http.bean.request;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图返回bean
 */
public class PicResponse {
    /**
     * picLoopCode : xxxx
     * picUrl : xxxx
     * videoUrl :xxxx
     */

    private String picLoopCode;
    private String picUrl;
    private String videoUrl;
    private String picCode;

    /**
     * setPicUrls replaces this list by reference rather than adding to it.
     */
    private List<BannerBean> picUrls = new ArrayList<>();
    /**
     * 轮播时间间隔
     */
    private int picLoopInterval = 2;
    /**
     * Kept at 3 unless setShowType overrides it.
     */
    private int showType = 3;

    public String getPicCode() {
        return picCode;
    }

    public String getPicLoopCode() {
        return picLoopCode;
    }

    public int getPicLoopInterval() {
        return picLoopInterval;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public List<BannerBean> getPicUrls() {
        return picUrls;
    }

    public int getShowType() {
        return showType;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setPicCode(String picCode) {
        this.picCode = picCode;
    }

    public void setPicLoopCode(String picLoopCode) {
        this.picLoopCode = picLoopCode;
    }

    public void setPicLoopInterval(int picLoopInterval) {
        this.picLoopInterval = picLoopInterval;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public void setPicUrls(List<BannerBean> picUrls) {
        this.picUrls = picUrls;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }
}
