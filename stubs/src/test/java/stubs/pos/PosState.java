package stubs.pos;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stands in for the restaurant POS host's data: shop, areas and points, KDS plans, product
 * departments, app versions and the open orders, loaded from a JSON data file (see
 * stubs/src/test/resources/pos/sample.json). Every "...MinutesAgo" in the file is turned into an
 * absolute time at load. Answers are built from this state in the JSON shapes the app reads.
 */
public class PosState {
    private static final Gson GSON = new Gson();
    private static final long MINUTE = 60 * 1000L;

    long shopId;
    String shopName;
    String cyVersion;
    String protocolVersion;
    boolean servePlayerUrlFlag;
    JsonArray areas;
    JsonArray points;
    JsonArray kdsPlans;
    boolean productCustomization;
    JsonArray productDepts;
    JsonArray versions;
    final List<Order> orders = new ArrayList<>();
    private long nextId = 900000;

    /** One open table. */
    static class Order {
        String orderCode;
        long pointId;
        int peopleQty;
        long openedAt;
        final List<Dish> dishes = new ArrayList<>();
    }

    /** One dish of an order; times are ms, 0 = not happened. */
    static class Dish {
        long kscId;
        long itemId;
        String itemName;
        String sizeName = "-";
        String unitName = "份";
        float qty = 1;
        List<Long> kdsPlanIds = new ArrayList<>();
        String productDept;
        long smallClassId;
        String smallClassName;
        long bigClassId;
        String bigClassName;
        int serveWayId;
        int standardTime = 20;
        int warnTime = 15;
        String remark;
        boolean gift;
        boolean added;
        int callUpType;
        long orderedAt;
        long calledUpAt;
        long servedAt;
        long hurriedAt;
        long pausedAt;
        long pausedTotal;
    }

