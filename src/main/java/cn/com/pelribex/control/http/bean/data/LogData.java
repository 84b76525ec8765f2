/*
 * Plain holder for one logged call: nine String fields (URL, tag, plain and encrypted request,
 * response, exception text, system type, request and response times), each with its own getter and
 * setter and no logic or validation.
 */
package cn.com.pelribex.control.http.bean.data;

public class LogData {
	private String url;
	private String tag;
	private String response;
	private String request;
	/**
	 * Kept apart from request, so the plain and encrypted forms of a request can be stored side by
	 * side.
	 */
	private String encryptRequest;
	private String exception;
	private String systype;
	/**
	 * Both times are Strings stored as given; no format is applied or checked here.
	 */
	private String requestTime;
	private String responseTime;
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}


	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getResponse() {
		return response;
	}

	public String getRequest() {
		return request;
	}

	public void setRequest(String request) {
		this.request = request;
	}

	public String getEncryptRequest() {
		return encryptRequest;
	}

	public void setEncryptRequest(String encryptRequest) {
		this.encryptRequest = encryptRequest;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public String getException() {
		return exception;
	}

	public void setException(String exception) {
		this.exception = exception;
	}

	public String getSystype() {
		return systype;
	}

	public void setSystype(String systype) {
		this.systype = systype;
	}

	public String getTag() {
		return tag;
	}

	public String getRequestTime() {
		return requestTime;
	}

	public void setRequestTime(String requestTime) {
		this.requestTime = requestTime;
	}

	public String getResponseTime() {
		return responseTime;
	}

	public void setResponseTime(String responseTime) {
		this.responseTime = responseTime;
	}

}
