// Stand-in for the private log-feedback library (com.pelribex.logfeedback), which no registry
// here serves. Written from its callers (SplashActivity, ExceptionCheckViewModel): it knows where
// the app's log files are, uploads them zipped to the log-feedback endpoint, and deletes them.
package com.pelribex.logfeedback;

import android.app.Application;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import io.reactivex.Observable;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class LoggerUtils {

    /** Endpoint; the system property logfeedback.url overrides it. */
    private static final String DEFAULT_URL = "http://localhost:7001/logfeedback/upload";
    private static final OkHttpClient client = new OkHttpClient();

    private static String logPath;

    /**
     * Records the log folder and how many days its files are kept; files older than that are
     * deleted now.
     */
    public static void init(Application application, String logPath, int days) {
        LoggerUtils.logPath = logPath;
        long oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(days);
        for (File file : logFiles()) {
            if (file.lastModified() < oldest) {
                file.delete();
            }
        }
    }

    /**
     * Zips every file of the log folder and posts it with the info as multipart/form-data.
     * Emits the server's msg when it answers result 1; fails with FeedbackException when there
     * is nothing to send, on an HTTP error, or when result is not 1. Runs where it is subscribed.
     */
    public static Observable<String> uploadFeedback(FeedBackInfo info) {
        return Observable.fromCallable(() -> {
            List<File> files = logFiles();
            if (files.isEmpty()) {
                throw new FeedbackException("没有可上传的日志");
            }
            RequestBody body = new MultipartBody.Builder()
                    .setType(MultipartBody.FORM)
                    .addFormDataPart("code", info.getCode())
                    .addFormDataPart("version", info.getVersion())
                    .addFormDataPart("shopName", info.getShopName())
                    .addFormDataPart("appName", info.getAppName())
                    .addFormDataPart("devId", info.getDevId())
                    .addFormDataPart("content", info.getContent())
                    .addFormDataPart("file", "logs.zip",
                            RequestBody.create(MediaType.get("application/zip"), zip(files)))
                    .build();
            Request request = new Request.Builder()
                    .url(System.getProperty("logfeedback.url", DEFAULT_URL))
                    .post(body)
                    .build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) {
                    throw new FeedbackException("日志上传失败：HTTP " + response.code());
                }
                Result result = new Gson().fromJson(response.body().string(), Result.class);
                if (result == null || result.result != 1) {
                    throw new FeedbackException(result == null || result.msg == null
                            ? "日志上传失败" : result.msg);
                }
                return result.msg == null ? "" : result.msg;
            }
        });
    }

    /** Deletes the log files. */
    public static void deleteAll() {
        for (File file : logFiles()) {
            file.delete();
        }
    }

    private static List<File> logFiles() {
        List<File> list = new ArrayList<>();
        File[] files = logPath == null ? null : new File(logPath).listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    list.add(file);
                }
            }
        }
        return list;
    }

    private static byte[] zip(List<File> files) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            byte[] buffer = new byte[8192];
            for (File file : files) {
                zip.putNextEntry(new ZipEntry(file.getName()));
                try (InputStream in = new FileInputStream(file)) {
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        zip.write(buffer, 0, n);
                    }
                }
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** Server answer: {"result":1,"msg":"..."}. */
    private static class Result {
        int result;
        String msg;
    }
}
