/*
 * Pairs an int rule id with a text content; UploadRequest keeps a list of these as its report
 * data, and ruleId reads 0 when never set.
 */
package cn.com.pelribex.control.http.bean.data;

public class ReportBean {
    private int ruleId;
    private String content;

    public String getContent() {
        return content;
    }

    public int getRuleId() {
        return ruleId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setRuleId(int ruleId) {
        this.ruleId = ruleId;
    }
}
