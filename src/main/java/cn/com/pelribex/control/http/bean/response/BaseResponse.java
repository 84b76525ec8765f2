/*
 * Generic reply holder with no setters. Its three fields are read through getters, and T sets the
 * payload type.
 */
package cn.com.pelribex.control.http.bean.response;

/**
 * Envelope of every server reply: result 1 means success, msg is the server's text and data the
 * payload.
 */
public class BaseResponse<T> {
    private int result;
    private String msg;
    private T data;

    public int getResult() {
        return result;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }
}