    static PosState load(String dataFile) throws IOException {
        JsonObject root;
        if (dataFile == null) {
            InputStream in = PosState.class.getResourceAsStream("/pos/sample.json");
            if (in == null) {
                throw new IOException("pos/sample.json not on the classpath");
            }
            try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
                root = GSON.fromJson(r, JsonObject.class);
            }
        } else {
            try (Reader r = Files.newBufferedReader(Paths.get(dataFile), StandardCharsets.UTF_8)) {
                root = GSON.fromJson(r, JsonObject.class);
            }
        }
        long now = System.currentTimeMillis();
        PosState s = new PosState();
        JsonObject shop = root.getAsJsonObject("shop");
        s.shopId = shop.get("id").getAsLong();
        s.shopName = shop.get("name").getAsString();
        s.cyVersion = str(root, "cyVersion", "");
        s.protocolVersion = str(root, "protocolVersion", "1.1.6");
        s.servePlayerUrlFlag = root.has("servePlayerUrlFlag") && root.get("servePlayerUrlFlag").getAsBoolean();
        s.areas = arr(root, "areas");
        s.points = arr(root, "points");
        s.kdsPlans = arr(root, "kdsPlans");
        JsonObject depts = root.has("productDepts") ? root.getAsJsonObject("productDepts") : new JsonObject();
        s.productCustomization = depts.has("enabled") && depts.get("enabled").getAsBoolean();
        s.productDepts = arr(depts, "list");
        s.versions = arr(root, "versions");
        for (JsonElement oe : arr(root, "orders")) {
            JsonObject o = oe.getAsJsonObject();
            Order order = new Order();
            order.pointId = o.get("pointId").getAsLong();
            order.orderCode = str(o, "orderCode", "DD" + order.pointId);
            order.peopleQty = o.has("peopleQty") ? o.get("peopleQty").getAsInt() : 0;
            order.openedAt = ago(now, o, "openedMinutesAgo");
            for (JsonElement de : arr(o, "dishes")) {
                JsonObject d = de.getAsJsonObject();
                Dish dish = new Dish();
                dish.kscId = d.get("kscId").getAsLong();
                dish.itemId = d.get("itemId").getAsLong();
                dish.itemName = d.get("itemName").getAsString();
                dish.sizeName = str(d, "sizeName", "-");
                dish.unitName = str(d, "unitName", "份");
                dish.qty = d.has("qty") ? d.get("qty").getAsFloat() : 1;
                for (JsonElement k : arr(d, "kdsPlanIds")) {
                    dish.kdsPlanIds.add(k.getAsLong());
                }
                dish.productDept = str(d, "productDept", null);
                dish.smallClassId = d.has("smallClassId") ? d.get("smallClassId").getAsLong() : 0;
                dish.smallClassName = str(d, "smallClassName", null);
                dish.bigClassId = d.has("bigClassId") ? d.get("bigClassId").getAsLong() : 0;
                dish.bigClassName = str(d, "bigClassName", null);
                dish.serveWayId = d.has("serveWayId") ? d.get("serveWayId").getAsInt() : 0;
                dish.standardTime = d.has("standardTime") ? d.get("standardTime").getAsInt() : 20;
                dish.warnTime = d.has("warnTime") ? d.get("warnTime").getAsInt() : 15;
                dish.remark = str(d, "remark", null);
                dish.gift = d.has("gift") && d.get("gift").getAsBoolean();
                dish.added = d.has("added") && d.get("added").getAsBoolean();
                dish.orderedAt = d.has("orderedMinutesAgo") ? ago(now, d, "orderedMinutesAgo") : order.openedAt;
                // Dishes served "at call" (叫起, serveWayId 1) wait until called up; the others
                // start when ordered unless the file says otherwise.
                if (d.has("calledUpMinutesAgo")) {
                    dish.calledUpAt = ago(now, d, "calledUpMinutesAgo");
                } else if (dish.serveWayId != 1) {
                    dish.calledUpAt = dish.orderedAt;
                }
                dish.servedAt = ago(now, d, "servedMinutesAgo");
                dish.hurriedAt = ago(now, d, "hurriedMinutesAgo");
                dish.pausedAt = ago(now, d, "pausedMinutesAgo");
                order.dishes.add(dish);
            }
            s.orders.add(order);
        }
        return s;
    }

    private static JsonArray arr(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonArray() ? o.getAsJsonArray(key) : new JsonArray();
    }

    private static String str(JsonObject o, String key, String def) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : def;
    }

    private static long ago(long now, JsonObject o, String key) {
        if (!o.has(key) || o.get(key).isJsonNull()) {
            return 0;
        }
        return now - Math.round(o.get(key).getAsDouble() * MINUTE);
    }

    // ---- look-ups ----

    JsonObject point(long pointId) {
        for (JsonElement p : points) {
            if (p.getAsJsonObject().get("pointId").getAsLong() == pointId) {
                return p.getAsJsonObject();
            }
        }
        return null;
    }

    boolean hasKdsPlan(long id) {
        for (JsonElement k : kdsPlans) {
            if (k.getAsJsonObject().get("id").getAsLong() == id) {
                return true;
            }
        }
        return false;
    }

    Order order(long pointId) {
        for (Order o : orders) {
            if (o.pointId == pointId) {
                return o;
            }
        }
        return null;
    }

    Order orderOf(long kscId) {
        for (Order o : orders) {
            for (Dish d : o.dishes) {
                if (d.kscId == kscId) {
                    return o;
                }
            }
        }
        throw new IllegalArgumentException("no dish with kscId " + kscId);
    }

    Dish dish(long kscId) {
        for (Dish d : orderOf(kscId).dishes) {
            if (d.kscId == kscId) {
                return d;
            }
        }
        return null;
    }

    private String deptColor(String dept) {
        for (JsonElement e : productDepts) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("productName").getAsString().equals(dept)) {
                return str(o, "color", null);
            }
        }
        return null;
    }

    // ---- changes (the caller pushes afterwards) ----

    Dish addDish(long pointId, String itemName, float qty, long kdsPlanId) {
        if (point(pointId) == null) {
            throw new IllegalArgumentException("unknown point " + pointId);
        }
        long now = System.currentTimeMillis();
        Order order = order(pointId);
        Dish dish = new Dish();
        if (order == null) {
            order = new Order();
            order.pointId = pointId;
            order.orderCode = "DD" + (nextId++);
            order.openedAt = now;
            orders.add(order);
        } else {
            dish.added = true;
        }
        dish.kscId = nextId++;
        dish.itemId = nextId++;
        dish.itemName = itemName;
        dish.qty = qty;
        if (kdsPlanId != 0) {
            dish.kdsPlanIds.add(kdsPlanId);
        }
        dish.orderedAt = now;
        dish.calledUpAt = now;
        order.dishes.add(dish);
        return dish;
    }

    void callUp(Dish d) {
        d.calledUpAt = System.currentTimeMillis();
        d.callUpType = 8;
    }

    void hurry(Dish d) {
        d.hurriedAt = System.currentTimeMillis();
    }

    void pause(Dish d) {
        if (d.pausedAt == 0) {
            d.pausedAt = System.currentTimeMillis();
        }
    }

    void resume(Dish d) {
        if (d.pausedAt != 0) {
            d.pausedTotal += System.currentTimeMillis() - d.pausedAt;
            d.pausedAt = 0;
        }
    }

    void markServed(Dish d) {
        if (d.calledUpAt == 0) {
            d.calledUpAt = System.currentTimeMillis();
        }
        d.servedAt = System.currentTimeMillis();
    }

    // ---- answers ----

    JsonObject regdev() {
        JsonObject o = new JsonObject();
        o.addProperty("cyVersion", cyVersion);
        o.addProperty("protocolVersion", protocolVersion);
        o.addProperty("shopId", shopId);
        o.addProperty("shopName", shopName);
        o.addProperty("servePlayerUrlFlag", servePlayerUrlFlag);
        return o;
    }

    JsonObject pointList() {
        JsonArray list = new JsonArray();
        for (JsonElement e : points) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            for (JsonElement a : areas) {
                if (a.getAsJsonObject().get("areaId").getAsLong() == p.get("areaId").getAsLong()) {
                    p.add("areaName", a.getAsJsonObject().get("areaName"));
                }
            }
            if (!p.has("displayName")) {
                p.add("displayName", p.get("pointName"));
            }
            list.add(p);
        }
        JsonObject o = new JsonObject();
        o.add("areaList", areas);
        o.add("pointList", list);
        return o;
    }

    JsonObject kdsPlanList() {
        JsonObject o = new JsonObject();
        o.add("kdsPlanList", kdsPlans);
        return o;
    }

    JsonObject productDeptInfo() {
        long now = System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("isEnableProductCustomization", productCustomization ? 1 : 0);
        o.addProperty("serverTime", fmt("yyyy-MM-dd HH:mm:ss", now));
        o.addProperty("timestamp", now);
        o.add("callUpProductDeptInfos", productDepts);
        return o;
    }

    /** getdisplaydata; with pointInfo true also the point-mode fields of getdisplaydatabypoint. */
    JsonObject displayData(JsonObject params, boolean pointInfo) {
        long now = System.currentTimeMillis();
        Set<Long> pointIds = new HashSet<>();
        long kdsPlanId = 0;
        int showHours = 0;
        if (params != null) {
            for (JsonElement e : arr(params, "pointIds")) {
                pointIds.add(e.getAsLong());
            }
            kdsPlanId = params.has("kdsPlanId") ? params.get("kdsPlanId").getAsLong() : 0;
            showHours = params.has("showHours") ? params.get("showHours").getAsInt() : 0;
        }
        JsonArray groups = new JsonArray();
        List<Dish> shown = new ArrayList<>();
        for (Order o : orders) {
            if (!pointIds.isEmpty() && !pointIds.contains(o.pointId)) {
                continue;
            }
            if (showHours > 0 && now - o.openedAt > showHours * 60 * MINUTE) {
                continue;
            }
            List<Dish> dishes = new ArrayList<>();
            for (Dish d : o.dishes) {
                if (kdsPlanId == 0 || d.kdsPlanIds.contains(kdsPlanId)) {
                    dishes.add(d);
                }
            }
            if (dishes.isEmpty() && !o.dishes.isEmpty()) {
                continue;
            }
            shown.addAll(dishes);
            groups.add(group(o, dishes));
        }
        JsonObject r = new JsonObject();
        r.addProperty("displayDataCode", md5(GSON.toJson(groups)));
        r.addProperty("serverTime", fmt("yyyy-MM-dd HH:mm:ss", now));
        r.addProperty("timestamp", now);
        r.add("kitchenControlBsList", groups);
        r.add("showList", new JsonArray());
        if (pointInfo) {
            JsonArray infos = new JsonArray();
            for (JsonElement e : points) {
                JsonObject p = e.getAsJsonObject();
                long id = p.get("pointId").getAsLong();
                if (!pointIds.isEmpty() && !pointIds.contains(id)) {
                    continue;
                }
                JsonObject info = new JsonObject();
                info.addProperty("id", String.valueOf(id));
                info.add("name", p.get("pointName"));
                info.add("code", p.get("pointCode"));
                info.addProperty("areaId", p.get("areaId").getAsString());
                info.addProperty("typeId", str(p, "typeId", ""));
                info.addProperty("pinyin", str(p, "pinyin", ""));
                info.addProperty("enable", order(id) != null);
                info.addProperty("bookPoint", p.has("bookName"));
                info.addProperty("displayName", str(p, "bookName", ""));
                infos.add(info);
            }
            r.add("pointInfoList", infos);
            r.add("kitchenControlBsChart", chart(shown));
        }
        return r;
    }

    private JsonObject group(Order o, List<Dish> dishes) {
        JsonObject p = point(o.pointId);
        JsonObject g = new JsonObject();
        g.addProperty("pointId", String.valueOf(o.pointId));
        g.addProperty("pointCode", p == null ? "" : p.get("pointCode").getAsString());
        g.addProperty("name", p == null ? String.valueOf(o.pointId) : p.get("pointName").getAsString());
        g.addProperty("orderCode", o.orderCode);
        g.addProperty("orderType", 0);
        g.addProperty("saleTypeId", p == null || !p.has("saleTypeId") ? 1 : p.get("saleTypeId").getAsInt());
        g.addProperty("saleTypeName", p == null ? "堂食" : str(p, "saleTypeName", "堂食"));
        g.addProperty("pointAreaId", p == null ? 0 : p.get("areaId").getAsLong());
        g.addProperty("peopleQty", o.peopleQty);
        g.addProperty("openTime", fmt("HH:mm", o.openedAt));
        g.addProperty("openTimeTemp", o.openedAt);
        g.addProperty("createTime", fmt("yyyy-MM-dd HH:mm:ss", o.openedAt));
        g.addProperty("createTimeForTimeStamp", o.openedAt);
        long firstCallUp = 0;
        int served = 0;
        int unserved = 0;
        float servedQty = 0;
        boolean callUpWay = false;
        boolean allPaused = false;
        String color = null;
        JsonArray items = new JsonArray();
        for (Dish d : dishes) {
            if (d.calledUpAt != 0 && (firstCallUp == 0 || d.calledUpAt < firstCallUp)) {
                firstCallUp = d.calledUpAt;
            }
            if (d.servedAt != 0) {
                served++;
                servedQty += d.qty;
            } else {
                if (unserved == 0) {
                    allPaused = true;
                    color = deptColor(d.productDept);
                }
                unserved++;
                allPaused &= d.pausedAt != 0;
            }
            callUpWay |= d.serveWayId == 1;
            items.add(dish(d));
        }
        if (firstCallUp != 0) {
            g.addProperty("firstFoodCallUpTime", fmt("yyyy-MM-dd HH:mm:ss.SSS", firstCallUp));
            g.addProperty("firstFoodCallUpTimeTimeStamp", firstCallUp);
        }
        // Only matters for groups without dishes; the app recomputes it from the first dish.
        g.addProperty("groupPriorityState", allPaused ? 8 : firstCallUp == 0 ? 9 : 5);
        g.addProperty("groupStopFlag", allPaused ? 1 : 2);
        g.addProperty("groupServeWayCallUp", callUpWay ? "1" : "0");
        g.addProperty("serverWayName", callUpWay ? "叫起" : "即起");
        g.addProperty("servedQty", servedQty);
        g.addProperty("servingNum", served);
        g.addProperty("unServingNum", unserved);
        if (color != null) {
            g.addProperty("productDeptColor", color);
        }
        g.addProperty("refreshType", 0);
        g.add("kitchenControlItemBeanList", items);
        return g;
    }

    private JsonObject dish(Dish d) {
        JsonObject o = new JsonObject();
        o.addProperty("kscId", d.kscId);
        o.addProperty("itemId", d.itemId);
        o.addProperty("scId", d.itemId * 10);
        o.addProperty("itemName", d.itemName);
        o.addProperty("sizeName", d.sizeName);
        o.addProperty("unitName", d.unitName);
        o.addProperty("pkgFlg", 0);
        o.addProperty("lastQty", d.qty);
        o.addProperty("origQty", d.qty);
        o.addProperty("coUnknowQty", 0);
        o.addProperty("smallClassId", d.smallClassId);
        if (d.smallClassName != null) {
            o.addProperty("smallClassName", d.smallClassName);
        }
        o.addProperty("bigClassId", d.bigClassId);
        if (d.bigClassName != null) {
            o.addProperty("bigClassName", d.bigClassName);
        }
        if (d.productDept != null) {
            o.addProperty("productDeptName", d.productDept);
        }
        o.addProperty("callUpType", d.callUpType);
        o.addProperty("createTime", fmt("yyyy-MM-dd HH:mm:ss.SSS", d.orderedAt));
        o.addProperty("createTimeForTimeStamp", d.orderedAt);
        if (d.calledUpAt != 0) {
            o.addProperty("callUpTime", fmt("yyyy-MM-dd HH:mm:ss.SSS", d.calledUpAt));
            o.addProperty("callUpTimeTimeStamp", d.calledUpAt);
        }
        o.addProperty("stopFlg", d.pausedAt != 0 ? 1 : 0);
        if (d.pausedAt != 0) {
            o.addProperty("stopTime", fmt("yyyy-MM-dd HH:mm:ss.SSS", d.pausedAt));
            o.addProperty("stopTimeTimeStamp", d.pausedAt);
        }
        o.addProperty("stopIntervalTime", d.pausedTotal);
        o.addProperty("hastenFlg", d.hurriedAt != 0 ? 1 : 0);
        if (d.hurriedAt != 0) {
            o.addProperty("hastenTime", fmt("yyyy-MM-dd HH:mm:ss.SSS", d.hurriedAt));
            o.addProperty("hastenTimeForTimeStamp", d.hurriedAt);
        }
        o.addProperty("warnTime", d.warnTime);
        o.addProperty("standardTime", d.standardTime);
        o.addProperty("serveWayId", d.serveWayId);
        o.addProperty("serveWayName", new String[]{"即起", "叫起", "慢起", "加急"}[d.serveWayId]);
        o.addProperty("serveWayCallUp", d.serveWayId == 1 ? "1" : "0");
        o.addProperty("kitchenFlg", d.servedAt != 0 ? 3 : 0);
        o.addProperty("ssType", d.added ? 2 : 0);
        o.addProperty("canyinSpeckState", d.added ? 14 : 0);
        o.addProperty("discFlg", d.gift ? 1 : 0);
        if (d.remark != null) {
            o.addProperty("remark", d.remark);
            o.addProperty("methodTextAndRemark", d.remark);
        }
        return o;
    }

    /** Today's figures over the given dishes: served counts, overtime share, top 3 by quantity. */
    private JsonObject chart(List<Dish> dishes) {
        int produced = 0;
        int timeOut = 0;
        int serving = 0;
        long totalMinutes = 0;
        Map<String, Float> qtyByName = new LinkedHashMap<>();
        for (Dish d : dishes) {
            Float q = qtyByName.get(d.itemName);
            qtyByName.put(d.itemName, (q == null ? 0 : q) + d.qty);
            if (d.servedAt == 0) {
                if (d.calledUpAt != 0) {
                    serving++;
                }
                continue;
            }
            produced++;
            long minutes = (d.servedAt - d.calledUpAt - d.pausedTotal) / MINUTE;
            totalMinutes += minutes;
            if (d.standardTime > 0 && minutes >= d.standardTime) {
                timeOut++;
            }
        }
        List<Map.Entry<String, Float>> top = new ArrayList<>(qtyByName.entrySet());
        top.sort((a, b) -> Float.compare(b.getValue(), a.getValue()));
        JsonArray top3 = new JsonArray();
        for (Map.Entry<String, Float> e : top.subList(0, Math.min(3, top.size()))) {
            JsonObject t = new JsonObject();
            t.addProperty("itemName", e.getKey());
            t.addProperty("saleQty", e.getValue());
            top3.add(t);
        }
        JsonObject c = new JsonObject();
        c.addProperty("todayProduceNum", produced);
        c.addProperty("noTimeOutProduceNum", produced - timeOut);
        c.addProperty("timeOutProduceNum", timeOut);
        c.addProperty("todayTimeOutStatistics", produced == 0 ? 0 : Math.round(timeOut * 100f / produced));
        c.add("salesVolumeTop3List", top3);
        c.addProperty("servingNum", serving);
        c.addProperty("avgTime", produced == 0 ? 0 : (int) (totalMinutes / produced));
        return c;
    }

    /** checkcondition: null when everything is known, else what is not. */
    String unknown(JsonObject params) {
        List<String> problems = new ArrayList<>();
        if (params != null) {
            for (JsonElement e : arr(params, "pointIds")) {
                if (point(e.getAsLong()) == null) {
                    problems.add("未知点位 " + e.getAsLong());
                }
            }
            long kds = params.has("kdsPlanId") ? params.get("kdsPlanId").getAsLong() : 0;
            if (kds != 0 && !hasKdsPlan(kds)) {
                problems.add("未知厨显方案 " + kds);
            }
        }
        return problems.isEmpty() ? null : String.join("，", problems);
    }

    static String fmt(String pattern, long time) {
        return new SimpleDateFormat(pattern).format(new Date(time));
    }

    static String md5(String s) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
