/*
 * Wraps a single picture loop URL string; PicResponse keeps a list of these.
 */
package cn.com.pelribex.control.http.bean.request;

public class BannerBean {
    /**
     * picLoopUrl : xxxx
     **/
    private String picLoopUrl;

    public String getPicLoopUrl() {
        return picLoopUrl;
    }

    public void setPicLoopUrl(String picLoopUrl) {
        this.picLoopUrl = picLoopUrl;
    }
}
