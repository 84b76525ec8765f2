/*
 * Answers every request through one dispatcher that strips the query and routes by path. Websocket
 * upgrades go to a Display listener, which keeps the open sockets in a shared set. The
 * order-change and push methods update PosState while holding its lock, then send JSON to each
 * socket and add it to pushes. Getdisplaydata answers are built under that lock but, once
 * holdDisplayData has set a latch, they wait for it off the lock. Settings, acknowledgements and
 * log uploads are kept in public lists for a test to read. Start builds the server and begins
 * listening; stop first releases any held answers, then closes the sockets and shuts down.
 */
package stubs.pos;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * Stands in, on one loopback port, for the servers the app talks to and which cannot be had here:
 * the restaurant POS host (http://&lt;Ip&gt;:7001: the /cy7/... POST endpoints, the display
 * websocket and the synthesized audio files), the update server of KcRequestService
 * (checkCy7AppVersion and the apk download) and the log-feedback server of the log upload
 * (/logfeedback/upload). State comes from a JSON data file (PosState); the order-changing methods
 * below change it and push to every connected display.
 *
 * <pre>
 * mvn -B -q test-compile exec:java -Dexec.classpathScope=test -Dexec.mainClass=stubs.pos.PosServer \
 *     -Dexec.arguments=--port,7001,--data,stubs/src/test/resources/pos/sample.json
 * </pre>
 * (-Dexec.args would also reach the build's own exec executions of the initialize phase; it works
 * only with exec:java alone, after a separate test-compile.)
 */
public class PosServer {
    private static final Gson GSON = new Gson();
    private static final String APP = "/cy7/canyin/ordererreceive/androidbigscreen/";
    private static final String WS = "/cy7/websocket/androidbigscreenwebsocketserver";

    private final MockWebServer server = new MockWebServer();
    private final PosState state;
    private final byte[] clip;
    private final Set<WebSocket> sockets = ConcurrentHashMap.newKeySet();
    private int fileCount;
    private volatile CountDownLatch hold;
    private final AtomicInteger held = new AtomicInteger();

    /** updatesettings bodies, in arrival order. */
    public final List<JsonObject> receivedSettings = new CopyOnWriteArrayList<>();
    /** confiremwebsocket bodies ({sessionPosId, socketUuid}), in arrival order. */
    public final List<JsonObject> acks = new CopyOnWriteArrayList<>();
    /** Every message pushed to the displays, in order. */
    public final List<JsonObject> pushes = new CopyOnWriteArrayList<>();
    /** /logfeedback/upload requests that carried a file. */
    public final List<LogUpload> logUploads = new CopyOnWriteArrayList<>();

    /** One log upload: its text parts and the "file" part. */
    public static class LogUpload {
        public final Map<String, String> fields;
        public final String fileName;
        public final byte[] file;

        LogUpload(Map<String, String> fields, String fileName, byte[] file) {
            this.fields = fields;
            this.fileName = fileName;
            this.file = file;
        }
    }

    private PosServer(PosState state) throws IOException {
        this.state = state;
        try (InputStream in = PosServer.class.getResourceAsStream("/pos/attention.mp3")) {
            if (in == null) {
                throw new IOException("pos/attention.mp3 not on the classpath");
            }
            clip = readAll(in);
        }
    }

    /**
     * Loads dataFile (null: pos/sample.json from the classpath) and listens on localhost:port
     * (0: any free port).
     */
    public static PosServer start(int port, String dataFile) throws IOException {
        PosServer s = new PosServer(PosState.load(dataFile));
        s.server.setDispatcher(new Dispatcher() {
            @Override
            public MockResponse dispatch(RecordedRequest request) {
                return s.dispatch(request);
            }
        });
        s.server.start(InetAddress.getByName("localhost"), port);
        return s;
    }

    public void stop() throws IOException {
        releaseDisplayData();
        for (WebSocket w : sockets) {
            w.close(1001, "server stopping");
        }
        server.shutdown();
    }

    /** Base URL without a trailing "/", e.g. http://localhost:7001 (the app's Ip setting). */
    public String url() {
        return "http://localhost:" + server.getPort();
    }

    public int port() {
        return server.getPort();
    }

    /** Displays connected to the websocket now. */
    public int connections() {
        return sockets.size();
    }

    public void setProtocolVersion(String protocolVersion) {
        synchronized (state) {
            state.protocolVersion = protocolVersion;
        }
    }

