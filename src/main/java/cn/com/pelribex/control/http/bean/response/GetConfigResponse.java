/*
 * Holds one text value, exposed as bean property RSAPub by its accessors.
 */
package cn.com.pelribex.control.http.bean.response;

public class GetConfigResponse {
    private String RSAPub;

    public String getRSAPub() {
        return RSAPub;
    }

    public void setRSAPub(String RSAPub) {
        this.RSAPub = RSAPub;
    }
}
