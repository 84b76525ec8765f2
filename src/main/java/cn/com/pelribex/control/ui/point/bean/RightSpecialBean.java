/*
 * Plain holder for one record shown by PointTwoRightDataAdapter: name, content, status, call-up
 * type, creation text and an operation timestamp. Its natural ordering sorts by
 * operationTimeForTimeStamp, newest first.
 */
package cn.com.pelribex.control.ui.point.bean;

public class RightSpecialBean implements Comparable<RightSpecialBean>{

    private int callUpType;
    private String content;
    private String createTime;
    private String name;
    private long operationTimeForTimeStamp;
    private boolean pkgFlg;
    private int status;

    public int getCallUpType() {
        return callUpType;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getName() {
        return name;
    }

    public long getOperationTimeForTimeStamp() {
        return operationTimeForTimeStamp;
    }

    public int getStatus() {
        return status;
    }

    public boolean isPkgFlg() {
        return pkgFlg;
    }

    public void setCallUpType(int callUpType) {
        this.callUpType = callUpType;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperationTimeForTimeStamp(long operationTimeForTimeStamp) {
        this.operationTimeForTimeStamp = operationTimeForTimeStamp;
    }

    public void setPkgFlg(boolean pkgFlg) {
        this.pkgFlg = pkgFlg;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * Long.compare gets its arguments swapped to give descending order. With this at 100 and o at
     * 200 the result is 1, so this sorts after o and larger timestamps come first.
     */
    @Override
    public int compareTo(RightSpecialBean o) {
        // A null other sorts after this one, because -1 is returned.
        if(o == null){
            return -1;
        }
        return Long.compare(o.getOperationTimeForTimeStamp(), operationTimeForTimeStamp);
    }
}