    public void setServePlayerUrlFlag(boolean servePlayerUrlFlag) {
        synchronized (state) {
            state.servePlayerUrlFlag = servePlayerUrlFlag;
        }
    }

    /**
     * From now on each getdisplaydata(bypoint) answer is built when its request comes, and sent
     * only once releaseDisplayData is called.
     */
    public void holdDisplayData() {
        hold = new CountDownLatch(1);
    }

    public void releaseDisplayData() {
        CountDownLatch h = hold;
        hold = null;
        if (h != null) {
            h.countDown();
        }
    }

    /** Display-data answers waiting now. */
    public int heldDisplayData() {
        return held.get();
    }

    // ---- order changes; each pushes to the displays ----

    /** Adds a dish, started at once, opening the table if it has no order. Returns its kscId. */
    public long addDish(long pointId, String itemName, float qty, long kdsPlanId) {
        synchronized (state) {
            boolean open = state.order(pointId) != null;
            PosState.Dish d = state.addDish(pointId, itemName, qty, kdsPlanId);
            push(pointId, d, open ? 14 : 0);
            return d.kscId;
        }
    }

    /** Calls up a waiting dish (起菜). */
    public void callUp(long kscId) {
        change(kscId, 8);
    }

    public void hurry(long kscId) {
        change(kscId, 7);
    }

    /** Pauses a dish (停菜). */
    public void pause(long kscId) {
        change(kscId, 18);
    }

    public void resume(long kscId) {
        change(kscId, 21);
    }

    public void markServed(long kscId) {
        change(kscId, 0);
    }

    /** Settles the table: its order leaves the display. */
    public void closeTable(long pointId) {
        synchronized (state) {
            if (state.orders.remove(state.order(pointId))) {
                push(pointId, null, 0);
            }
        }
    }

    /** Books a point for a guest: pointInfoList marks it bookPoint with the guest's name. */
    public void book(long pointId, String guestName) {
        synchronized (state) {
            state.point(pointId).addProperty("bookName", guestName);
        }
    }

    /** Tells the displays that the shop's settings changed (pushAction settingChange). */
    public void pushSettingChange() {
        JsonObject m = new JsonObject();
        m.addProperty("pushAction", "settingChange");
        m.addProperty("currentTimeMillis", String.valueOf(System.currentTimeMillis()));
        pushes.add(m);
        String text = GSON.toJson(m);
        for (WebSocket w : sockets) {
            w.send(text);
        }
    }

    private void change(long kscId, int refreshType) {
        synchronized (state) {
            PosState.Dish d = state.dish(kscId);
            switch (refreshType) {
                case 8: state.callUp(d); break;
                case 7: state.hurry(d); break;
                case 18: state.pause(d); break;
                case 21: state.resume(d); break;
                default: state.markServed(d); break;
            }
            push(state.orderOf(kscId).pointId, d, refreshType);
        }
    }

    /**
     * servePlayerUrlFlag false: the old-protocol message (CyPushData with VoiceData); true: a
     * speechInfo message whose entry (if any) names a clip this server serves.
     */
    private void push(long pointId, PosState.Dish d, int refreshType) {
        JsonObject m = new JsonObject();
        String uuid = UUID.randomUUID().toString();
        m.addProperty("uuid", uuid);
        m.addProperty("sessionPosId", "pos-" + state.shopId);
        m.addProperty("currentTimeMillis", String.valueOf(System.currentTimeMillis()));
        if (state.servePlayerUrlFlag) {
            m.addProperty("pushAction", "speechInfo");
            JsonArray list = new JsonArray();
            if (d != null && refreshType != 0) {
                JsonObject s = new JsonObject();
                s.addProperty("busiCode", refreshType);
                s.addProperty("devId", "allDevId");
                s.addProperty("itemId", d.itemId);
                s.add("kscIdList", longs(d.kscId));
                s.addProperty("speechPath", "/speech/" + uuid + ".mp3");
                list.add(s);
            }
            m.add("data", list);
        } else {
            m.addProperty("pushAction", "orderChange");
            JsonObject v = new JsonObject();
            v.addProperty("pointId", pointId);
            v.add("pointIdList", longs(pointId));
            v.add("smallClassIdList", new JsonArray());
            v.add("bigClassIdList", new JsonArray());
            v.add("itemIdList", d == null ? new JsonArray() : longs(d.itemId));
            v.addProperty("refreshType", refreshType);
            if (d != null && !d.kdsPlanIds.isEmpty()) {
                v.addProperty("kdsPlanId", d.kdsPlanIds.get(0));
            }
            JsonObject p = new JsonObject();
            p.addProperty("pointId", pointId);
            p.addProperty("orderFrom", 1);
            JsonArray points = new JsonArray();
            points.add(p);
            v.add("points", points);
            m.add("data", v);
        }
        pushes.add(m);
        String text = GSON.toJson(m);
        for (WebSocket w : sockets) {
            w.send(text);
        }
    }

