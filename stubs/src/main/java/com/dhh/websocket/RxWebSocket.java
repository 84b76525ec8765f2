// Stand-in for the RxWebSocket library (com.dhh.websocket), which no registry here serves.
// Written from its one caller, GetPushDataService, on top of OkHttp's websocket client.
package com.dhh.websocket;

import android.util.Log;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicLong;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

public class RxWebSocket {

    private static final String TAG = "RxWebSocket";
    private static final OkHttpClient client = new OkHttpClient();
    /** Open socket of each url, used by asyncSend. */
    private static final Map<String, WebSocket> sockets = new ConcurrentHashMap<>();
    private static volatile Config config = new Config.Builder().build();

    public static void setConfig(Config config) {
        RxWebSocket.config = config;
    }

    /**
     * Emits an open event once connected and then each text message. When the connection fails
     * or closes, or nothing arrives within the timeout, it emits a reconnect event, waits the
     * configured interval and connects again. Disposing closes the socket.
     */
    public static Observable<WebSocketInfo> get(String url, long timeout, TimeUnit unit) {
        return connect(url, unit.toMillis(timeout))
                .onErrorResumeNext((Throwable e) -> {
                    log("reconnect " + url + ": " + e);
                    return Observable.just(new WebSocketInfo(null, false, true))
                            .concatWith(Observable.error(e));
                })
                .retryWhen(errors -> errors.flatMap(e -> {
                    Config c = config;
                    return Observable.timer(c.reconnectInterval, c.reconnectIntervalUnit);
                }));
    }

    /** Sends on the open socket of url; does nothing when there is none. */
    public static void asyncSend(String url, String msg) {
        // With no open socket this stub only logs; the library's asyncSend instead opens a
        // connection, sends the message and closes it.
        WebSocket webSocket = sockets.get(url);
        if (webSocket != null) {
            webSocket.send(msg);
        } else {
            log("no open socket for " + url);
        }
    }

    /**
     * One connection: open and messages, then one error when it fails, closes or stays silent
     * for timeoutMillis. Every end goes through one serialized emitter, so a late second end
     * (a close after a timeout) is dropped instead of reaching RxJava's global error handler.
     */
    private static Observable<WebSocketInfo> connect(String url, long timeoutMillis) {
        return Observable.create(source -> {
            ObservableEmitter<WebSocketInfo> emitter = source.serialize();
            AtomicLong lastHeard = new AtomicLong(System.currentTimeMillis());
            Request request = new Request.Builder().url(url).build();
            WebSocket webSocket = client.newWebSocket(request, new WebSocketListener() {
                @Override
                public void onOpen(WebSocket webSocket, Response response) {
                    log("open " + url);
                    lastHeard.set(System.currentTimeMillis());
                    if (!emitter.isDisposed()) {
                        sockets.put(url, webSocket);
                        emitter.onNext(new WebSocketInfo(null, true, false));
                    }
                }

                @Override
                public void onMessage(WebSocket webSocket, String text) {
                    log("message " + text);
                    lastHeard.set(System.currentTimeMillis());
                    emitter.onNext(new WebSocketInfo(text, false, false));
                }

                @Override
                public void onClosing(WebSocket webSocket, int code, String reason) {
                    webSocket.close(1000, null);
                    sockets.remove(url, webSocket);
                    emitter.tryOnError(new IOException("closed by server: " + code + " " + reason));
                }

                @Override
                public void onClosed(WebSocket webSocket, int code, String reason) {
                    sockets.remove(url, webSocket);
                    emitter.tryOnError(new IOException("closed: " + code + " " + reason));
                }

                @Override
                public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                    sockets.remove(url, webSocket);
                    emitter.tryOnError(t);
                }
            });
            Disposable watchdog = Schedulers.computation().schedulePeriodicallyDirect(() -> {
                if (System.currentTimeMillis() - lastHeard.get() >= timeoutMillis) {
                    emitter.tryOnError(new TimeoutException("no message for " + timeoutMillis + " ms"));
                }
            }, timeoutMillis, Math.max(1, timeoutMillis / 4), TimeUnit.MILLISECONDS);
            emitter.setCancellable(() -> {
                watchdog.dispose();
                sockets.remove(url, webSocket);
                webSocket.close(1000, null);
            });
        });
    }

    private static void log(String msg) {
        if (config.showLog) {
            Log.d(TAG, msg);
        }
    }
}
