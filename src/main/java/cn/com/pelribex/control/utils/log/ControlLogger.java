/*
 * Formats log messages into single strings and hands each one to the shared LogWriter instance.
 * crmlog puts the tag in brackets before the message. logHttp builds a multi-line record from a
 * LogData. logTrace flattens a throwable's message and stack frames into text and passes it
 * through crmlog.
 */
package cn.com.pelribex.control.utils.log;

import android.text.TextUtils;

import cn.com.pelribex.control.http.bean.data.LogData;
import cn.com.pelribex.control.utils.LogWriter;

public class ControlLogger {

    public static void crmlog(String tag,String msg) {
        LogWriter.getInstance().log(new StringBuilder()
                .append("[")
                .append(tag)
                .append("]")
                .append(msg)
                .toString());
    }

    /**
     * The [HTTP][tag] header and the url line are always written. Every later field gets its own
     * newline-prefixed, labelled line only when it is non-empty, so a LogData holding just a url
     * yields exactly two lines.
     */
    public static void logHttp(LogData logData) {
        StringBuffer sb = new StringBuffer("[HTTP]");
        sb.append("[");
        sb.append(logData.getTag());
        sb.append("]\n");
        sb.append("[url]");
        sb.append(logData.getUrl());

        if(!TextUtils.isEmpty(logData.getRequestTime())){
            sb.append("\n");
            sb.append("[request-time]");
            sb.append(logData.getRequestTime());
        }

        if(!TextUtils.isEmpty(logData.getRequest())){
            sb.append("\n");
            sb.append("[request]");
            sb.append(logData.getRequest());
        }

        if(!TextUtils.isEmpty(logData.getEncryptRequest())){
            sb.append("\n");
            sb.append("[encrypt-request]");
            sb.append(logData.getEncryptRequest());
        }

        if(!TextUtils.isEmpty(logData.getSystype())){
            sb.append("\n");
            sb.append("[systype]");
            sb.append(logData.getSystype());
        }

        // Whether this line appears depends on the response alone; the response time is written
        // straight before the body with no separator of its own.
        if(!TextUtils.isEmpty(logData.getResponse())){
            sb.append("\n");
            sb.append("[response]");
            sb.append(logData.getResponseTime());
            sb.append(logData.getResponse());
        }

        if(!TextUtils.isEmpty(logData.getException())){
            sb.append("\n");
            sb.append("[exception]");
            sb.append(logData.getException());
        }

        LogWriter.getInstance().log(sb.toString());
    }

    /**
     * 日志记录异常追踪
     */
    public static void logTrace(String tag,String msg, Throwable t) {
        StringBuffer sb = new StringBuffer(msg + ": " + t.getMessage());
        StackTraceElement[] stack = t.getStackTrace();
        if (stack != null) {
            // Each frame is followed by a newline, so with a non-empty stack the text ends in a
            // trailing newline.
            for (StackTraceElement s : stack) {
                sb.append(s.toString());
                sb.append("\n");
            }
        }
        crmlog(tag,sb.toString());
    }
}