    private static JsonArray longs(long... values) {
        JsonArray a = new JsonArray();
        for (long v : values) {
            a.add(v);
        }
        return a;
    }

    // ---- HTTP ----

    private MockResponse dispatch(RecordedRequest request) {
        String path = request.getPath();
        int q = path.indexOf('?');
        if (q >= 0) {
            path = path.substring(0, q);
        }
        if (path.equals(WS) || path.startsWith(WS + "/")) {
            return new MockResponse().withWebSocketUpgrade(new Display());
        }
        if (path.equals("/logfeedback/upload")) {
            return logUpload(request);
        }
        if (path.equals("/apk/control.apk")) {
            return new MockResponse()
                    .setHeader("Content-Type", "application/vnd.android.package-archive")
                    .setBody(new Buffer().write(placeholderApk()));
        }
        if ("GET".equals(request.getMethod()) && path.startsWith("/cy7/")) {
            return new MockResponse().setHeader("Content-Type", "audio/mpeg").setBody(new Buffer().write(clip));
        }
        JsonObject body = null;
        String text = request.getBody().readUtf8();
        if (!text.isEmpty()) {
            body = GSON.fromJson(text, JsonObject.class);
        }
        JsonObject params = body != null && body.has("params") && body.get("params").isJsonObject()
                ? body.getAsJsonObject("params") : null;
        if (path.equals(APP + "getdisplaydata") || path.equals(APP + "getdisplaydatabypoint")) {
            MockResponse answer;
            synchronized (state) {
                answer = ok(state.displayData(params, path.endsWith("bypoint")));
            }
            CountDownLatch h = hold;
            if (h != null) {
                // Waits off the state lock, so the order changes and their pushes go on.
                held.incrementAndGet();
                try {
                    h.await();
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                } finally {
                    held.decrementAndGet();
                }
            }
            return answer;
        }
        synchronized (state) {
            switch (path) {
                case APP + "regdev":
                    return ok(state.regdev());
                case APP + "pointlist":
                    return ok(state.pointList());
                case APP + "kdsplanlist":
                    return ok(state.kdsPlanList());
                case APP + "getproductdeptinfo":
                    return ok(state.productDeptInfo());
                case APP + "updatesettings":
                    receivedSettings.add(body);
                    return envelope(1, "保存成功", null);
                case APP + "confiremwebsocket":
                    acks.add(body);
                    return envelope(1, "确认成功", null);
                case APP + "checkcondition": {
                    String unknown = state.unknown(params);
                    return unknown == null ? envelope(1, "检测通过，点位和厨显方案均正常", null) : envelope(0, unknown, null);
                }
                case "/cy7/canyin/speech/speech/synthesisbatch":
                    return ok(synthesis(params));
                case "/fast/sysapi/system/version/checkCy7AppVersion": {
                    JsonArray list = new JsonArray();
                    for (JsonElement e : state.versions) {
                        JsonObject v = e.getAsJsonObject().deepCopy();
                        if (!v.has("appType")) {
                            v.addProperty("appType", "kitchen");
                        }
                        v.addProperty("downloadUrl", url() + "/apk/control.apk");
                        list.add(v);
                    }
                    return ok(list);
                }
                default:
                    return new MockResponse().setResponseCode(404);
            }
        }
    }

    /** One result per SpeckBean, each naming a clip under /cy7/speech/. */
    private JsonObject synthesis(JsonObject params) {
        JsonArray results = new JsonArray();
        if (params != null && params.has("speechSynthesisParamList")) {
            for (JsonElement e : params.getAsJsonArray("speechSynthesisParamList")) {
                JsonObject bean = e.getAsJsonObject();
                JsonObject r = new JsonObject();
                r.add("busiCode", bean.get("busiCode"));
                r.add("kscIdList", bean.has("kscIdList") ? bean.get("kscIdList") : new JsonArray());
                r.addProperty("fileName", "/speech/synth-" + (++fileCount) + ".mp3");
                results.add(r);
            }
        }
        JsonObject o = new JsonObject();
        o.add("speechResultList", results);
        return o;
    }

