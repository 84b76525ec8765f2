/*
 * Holds one log or feedback record as a serializable bean: shop and creator details, code and
 * version strings, numeric type, level and status, and four byte-array attachments. Each field has
 * a plain getter and setter with no validation or copying, so callers share the arrays they pass
 * in. toString renders every field, including the attachments byte by byte.
 */
package cn.com.pelribex.dbi.model;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Date;

public class LogFeedBack implements Serializable {

	/**
	 * Java serialization compares this value when reading a stream, so changing it makes
	 * previously serialized instances fail to deserialize with InvalidClassException.
	 */
	private static final long serialVersionUID = 8286116237245777494L;
	/**
	 * Wrapper types default to null, so any of these left unset reads back as null and prints as
	 * "null".
	 */
	private Integer id;
	private String code;
	private String version;
	private String subCode;
	private String subVersion;
	private Integer shopId;
	private String shopName;
	private Long creatorId;
	private String creatorName;
	private String serverIp;
	private Date createTime;
	private String workCode;
	private String title;
	private Integer type;
	private String tel;
	private String content;
	private String modifyName;
	private Integer level;
	private Integer status;
	private String fileName;
	private String filePath;
	/**
	 * Primitive, so an unset flag reads false rather than null.
	 */
	private boolean emailStatus;
	/**
	 * All four arrays are held by reference: a setter keeps the caller's array and the getter
	 * returns that same instance, so later writes by either side are seen by both.
	 */
	private byte[] file;
	private byte[] screenShot;
	private byte[] dataBackup;
	private byte[] errorLog;
	
	public String getCode() {
		return code;
	}

	public String getContent() {
		return content;
	}

	public Date getCreateTime() {
		return createTime;
	}

	public Long getCreatorId() {
		return creatorId;
	}

	public String getCreatorName() {
		return creatorName;
	}

	public byte[] getDataBackup() {
		return dataBackup;
	}

	public byte[] getErrorLog() {
		return errorLog;
	}

	public byte[] getFile() {
		return file;
	}

	public String getFileName() {
		return fileName;
	}

	public String getFilePath() {
		return filePath;
	}

	public Integer getId() {
		return id;
	}

	public Integer getLevel() {
		return level;
	}

	public String getModifyName() {
		return modifyName;
	}

	public byte[] getScreenShot() {
		return screenShot;
	}

	public String getServerIp() {
		return serverIp;
	}

	public Integer getShopId() {
		return shopId;
	}

	public String getShopName() {
		return shopName;
	}

	public Integer getStatus() {
		return status;
	}

	public String getSubCode() {
		return subCode;
	}

	public String getSubVersion() {
		return subVersion;
	}

	public String getTel() {
		return tel;
	}

	public String getTitle() {
		return title;
	}

	public Integer getType() {
		return type;
	}

	public String getVersion() {
		return version;
	}

	public String getWorkCode() {
		return workCode;
	}

	/**
	 * Uses the "is" prefix that bean conventions expect for a primitive boolean property.
	 */
	public boolean isEmailStatus() {
		return emailStatus;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public void setCreateTime(Date createTime) {
		this.createTime = createTime;
	}

	public void setCreatorId(Long creatorId) {
		this.creatorId = creatorId;
	}

	public void setCreatorName(String creatorName) {
		this.creatorName = creatorName;
	}

	public void setDataBackup(byte[] dataBackup) {
		this.dataBackup = dataBackup;
	}

	public void setEmailStatus(boolean emailStatus) {
		this.emailStatus = emailStatus;
	}

	public void setErrorLog(byte[] errorLog) {
		this.errorLog = errorLog;
	}

	public void setFile(byte[] file) {
		this.file = file;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public void setLevel(Integer level) {
		this.level = level;
	}

	public void setModifyName(String modifyName) {
		this.modifyName = modifyName;
	}

	public void setScreenShot(byte[] screenShot) {
		this.screenShot = screenShot;
	}

	public void setServerIp(String serverIp) {
		this.serverIp = serverIp;
	}

	public void setShopId(Integer shopId) {
		this.shopId = shopId;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	public void setStatus(Integer status) {
		this.status = status;
	}

	public void setSubCode(String subCode) {
		this.subCode = subCode;
	}

	public void setSubVersion(String subVersion) {
		this.subVersion = subVersion;
	}

	public void setTel(String tel) {
		this.tel = tel;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(Integer type){
		this.type = type;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	public void setWorkCode(String workCode) {
		this.workCode = workCode;
	}

	@Override
	public String toString() {
		// Arrays.toString returns "null" for a null array and otherwise lists every element, e.g.
		// {1, -2} becomes "[1, -2]", so a large screenshot or backup makes this string several
		// times its byte length.
		return "LogFeedBack [id=" + id + ", code=" + code + ", version="
				+ version + ", subCode=" + subCode + ", subVersion="
				+ subVersion + ", shopId=" + shopId + ", shopName=" + shopName
				+ ", creatorId=" + creatorId + ", creatorName=" + creatorName
				+ ", serverIp=" + serverIp + ", createTime=" + createTime
				+ ", workCode=" + workCode + ", title=" + title + ", type="
				+ type + ", tel=" + tel + ", content=" + content
				+ ", modifyName=" + modifyName + ", level=" + level
				+ ", status=" + status + ", fileName=" + fileName
				+ ", filePath=" + filePath + ", emailStatus=" + emailStatus
				+ ", file=" + Arrays.toString(file) + ", screenShot="
				+ Arrays.toString(screenShot) + ", dataBackup="
				+ Arrays.toString(dataBackup) + ", errorLog="
				+ Arrays.toString(errorLog) + "]";
	}		
	
}
