/*
 * Carries the fields of an app update check as a plain mutable bean. Every value sits in a private
 * field with one getter and one setter. Nothing is validated or derived, and no method reads
 * another field.
 */
package cn.com.pelribex.control.http.bean.response;

public class AppUpdateResponse {
    /**
     * 所有门店可用标记
     */
    private int allShopTag;
    /**
     * 应用类型标记
     */
    private String appType;

    /**
     * Like enableTag and upgrade, this boolean is read through an is-prefixed getter, so bean
     * introspection names the property customVersion; it stays false until set.
     */
    private boolean customVersion;
    /**
     * 下载地址（要下载的版本apk文件路径）
     */
    private String downloadUrl;
    /**
     * 启用标记
     */
    private boolean enableTag;
    /**
     * 升级版本id（版本信息id）
     */
    private String id;
    /**
     * 修改时间
     */
    private String modifyTime;
    /**
     * 版本更新描述内容
     */
    private String note;
    /**
     * 更新类型
     */
    private int updateType;
    /**
     * 是否有新版本
     */
    private boolean upgrade;
    /**
     * 版本代码
     */
    private String versionCode;
    /**
     * 版本名称
     */
    private String versionName;

    /**
     * allShopTag and updateType are ints, so until their setters run they read 0, which a caller
     * cannot tell apart from an explicitly set 0.
     */
    public int getAllShopTag() {
        return allShopTag;
    }

    public String getAppType() {
        return appType;
    }

    /**
     * Returned exactly as stored; it is null until setDownloadUrl runs, and no format check is
     * made.
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getId() {
        return id;
    }

    public String getModifyTime() {
        return modifyTime;
    }

    public String getNote() {
        return note;
    }

    public int getUpdateType() {
        return updateType;
    }

    /**
     * The version code is kept as text, so versions must be parsed before they can be ordered;
     * compared as strings, "10" sorts before "9".
     */
    public String getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean isCustomVersion() {
        return customVersion;
    }

    public boolean isEnableTag() {
        return enableTag;
    }

    public boolean isUpgrade() {
        return upgrade;
    }

    public void setAllShopTag(int allShopTag) {
        this.allShopTag = allShopTag;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCustomVersion(boolean customVersion) {
        this.customVersion = customVersion;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public void setEnableTag(boolean enableTag) {
        this.enableTag = enableTag;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setModifyTime(String modifyTime) {
        this.modifyTime = modifyTime;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setUpdateType(int updateType) {
        this.updateType = updateType;
    }

    public void setUpgrade(boolean upgrade) {
        this.upgrade = upgrade;
    }

    public void setVersionCode(String versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