    private MockResponse logUpload(RecordedRequest request) {
        String type = request.getHeader("Content-Type");
        Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(type == null ? "" : type);
        Map<String, String> fields = new LinkedHashMap<>();
        String fileName = null;
        byte[] file = null;
        if (b.find()) {
            // ISO-8859-1 maps bytes to chars one to one, so the file part survives the split.
            String all = new String(request.getBody().readByteArray(), StandardCharsets.ISO_8859_1);
            String delimiter = "--" + b.group(1);
            int pos = all.indexOf(delimiter);
            while (pos >= 0 && !all.startsWith("--", pos + delimiter.length())) {
                int next = all.indexOf("\r\n" + delimiter, pos + delimiter.length());
                if (next < 0) {
                    break;
                }
                String part = all.substring(pos + delimiter.length() + 2, next);
                int split = part.indexOf("\r\n\r\n");
                String headers = new String(part.substring(0, split).getBytes(StandardCharsets.ISO_8859_1),
                        StandardCharsets.UTF_8);
                byte[] content = part.substring(split + 4).getBytes(StandardCharsets.ISO_8859_1);
                Matcher name = Pattern.compile("(?:^|[;\\s])name=\"([^\"]*)\"").matcher(headers);
                Matcher fn = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
                String partName = name.find() ? name.group(1) : "";
                if (partName.equals("file")) {
                    fileName = fn.find() ? fn.group(1) : "file";
                    file = content;
                } else {
                    fields.put(partName, new String(content, StandardCharsets.UTF_8));
                }
                pos = next + 2;
            }
        }
        if (file == null) {
            return envelope(0, "没有收到日志文件(file)", null);
        }
        logUploads.add(new LogUpload(Collections.unmodifiableMap(fields), fileName, file));
        return envelope(1, "上传成功", null);
    }

    private static MockResponse ok(JsonElement data) {
        return envelope(1, "成功", data);
    }

    private static MockResponse envelope(int result, String msg, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("result", result);
        o.addProperty("msg", msg);
        if (data != null) {
            o.add("data", data);
        }
        return new MockResponse()
                .setHeader("Content-Type", "application/json; charset=UTF-8")
                .setBody(GSON.toJson(o));
    }

    private static byte[] placeholderApk() {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("placeholder.txt"));
                zip.write("PosServer placeholder apk".getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** One connected display: answers "ping" with "pong" and receives the pushes. */
    private class Display extends WebSocketListener {
        @Override
        public void onOpen(WebSocket webSocket, Response response) {
            sockets.add(webSocket);
        }

        @Override
        public void onMessage(WebSocket webSocket, String text) {
            if (text.equals("ping")) {
                webSocket.send("pong");
            }
        }

        @Override
        public void onClosing(WebSocket webSocket, int code, String reason) {
            sockets.remove(webSocket);
            webSocket.close(1000, null);
        }

        @Override
        public void onClosed(WebSocket webSocket, int code, String reason) {
            sockets.remove(webSocket);
        }

        @Override
        public void onFailure(WebSocket webSocket, Throwable t, Response response) {
            sockets.remove(webSocket);
        }
    }

    /** --port N (7001) --data FILE (classpath pos/sample.json) --protocol V --serve-player-url-flag B */
    public static void main(String[] args) throws Exception {
        int port = 7001;
        String data = null;
        String protocol = null;
        String flag = null;
        for (int i = 0; i + 1 < args.length; i += 2) {
            switch (args[i]) {
                case "--port": port = Integer.parseInt(args[i + 1]); break;
                case "--data": data = args[i + 1]; break;
                case "--protocol": protocol = args[i + 1]; break;
                case "--serve-player-url-flag": flag = args[i + 1]; break;
                default: throw new IllegalArgumentException("unknown option " + args[i]);
            }
        }
        if (args.length % 2 != 0) {
            throw new IllegalArgumentException("option without value: " + args[args.length - 1]);
        }
        PosServer s = start(port, data);
        if (protocol != null) {
            s.setProtocolVersion(protocol);
        }
        if (flag != null) {
            s.setServePlayerUrlFlag(Boolean.parseBoolean(flag));
        }
        System.out.println("PosServer (stand-in POS, update and log-feedback server) on " + s.url());
        Thread.currentThread().join();
    }

    /** Sends the text to the displays as it is, e.g. a message in neither push protocol. */
    public void pushText(String text) {
        for (WebSocket w : sockets) {
            w.send(text);
        }
    }
}
