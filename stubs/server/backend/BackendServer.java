// Stand-in for the app's backend server (not to be had here): see the class comment and README "Backend stand-in".
package backend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;
import java.util.function.Predicate;

/**
 * Stand-in for the app's backend (the server behind {@code http/HttpApi} and {@code net/ellazo/ApiService}),
 * which can't be had here. It answers every path of both interfaces with the {@code {code, message, data}}
 * envelope, keeps what each user (by token) saves in memory and computes what is queried from it; the
 * catalogue the app only reads comes from {@code catalogue.json} beside this class. Orders are created
 * unpaid; only test code marks one paid ({@link #markPaid}). Binds to 127.0.0.1.
 */
public class BackendServer {
    /** The message BaseObserver looks for. */
    public static final String NOT_LOGGED_IN = "用户未登录";
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    /** vipExpireTime, with the "T" the Me tab cuts the date at. */
    private static final DateTimeFormatter EXPIRY = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss");
    private static final Gson GSON = new Gson();
    private static final Object UNKNOWN = new Object();
    /** The collect type the food dialogs send, as the key prefix of a collected food. */
    private static final String FOOD = "0:";
    /** Paths answered without a token: the login and what the app reads before it. */
    private static final Set<String> OPEN = Set.of("user/login", "app_version/latest", "data_dict/advertisement",
            "data_dict/detect_frequency", "data_dict/func_switch", "data_dict/adv_location", "food_detail/categories");

    private final HttpServer http;
    /** The catalogue the app only reads (catalogue.json); tests may change an answer in it. */
    public final JsonObject cat;
    private final Map<String, User> byToken = new ConcurrentHashMap<>();
    private final Map<String, User> byDevice = new ConcurrentHashMap<>();
    private final Map<String, JsonObject> orders = new ConcurrentHashMap<>();
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private final AtomicInteger ids = new AtomicInteger(1000);

    /** What one user has saved. */
    static class User {
        String id, token;
        int vipLevel;
        String vipExpireTime = "";
        boolean isNew = true;
        final JsonObject profile = new JsonObject();
        final List<JsonObject> hr = new ArrayList<>(), bp = new ArrayList<>(), bo = new ArrayList<>(),
                diet = new ArrayList<>(), sports = new ArrayList<>(), motions = new ArrayList<>(),
                exes = new ArrayList<>(), feedback = new ArrayList<>();
        final Map<String, Integer> water = new LinkedHashMap<>(), coins = new LinkedHashMap<>();
        final Map<String, JsonObject> walks = new LinkedHashMap<>();
        final Set<String> collects = new HashSet<>(), likes = new HashSet<>(), checkIns = new HashSet<>();
        JsonObject express, plan, exe;
        int cookbookId;
        LocalDate cookbookStart;
    }

    private static BackendServer shared;
    /** The JVM's server's markPaid, kept where a sandbox with its own class loader finds it. */
    private static final String MARK_PAID = "health.server.markPaid";
    /** In such a sandbox: the app talks to the JVM's server, so orders are marked paid there. */
    private Consumer<String> appServerMarkPaid;

    /** Who the last request with a valid token came from, as the server resolved it. Read by tests. */
    public record Caller(String token, String userId, int vipLevel) {
    }

    public volatile Caller lastCaller;

    /** The zone the app reads the server's times in (app/player/DateUtils). */
    public static final ZoneId ZONE = ZoneId.of("GMT+8");
    /** The server's time, which stamps what is saved; a test moves it to save records on other days. */
    public volatile Clock clock = Clock.system(ZONE);

    /**
     * One running server for the tests and the start in this JVM (class loader), on the port the
     * health.server setting names (the build gives it, pom.xml); without the setting on a free port,
     * and the setting then points at it (call it before AppConstants is first loaded).
     */
    public static synchronized BackendServer shared() throws IOException {
        if (shared == null) {
            String setting = System.getProperty("health.server");
            try {
                shared = new BackendServer(setting == null ? 0 : URI.create(setting).getPort()).start();
            } catch (BindException e) {
                // A test sandbox with its own class loader: the JVM's server already holds that port,
                // and the app, reading the setting, talks to it.
                shared = new BackendServer(0).start();
                @SuppressWarnings("unchecked")
                Consumer<String> markPaid = (Consumer<String>) System.getProperties().get(MARK_PAID);
                shared.appServerMarkPaid = markPaid;
                return shared;
            }
            System.setProperty("health.server", shared.baseUrl());
            System.getProperties().put(MARK_PAID, (Consumer<String>) shared::markPaid);
        }
        return shared;
    }

    public BackendServer(int port) throws IOException {
        try (InputStream in = BackendServer.class.getResourceAsStream("catalogue.json")) {
            cat = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
    }

    public BackendServer start() {
        http.start();
        return this;
    }

    public void stop() {
        http.stop(0);
    }

    /** Base URL for the app's setting, e.g. http://127.0.0.1:8765/ */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    /** Marks an order paid and gives its user the VIP level bought. Called only from tests. */
    public void markPaid(String orderNo) {
        if (appServerMarkPaid != null) {
            appServerMarkPaid.accept(orderNo);
            return;
        }
        JsonObject o = orders.get(orderNo);
        o.addProperty("paid", true);
        User u = byToken.get(o.get("token").getAsString());
        u.vipLevel = o.get("vipLevel").getAsInt();
        u.vipExpireTime = LocalDateTime.now(clock).plusDays(vipPlan(u.vipLevel).get("validityPeriod").getAsInt()).format(EXPIRY);
    }

    /** Starts the stand-in alone: {@code BackendServer [port]} (no port: a free one). */
    public static void main(String[] args) throws IOException {
        BackendServer s = new BackendServer(args.length > 0 ? Integer.parseInt(args[0]) : 0).start();
        System.out.println("Backend stand-in at " + s.baseUrl() + "  (run the app with -Dhealth.server=" + s.baseUrl() + ")");
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        byte[] raw = ex.getRequestBody().readAllBytes();
        Object answer;
        if (path.startsWith("files/")) {
            if (files.containsKey(path)) {
                send(ex, files.get(path), "application/octet-stream");
            } else if (track(path) != null) {
                // written by a thread of its own: the player reads the track as it plays, and the
                // server's one thread answers the app meanwhile
                byte[] sound = silence(track(path).get("duration").getAsInt());
                Thread writer = new Thread(() -> {
                    try {
                        send(ex, sound, "audio/mpeg");
                    } catch (IOException e) {
                        ex.close(); // the player let go of the track
                    }
                });
                writer.setDaemon(true);
                writer.start();
            } else {
                ex.sendResponseHeaders(404, -1);
                ex.close();
            }
            return;
        }
        String p = path.replaceFirst("^healthkit/", "");
        String token = ex.getRequestHeaders().getFirst("token");
        User u = token == null ? null : byToken.get(token);
        if (u != null) lastCaller = new Caller(token, u.id, vip(u));
        if (u == null && !OPEN.contains(p)) {
            answer = envelope("401", NOT_LOGGED_IN, JsonNull.INSTANCE);
        } else {
            try {
                JsonObject body = new JsonObject();
                String ct = ex.getRequestHeaders().getFirst("Content-Type");
                if (ct != null && ct.startsWith("multipart/")) {
                    String name = "files/" + UUID.randomUUID() + ".jpg";
                    files.put(name, raw);
                    answer = ok(baseUrl() + name);
                } else {
                    String text = new String(raw, StandardCharsets.UTF_8).trim();
                    if (text.startsWith("{")) body = JsonParser.parseString(text).getAsJsonObject();
                    Object data = route(p, body, u);
                    answer = data == UNKNOWN ? envelope("404", "接口不存在: " + path, JsonNull.INSTANCE) : ok(data);
                }
            } catch (RuntimeException e) {
                answer = envelope("500", "请求数据有误: " + e, JsonNull.INSTANCE);
            }
        }
        send(ex, GSON.toJson(answer).getBytes(StandardCharsets.UTF_8), "application/json;charset=utf-8");
    }

    private static void send(HttpExchange ex, byte[] out, String type) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static JsonObject envelope(String code, String message, JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("message", message);
        o.add("data", data);
        return o;
    }

    private static JsonObject ok(Object data) {
        return envelope("200", "操作成功", GSON.toJsonTree(data));
    }

    private Object route(String p, JsonObject b, User u) {
        if (p.startsWith("food_detail/") && p.substring(12).matches("\\d+")) return food(p.substring(12), u);
        if (p.startsWith("cookbook/") && p.substring(9).matches("\\d+")) return cookbook(Integer.parseInt(p.substring(9)), u);
        switch (p) {
            // user
            case "user/login": return login(b);
            case "user/save": merge(u.profile, b); return true;
            case "user/query": return user(u);
            case "user/destroy": byToken.remove(u.token); byDevice.values().removeIf(x -> x == u); return true;
            case "user/report_umeng": u.profile.addProperty("umengReported", true); return true;
            case "feedback/save": u.feedback.add(b); return true;
            case "app_version/latest": return cat.get("appVersion");
            case "data_dict/detect_frequency": return cat.getAsJsonObject("switches").get("detectFrequency");
            case "data_dict/advertisement": return cat.getAsJsonObject("switches").get("advertisement");
            case "data_dict/func_switch": return cat.getAsJsonObject("switches").get("funcSwitch");
            case "data_dict/adv_location": return cat.getAsJsonObject("switches").get("advLocation");
            // measurements
            case "heart_rate/save": return saveHr(b, u);
            case "blood_pressure/save": return saveBp(b, u);
            case "blood_oxygen/save": return saveBo(b, u);
            case "heart_rate/query/recent": return recentHr(u);
            case "blood_pressure/query/recent": return recent(u.bp);
            case "blood_oxygen/query/recent": return recent(u.bo);
            case "heart_rate/count/detected_times/today": return today(u.hr);
            case "blood_pressure/count/detected_times/today": return today(u.bp);
            case "blood_oxygen/count/detected_times/today": return today(u.bo);
            case "index/query/monitor_cnt": return monitorCnt(u);
            case "index/query/detect_data": return detectData(u);
            case "health_report/query": return report(u);
            case "check_in/query": return checkIn(u);
            // coins, news
            case "coins/issue": return issueCoins(b, u);
            case "coins/baidu_news": return coinInfo(u);
            // diet, water, sports, walking
            case "diet/query": return dietDay(str(b, "dietDate"), u, 0);
            case "diet/queryDietType": return dietDay(str(b, "dietDate"), u, num(b, "dietType"));
            case "diet/saveOrUpdate": return saveDiet(b, u);
            case "diet/remove": return u.diet.removeIf(r -> r.get("id").getAsString().equals(str(b, "id")));
            case "diet/analyze": return analyze(day(str(b, "dietDate")), u);
            case "drink_water/query": return water(day(str(b, "drinkDate")), u);
            case "drink_water/save": addWater(day(str(b, "drinkDate")), b.has("drinkValue") ? num(b, "drinkValue") : cupMl(), u); return true;
            case "drink_water/remove": return addWater(day(str(b, "drinkDate")), -cupMl(), u);
            case "sports/query": return sportsOf(day(str(b, "sportsDate")), u);
            case "sports/save": return saveSports(b, u);
            case "sports/remove": return u.sports.removeIf(r -> r.get("id").getAsString().equals(str(b, "id")));
            case "sports/type": return cat.get("motionTypes");
            case "health_info/query": return healthInfo(day(str(b, "detectDate")), u);
            case "walk_record/save": return saveWalk(b, u);
            case "walk_record/query": return walkOf(day(str(b, "walkDate")), u);
            case "motion_record/save": b.addProperty("savedAt", LocalDateTime.now(clock).format(TIME)); u.motions.add(b); return u.motions.size();
            case "motion_record/query": return u.motions;
            // foods, collects, cookbooks
            case "food_detail/categories": return cat.get("foodCategories");
            case "food_detail/query": return foodPage(b, u, f -> matches(f, b));
            case "collect/collectOrCancel": return toggle(u.collects, str(b, "collectType") + ":" + str(b, "resourceId"));
            case "collect/query/food": return foodPage(b, u, f -> u.collects.contains(FOOD + f.get("id").getAsString()));
            case "cookbook/page": return cookbookPage(b, u);
            case "cookbook/save": u.cookbookId = num(b, "id"); u.cookbookStart = LocalDate.now(clock); return true;
            case "cookbook/my": return u.cookbookId == 0 ? null : cookbook(u.cookbookId, u);
            case "cookbook/queryPeriodInfo": return dayInfo(cookbookById(num(b, "cookbookId")), num(b, "periodDay"));
            // fasting
            case "fasting_plan/fasting_types": return cat.get("fastingTypes");
            case "fasting_plan/draw_up": return drawUp(b, u);
            case "fasting_plan/edit": drawUp(b, u); return u.plan.get("planId").getAsString();
            case "fasting_plan/my_plan": return u.plan != null ? u.plan : Map.of("usingCnt", usingCnt()); // no plan: joinable, with its count
            case "fasting_plan/termination": u.plan = null; u.exe = null; return "";
            case "fasting_plan_exe/query_local_exe": return fastingState(u);
            case "fasting_plan_exe/end_local_exe": return endExe(u);
            case "fasting_plan_exe/edit_start_time": return editExeStart(b, u);
            case "fasting_plan_exe/query_my_exe": return fastingHistory(str(b, "month"), u);
            // reading
            case "music/menu": return musicMenu(str(b, "firstMenuName"));
            case "life/page": return lifePage(b, u);
            case "user_like/like": return toggle(u.likes, str(b, "id").isEmpty() ? str(b, "resourceId") : str(b, "id"));
            case "advisory/page": return page(cat.getAsJsonArray("advisory"), b, x -> true);
            // delivery
            case "express/save": u.express = express(b); return "true";
            case "express/query": return u.express;
            // VIP and payment
            case "vip/vip_level/v2": return cat.get("vipPlans");
            case "vip/activity": return vipActivity(u);
            case "vip/pre_pay/alipay": case "vip/pre_pay/wechat": case "vip/sign/alipay": return prePay(p, b, u);
            case "vip/query": return payState(str(b, "orderNo"), u);
            default: return UNKNOWN;
        }
    }

    // ---- helpers ----

    private static String str(JsonObject o, String k) {
        return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : "";
    }

    private static int num(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? 0 : (int) Math.round(Double.parseDouble(s));
    }

    private static double dbl(JsonObject o, String k) {
        String s = str(o, k);
        return s.isEmpty() ? 0 : Double.parseDouble(s);
    }

    private static void merge(JsonObject into, JsonObject from) {
        from.entrySet().forEach(e -> into.add(e.getKey(), e.getValue()));
    }

    private LocalDate day(String s) {
        return s == null || s.isEmpty() ? LocalDate.now(clock) : LocalDate.parse(s.substring(0, 10));
    }

    private static LocalDate dayOf(JsonObject record, String key) {
        return LocalDate.parse(record.get(key).getAsString().substring(0, 10));
    }

    private static boolean toggle(Set<String> set, String key) {
        if (!set.remove(key)) set.add(key);
        return set.contains(key);
    }

    private String newId() {
        return String.valueOf(ids.incrementAndGet());
    }

    private int cupMl() {
        return cat.getAsJsonObject("water").get("cupMl").getAsInt();
    }

    private JsonObject page(JsonArray all, JsonObject b, Predicate<JsonObject> keep) {
        List<JsonObject> hit = new ArrayList<>();
        all.forEach(e -> { if (keep.test(e.getAsJsonObject())) hit.add(e.getAsJsonObject().deepCopy()); });
        int size = b.has("size") ? Math.max(1, num(b, "size")) : 20;
        int index = Math.max(1, num(b, "index"));
        JsonObject o = new JsonObject();
        o.addProperty("total", hit.size());
        o.addProperty("pages", (hit.size() + size - 1) / size);
        o.add("records", GSON.toJsonTree(hit.subList(Math.min(hit.size(), (index - 1) * size), Math.min(hit.size(), index * size))));
        return o;
    }

    // ---- user ----

    /** A device logs in as its user; with a WeChat unionId the user is found by it, and the device is bound to it. */
    private JsonObject login(JsonObject b) {
        String device = str(b, "deviceId") + "/" + str(b, "androidId") + "/" + str(b, "oaid");
        String union = str(b, "unionId").isEmpty() ? null : "union:" + str(b, "unionId");
        User u = union == null ? null : byDevice.get(union);
        if (u == null) u = byDevice.get(device);
        if (u == null) {
            u = new User();
            u.id = newId();
        } else {
            u.isNew = false;
            byToken.remove(u.token);
        }
        byDevice.put(device, u);
        if (union != null) byDevice.put(union, u);
        u.token = UUID.randomUUID().toString().replace("-", "");
        byToken.put(u.token, u);
        if (!str(b, "unionId").isEmpty()) u.profile.addProperty("unionId", str(b, "unionId"));
        JsonObject o = new JsonObject();
        o.addProperty("expireTimestamp", System.currentTimeMillis() / 1000 + 30L * 24 * 3600);
        o.addProperty("newUser", u.isNew);
        // the onboarding's measurement step: done once the user has measured
        o.addProperty("detectStep", detected(u));
        o.addProperty("token", u.token);
        o.addProperty("vipLevel", vip(u));
        o.addProperty("userId", u.id);
        o.addProperty("vipExpireTime", u.vipExpireTime);
        if (u.profile.has("unionId")) o.add("unionId", u.profile.get("unionId"));
        return o;
    }

    /** The VIP level bought, while it lasts. */
    private int vip(User u) {
        return u.vipLevel != 0 && LocalDateTime.parse(u.vipExpireTime, EXPIRY).isAfter(LocalDateTime.now(clock)) ? u.vipLevel : 0;
    }

    private static boolean detected(User u) {
        return !u.hr.isEmpty() || !u.bp.isEmpty() || !u.bo.isEmpty();
    }

    private JsonObject user(User u) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"age", "gender", "height", "weight", "smokes", "sports", "laborIntensity", "desiredGoal"}) {
            o.addProperty(k, num(u.profile, k));
        }
        o.addProperty("userName", str(u.profile, "userName").isEmpty() ? "用户" + u.id : str(u.profile, "userName"));
        o.addProperty("mobile", str(u.profile, "mobile"));
        o.addProperty("headImgUrl", str(u.profile, "headImgUrl"));
        o.addProperty("umengReported", u.profile.has("umengReported"));
        o.addProperty("detected", detected(u));
        o.addProperty("expressStatus", u.express == null ? 0 : u.express.get("expressStatus").getAsInt());
        o.addProperty("expressStatusName", u.express == null ? "" : u.express.get("expressStatusName").getAsString());
        o.addProperty("vipLevel", vip(u));
        o.addProperty("vipExpireTime", u.vipExpireTime);
        return o;
    }

    // ---- measurements ----

    /** 1 low, 2 normal, 3 high: the records screens draw the bar at 125 * (2r - 1). */
    private static int grade(double v, double low, double high) {
        return v < low ? 1 : v > high ? 3 : 2;
    }

    private JsonObject record(User u, JsonObject b, List<JsonObject> into) {
        JsonObject r = b.deepCopy();
        r.addProperty("id", newId());
        r.addProperty("detectTime", LocalDateTime.now(clock).format(TIME));
        into.add(r);
        awardCoins(u, cat.getAsJsonObject("coins").get("perDetect").getAsInt());
        return r;
    }

    private JsonObject saveHr(JsonObject b, User u) {
        JsonObject range = hrRange(num(b, "detectStatus"));
        JsonObject r = record(u, b, u.hr);
        r.addProperty("heartRate", (int) dbl(b, "heartRate")); // kept as the whole beats the records read (the check sends a fraction)
        r.addProperty("detectResult", grade(num(b, "heartRate"), range.get("lowerValue").getAsInt(), range.get("higherValue").getAsInt()));
        JsonObject o = r.deepCopy();
        o.addProperty("coinsCnt", cat.getAsJsonObject("coins").get("perDetect").getAsInt());
        o.addProperty("heartRate", str(b, "heartRate"));
        o.addProperty("detectStatus", str(b, "detectStatus"));
        o.addProperty("pulseData", str(b, "pulseImageId"));
        return o;
    }

    private JsonObject hrRange(int detectStatus) {
        for (JsonElement e : cat.getAsJsonArray("heartRateRanges")) {
            if (e.getAsJsonObject().get("detectStatus").getAsInt() == detectStatus) return e.getAsJsonObject();
        }
        return cat.getAsJsonArray("heartRateRanges").get(0).getAsJsonObject();
    }

    private JsonObject saveBp(JsonObject b, User u) {
        JsonObject lim = cat.getAsJsonObject("bloodPressure");
        int sp = num(b, "systolicPressure"), dp = num(b, "diastolicPressure");
        int low = grade(sp, lim.get("systolicLow").getAsInt(), lim.get("systolicHigh").getAsInt());
        int dLow = grade(dp, lim.get("diastolicLow").getAsInt(), lim.get("diastolicHigh").getAsInt());
        JsonObject r = record(u, b, u.bp);
        r.addProperty("systolicPressure", sp); // kept as the whole mmHg the records read
        r.addProperty("diastolicPressure", dp);
        r.addProperty("detectResult", low == 3 || dLow == 3 ? 3 : low == 1 || dLow == 1 ? 1 : 2);
        if (!r.has("detectStatusValues")) r.addProperty("detectStatusValues", "");
        JsonObject o = r.deepCopy();
        o.addProperty("coinsCnt", cat.getAsJsonObject("coins").get("perDetect").getAsInt());
        return o;
    }

    private JsonObject saveBo(JsonObject b, User u) {
        JsonObject r = record(u, b, u.bo);
        r.addProperty("detectResult", num(b, "bloodOxygen") < cat.getAsJsonObject("bloodOxygen").get("low").getAsInt() ? 1 : 2);
        JsonObject o = r.deepCopy();
        o.addProperty("coinsCnt", cat.getAsJsonObject("coins").get("perDetect").getAsInt());
        o.addProperty("detectResult", r.get("detectResult").getAsString());
        return o;
    }

    /** The newest records first, at most as many as the catalogue's recentCount. */
    private List<JsonObject> recent(List<JsonObject> all) {
        List<JsonObject> out = new ArrayList<>();
        int n = cat.get("recentCount").getAsInt();
        for (int i = all.size() - 1; i >= 0 && out.size() < n; i--) out.add(all.get(i));
        return out;
    }

    private List<JsonObject> recentHr(User u) {
        Map<Integer, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject r : recent(u.hr)) {
            int status = num(r, "detectStatus");
            JsonObject g = groups.computeIfAbsent(status, s -> {
                JsonObject o = hrRange(s).deepCopy();
                o.add("detectRecords", new JsonArray());
                return o;
            });
            g.getAsJsonArray("detectRecords").add(r);
        }
        return new ArrayList<>(groups.values());
    }

    private int today(List<JsonObject> records) {
        return (int) records.stream().filter(r -> dayOf(r, "detectTime").equals(LocalDate.now(clock))).count();
    }

    /** How many users measured each kind today ("今日N人检测"). */
    private JsonObject monitorCnt(User u) {
        JsonObject o = new JsonObject();
        o.addProperty("heartRate", String.valueOf(byToken.values().stream().filter(x -> today(x.hr) > 0).count()));
        o.addProperty("bloodPressure", String.valueOf(byToken.values().stream().filter(x -> today(x.bp) > 0).count()));
        o.addProperty("bloodOxygen", String.valueOf(byToken.values().stream().filter(x -> today(x.bo) > 0).count()));
        o.addProperty("superVip", String.valueOf(vip(u) == cat.get("superVipLevel").getAsInt()));
        return o;
    }

    private static JsonObject latest(List<JsonObject> records, String key) {
        if (records.isEmpty()) return null;
        JsonObject r = records.get(records.size() - 1), o = new JsonObject();
        // the home cards read the latest reading's time as epoch seconds
        o.addProperty("detectTime", LocalDateTime.parse(r.get("detectTime").getAsString(), TIME).atZone(ZONE).toEpochSecond());
        o.addProperty("detectValue", str(r, key));
        return o;
    }

    private JsonObject detectData(User u) {
        JsonObject o = new JsonObject();
        o.add("latestHeartRate", latest(u.hr, "heartRate"));
        o.add("latestSystolicPressure", latest(u.bp, "systolicPressure"));
        o.add("latestDiastolicPressure", latest(u.bp, "diastolicPressure"));
        o.add("latestBloodOxygen", latest(u.bo, "bloodOxygen"));
        JsonObject walk = walkOf(LocalDate.now(clock), u);
        o.add("stepCount", walk.get("stepCount"));
        o.addProperty("pressureValue", (int) Math.round(avg(u.hr, "sdnn")));
        o.addProperty("physiqueScore", (int) Math.round(bmi(u))); // the home card bands it as a BMI
        return o;
    }

    private static double avg(List<JsonObject> records, String key) {
        return records.stream().filter(r -> r.has(key)).mapToDouble(r -> dbl(r, key)).average().orElse(0);
    }

    private int physiqueScore(User u) {
        if (!detected(u)) return 0;
        int score = 100;
        for (List<JsonObject> l : List.of(u.hr, u.bp, u.bo)) {
            score -= (int) (l.stream().filter(r -> num(r, "detectResult") != 2).count() * 20 / Math.max(1, l.size()));
        }
        return score;
    }

    /** Day counts of the last week; the core indicators once enough days qualify (HR 2, BP 2, BO 1). */
    private JsonObject report(User u) {
        JsonObject rep = cat.getAsJsonObject("report");
        JsonArray days = new JsonArray();
        int qualified = 0;
        for (int i = 6; i >= 0; i--) {
            LocalDate d = LocalDate.now(clock).minusDays(i);
            JsonObject c = new JsonObject();
            c.addProperty("heartRateCnt", countOn(u.hr, d));
            c.addProperty("bloodPressureCnt", countOn(u.bp, d));
            c.addProperty("bloodOxygenCnt", countOn(u.bo, d));
            c.addProperty("detectDate", d.toString());
            c.addProperty("localDate", i == 0);
            if (countOn(u.hr, d) >= 2 && countOn(u.bp, d) >= 2 && countOn(u.bo, d) >= 1) qualified++;
            if (i == 0 || countOn(u.hr, d) + countOn(u.bp, d) + countOn(u.bo, d) > 0) days.add(c);
        }
        JsonObject o = new JsonObject();
        o.addProperty("vipLevel", vip(u));
        o.add("detectCnts", days);
        if (qualified >= rep.get("daysNeeded").getAsInt()) {
            int hr = (int) Math.round(avg(u.hr, "heartRate")), sp = (int) Math.round(avg(u.bp, "systolicPressure")),
                    dp = (int) Math.round(avg(u.bp, "diastolicPressure")), bo = (int) Math.round(avg(u.bo, "bloodOxygen"));
            JsonObject ev = new JsonObject();
            ev.addProperty("heartRate", String.valueOf(hr));
            ev.addProperty("systolicPressure", String.valueOf(sp));
            ev.addProperty("diastolicPressure", String.valueOf(dp));
            ev.addProperty("bloodOxygen", bo);
            ev.addProperty("pulsePressureAvg", String.valueOf(sp - dp));
            ev.addProperty("bmiDesc", bmiDesc(u));
            int score = physiqueScore(u);
            ev.addProperty("overallRating", score);
            JsonObject status = rep.getAsJsonArray("statuses").get(score >= 80 ? 0 : score >= 60 ? 1 : 2).getAsJsonObject();
            ev.add("statusName", status.get("name"));
            ev.add("statusDesc", status.get("desc"));
            o.add("overallEvaluate", ev);
            o.add("coreIndicators", coreIndicators(u, rep, hr, sp, bo));
        }
        return o;
    }

    /** Index of the first band whose threshold the value does not pass ("greater than", as the report reads them). */
    private static int band(double value, JsonArray levels) {
        int i = 0;
        while (i < levels.size() && value > levels.get(i).getAsDouble()) i++;
        return i;
    }

    /** The report's indicators, each computed from the averages of the user's records and profile. */
    private JsonObject coreIndicators(User u, JsonObject rep, int hr, int sp, int bo) {
        JsonObject c = rep.getAsJsonObject("coreIndicators").deepCopy();
        int age = Math.max(1, num(u.profile, "age"));
        // cardiorespiratory: VO2max estimated from maximal (208 - 0.7 age) and resting heart rate
        JsonObject cardio = c.getAsJsonObject("cardiorespiratory");
        double vo2 = hr == 0 ? 0 : 15.3 * (208 - 0.7 * age) / hr;
        cardio.addProperty("userScore", String.valueOf(Math.round(vo2)));
        cardio.add("userScoreLevel", rep.getAsJsonArray("cardioNames").get(band(Math.round(vo2), cardio.getAsJsonArray("scoreLevels"))));
        JsonObject physique = c.getAsJsonObject("physique");
        physique.addProperty("userScore", String.format("%.1f", bmi(u)));
        physique.add("userScoreLevel", rep.getAsJsonArray("physiqueNames").get(band(bmi(u), physique.getAsJsonArray("scoreLevels"))));
        c.getAsJsonObject("metabolism").addProperty("metabolismRate", String.valueOf(Math.round(bmr(u))));
        // a day's energy use as eggs (72 kcal each) and lean meat (143 kcal per 100 g)
        long kcal = Math.round(recommendedKcal(u));
        JsonObject heat = c.getAsJsonObject("heatConsume");
        heat.addProperty("calories", String.valueOf(kcal));
        heat.addProperty("eggs", String.valueOf(Math.round(kcal / 72.0)));
        heat.addProperty("leanMeat", String.valueOf(Math.round(kcal / 1.43)));
        // hypertension: the age band's range, the user placed in it by average systolic pressure (90..160)
        JsonObject hyper = c.getAsJsonObject("hypertension");
        JsonObject ageBand = null;
        for (JsonElement e : rep.getAsJsonArray("hypertensionByAge")) {
            if (age >= e.getAsJsonObject().get("fromAge").getAsInt()) ageBand = e.getAsJsonObject();
        }
        double low = ageBand.get("lower").getAsDouble(), high = ageBand.get("higher").getAsDouble();
        double share = Math.max(0, Math.min(1, (sp - 90) / 70.0));
        hyper.add("ageRange", ageBand.get("ageRange"));
        hyper.addProperty("lowerPrevalence", String.valueOf(Math.round(low)));
        hyper.addProperty("higherPrevalence", String.valueOf(Math.round(high)));
        hyper.addProperty("userPrevalence", String.format("%.1f", low + (high - low) * share));
        // altitude stress from average blood oxygen: 1 none ... 4 severe
        JsonObject alt = c.getAsJsonObject("altitudeStress");
        int altCode = 4 - band(bo, rep.getAsJsonArray("oxygenLevels"));
        alt.addProperty("riskStatusCode", altCode);
        alt.add("riskStatus", rep.getAsJsonArray("riskNames").get(altCode - 1));
        alt.addProperty("riskValue", String.valueOf(100 - bo));
        // pressure from heart-rate variability (average SDNN): 1 relaxed, 2 mild, 3 high
        JsonObject pl = c.getAsJsonObject("pressureLevel");
        int sdnn = (int) Math.round(avg(u.hr, "sdnn"));
        int plCode = 3 - band(sdnn, rep.getAsJsonArray("sdnnLevels"));
        pl.addProperty("sdnnAvg", String.valueOf(sdnn));
        pl.addProperty("pressureValue", String.valueOf(Math.max(0, 100 - sdnn)));
        pl.addProperty("pressureStatusCode", plCode);
        pl.add("pressureStatus", rep.getAsJsonArray("pressureNames").get(plCode - 1));
        c.getAsJsonObject("arrhythmia").addProperty("abnormalCnt",
                String.valueOf(u.hr.stream().filter(r -> num(r, "detectResult") != 2).count()));
        JsonArray tags = new JsonArray();
        if (u.bp.stream().anyMatch(r -> num(r, "detectResult") == 3)) tags.add("控制血压");
        if (u.hr.stream().anyMatch(r -> num(r, "detectResult") != 2)) tags.add("关注心率");
        if (u.bo.stream().anyMatch(r -> num(r, "detectResult") != 2)) tags.add("关注血氧");
        if (bmi(u) >= 24) tags.add("控制体重");
        c.getAsJsonArray("suggestTags").forEach(tags::add);
        c.add("suggestTags", tags);
        return c;
    }

    private static int countOn(List<JsonObject> records, LocalDate d) {
        return (int) records.stream().filter(r -> dayOf(r, "detectTime").equals(d)).count();
    }

    private static double bmi(User u) {
        double h = num(u.profile, "height") / 100.0;
        return h == 0 ? 0 : num(u.profile, "weight") / (h * h);
    }

    private static String bmiDesc(User u) {
        double bmi = bmi(u);
        return bmi == 0 ? "" : bmi < 18.5 ? "偏瘦" : bmi < 24 ? "正常" : bmi < 28 ? "超重" : "肥胖";
    }

    /** Mifflin-St Jeor; gender 1 is male. */
    private static double bmr(User u) {
        double base = 10 * num(u.profile, "weight") + 6.25 * num(u.profile, "height") - 5 * num(u.profile, "age");
        return num(u.profile, "gender") == 1 ? base + 5 : base - 161;
    }

    // ---- check-in and coins ----

    /** Querying on a day checks the user in for that day. */
    private JsonObject checkIn(User u) {
        LocalDate now = LocalDate.now(clock);
        if (u.checkIns.add(now.toString())) awardCoins(u, cat.getAsJsonObject("coins").get("perCheckIn").getAsInt());
        JsonObject o = new JsonObject();
        o.addProperty("totalCheckedInDays", u.checkIns.size());
        o.addProperty("checkedInToday", true);
        JsonArray week = new JsonArray();
        for (int i = 6; i >= 0; i--) {
            JsonObject d = new JsonObject();
            d.addProperty("date", now.minusDays(i).toString());
            d.addProperty("amount", cat.getAsJsonObject("coins").get("perCheckIn").getAsInt());
            d.addProperty("checkedIn", u.checkIns.contains(now.minusDays(i).toString()));
            week.add(d);
        }
        o.add("recentWeek", week);
        return o;
    }

    private int awardCoins(User u, int amount) {
        String today = LocalDate.now(clock).toString();
        int max = cat.getAsJsonObject("coins").get("maxCoinsPerDay").getAsInt();
        int got = u.coins.getOrDefault(today, 0);
        int given = Math.max(0, Math.min(amount * (vip(u) > 0 ? cat.getAsJsonObject("coins").get("vipMultiple").getAsInt() : 1), max - got));
        u.coins.put(today, got + given);
        return given;
    }

    /** A news item (baiduNewsCode 1) or an ad (2) read to the end: its coins, up to the daily cap. */
    private int issueCoins(JsonObject b, User u) {
        JsonObject c = cat.getAsJsonObject("coins");
        return awardCoins(u, c.get(num(b, "baiduNewsCode") == 1 ? "healthNewsCoins" : "luckyTaskCoins").getAsInt());
    }

    private JsonObject coinInfo(User u) {
        JsonObject c = cat.getAsJsonObject("coins"), o = new JsonObject();
        o.addProperty("effectiveVip", vip(u) > 0);
        o.addProperty("gotCoinsToday", u.coins.getOrDefault(LocalDate.now(clock).toString(), 0));
        for (String k : new String[]{"healthNewsCoins", "luckyTaskCoins", "maxCoinsPerDay", "redPacketCoins", "vipMultiple"}) o.add(k, c.get(k));
        return o;
    }

    // ---- diet ----

    private JsonObject foodById(String id) {
        for (JsonElement e : cat.getAsJsonArray("foods")) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("no food " + id);
    }

    private JsonObject food(String id, User u) {
        JsonObject f = foodById(id).deepCopy();
        f.addProperty("collect", u.collects.contains(FOOD + id));
        return f;
    }

    private static boolean matches(JsonObject f, JsonObject b) {
        return (str(b, "categoryId").isEmpty() || str(f, "categoryId").equals(str(b, "categoryId")))
                && (str(b, "keyword").isEmpty() || str(f, "name").contains(str(b, "keyword")));
    }

    private JsonObject foodPage(JsonObject b, User u, Predicate<JsonObject> keep) {
        JsonObject o = page(cat.getAsJsonArray("foods"), b, keep);
        o.getAsJsonArray("records").forEach(e -> e.getAsJsonObject().addProperty("collect",
                u.collects.contains(FOOD + e.getAsJsonObject().get("id").getAsString())));
        return o;
    }

    /** Grams for unit 0 (named 克); otherwise the unit's weight and calory per unit from the food's units. */
    private boolean saveDiet(JsonObject b, User u) {
        for (JsonElement e : b.getAsJsonArray("dietRecords")) {
            JsonObject in = e.getAsJsonObject();
            JsonObject f = foodById(str(in, "foodId"));
            int value = num(in, "dietValue");
            double grams = value, kcal = dbl(f, "calory") * value / 100;
            if (num(in, "unitId") != 0) {
                for (JsonElement ue : JsonParser.parseString(str(f, "units")).getAsJsonArray()) {
                    JsonObject unit = ue.getAsJsonObject();
                    if (str(unit, "unit_id").equals(str(in, "unitId"))) {
                        grams = dbl(unit, "weight") * value;
                        kcal = dbl(unit, "calory") * value;
                    }
                }
            }
            u.diet.removeIf(r -> r.get("id").getAsString().equals(str(in, "id")));
            JsonObject r = new JsonObject();
            r.addProperty("id", str(in, "id").isEmpty() ? newId() : str(in, "id"));
            r.addProperty("userId", Integer.parseInt(u.id));
            r.addProperty("dietDate", day(str(b, "dietDate")).toString());
            r.addProperty("dietType", num(b, "dietType"));
            r.addProperty("foodId", Integer.parseInt(str(in, "foodId")));
            r.add("foodName", f.get("name"));
            r.add("foodThumbImageUrl", f.get("thumbImageUrl"));
            r.addProperty("unitId", num(in, "unitId"));
            r.addProperty("unitName", num(in, "unitId") == 0 ? "克" : str(in, "unitName"));
            r.addProperty("dietValue", value);
            r.addProperty("weight", (int) Math.round(grams));
            r.addProperty("calory", String.valueOf(Math.round(kcal)));
            for (String k : new String[]{"carbohydrate", "protein", "fat"}) r.addProperty(k, (int) Math.round(dbl(f, k) * grams / 100));
            r.addProperty("createTime", LocalDateTime.now(clock).format(TIME));
            u.diet.add(r);
        }
        return true;
    }

    private List<JsonObject> dietOn(LocalDate d, User u) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : u.diet) if (dayOf(r, "dietDate").equals(d)) out.add(r);
        return out;
    }

    private double recommendedKcal(User u) {
        return bmi(u) == 0 ? cat.getAsJsonObject("diet").get("defaultKcal").getAsDouble()
                : bmr(u) * (1.2 + 0.15 * num(u.profile, "laborIntensity"));
    }

    /** dietType 0: every meal of the day (the diary adds food from a meal's row); else that meal alone, if it has foods. */
    private List<JsonObject> dietDay(String date, User u, int dietType) {
        List<JsonObject> meals = new ArrayList<>();
        JsonArray shares = cat.getAsJsonObject("diet").getAsJsonArray("meals");
        for (JsonElement me : shares) {
            JsonObject m = me.getAsJsonObject();
            int type = m.get("dietType").getAsInt();
            JsonArray foods = new JsonArray();
            int kcal = 0, c = 0, p = 0, f = 0, w = 0;
            for (JsonObject r : dietOn(day(date), u)) {
                if (num(r, "dietType") != type) continue;
                foods.add(r);
                kcal += num(r, "calory");
                c += num(r, "carbohydrate");
                p += num(r, "protein");
                f += num(r, "fat");
                w += num(r, "weight");
            }
            if (dietType != 0 && dietType != type) continue;
            if (foods.isEmpty() && dietType != 0) continue;
            double rec = recommendedKcal(u);
            JsonObject o = new JsonObject();
            o.addProperty("dietType", type);
            o.add("dietTypeDesc", m.get("name"));
            o.addProperty("dietDate", day(date).toString());
            o.addProperty("calory", String.valueOf(kcal));
            o.addProperty("carbohydrate", c);
            o.addProperty("protein", p);
            o.addProperty("fat", f);
            o.addProperty("recommendedMinCalory", String.valueOf(Math.round(rec * m.get("minShare").getAsDouble())));
            o.addProperty("recommendedMaxCalory", String.valueOf(Math.round(rec * m.get("maxShare").getAsDouble())));
            o.addProperty("weight", w);
            o.add("dietFoods", foods);
            meals.add(o);
        }
        // One meal (queryDietType) comes as this list with that meal alone, as the food list's
        // summary bar reads it.
        return meals;
    }

    private JsonObject nutrient(String name, String unit, double intake, double recommend) {
        JsonObject o = new JsonObject();
        o.addProperty("name", name);
        o.addProperty("unitName", unit);
        o.addProperty("intake", String.valueOf(Math.round(intake)));
        o.addProperty("recommendValue", String.valueOf(Math.round(recommend)));
        o.addProperty("recommendMinValue", String.valueOf(Math.round(recommend * 0.9)));
        o.addProperty("recommendMaxValue", String.valueOf(Math.round(recommend * 1.1)));
        o.addProperty("rate", String.valueOf(recommend == 0 ? 0 : Math.round(intake * 100 / recommend)));
        o.addProperty("nutritionalIndicators", intake < recommend * 0.9 ? "偏低" : intake > recommend * 1.1 ? "偏高" : "正常");
        return o;
    }

    /** The day's intake against the recommended share of energy (carbohydrate 55%, protein 15%, fat 30%). */
    private JsonObject analyze(LocalDate d, User u) {
        List<JsonObject> day = dietOn(d, u);
        double rec = recommendedKcal(u);
        JsonObject o = new JsonObject();
        o.add("caloriesInfo", nutrient("热量", "千卡", day.stream().mapToDouble(r -> dbl(r, "calory")).sum(), rec));
        o.add("carbohydrateInfo", nutrient("碳水化合物", "克", day.stream().mapToDouble(r -> dbl(r, "carbohydrate")).sum(), rec * 0.55 / 4));
        o.add("proteinInfo", nutrient("蛋白质", "克", day.stream().mapToDouble(r -> dbl(r, "protein")).sum(), rec * 0.15 / 4));
        o.add("fatInfo", nutrient("脂肪", "克", day.stream().mapToDouble(r -> dbl(r, "fat")).sum(), rec * 0.30 / 9));
        // from the foods' values per 100 g: sodium against the adults' adequate intake (1500 mg), unsaturated
        // fat against 20% of the energy (fat's 30% less the saturated 10%)
        JsonArray other = new JsonArray();
        other.add(nutrient("钠", "毫克", per100g(day, "natrium"), 1500));
        other.add(nutrient("不饱和脂肪酸", "克", per100g(day, "ufa"), rec * 0.20 / 9));
        o.add("otherNutrient", other);
        return o;
    }

    /** What the records' foods hold of a catalogue value given per 100 g. */
    private double per100g(List<JsonObject> records, String key) {
        return records.stream().mapToDouble(r -> dbl(foodById(str(r, "foodId")), key) * dbl(r, "weight") / 100).sum();
    }

    private JsonObject water(LocalDate d, User u) {
        JsonObject o = new JsonObject();
        o.addProperty("drinkDate", d.toString());
        o.addProperty("drinkValue", u.water.getOrDefault(d.toString(), 0));
        o.add("recommendedValue", cat.getAsJsonObject("water").get("recommendedMl"));
        return o;
    }

    private int addWater(LocalDate d, int ml, User u) {
        int v = Math.max(0, u.water.getOrDefault(d.toString(), 0) + ml);
        u.water.put(d.toString(), v);
        return v;
    }

    private JsonObject motionType(int id) {
        for (JsonElement e : cat.getAsJsonArray("motionTypes")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("no sports type " + id);
    }

    private boolean saveSports(JsonObject b, User u) {
        JsonObject t = motionType(num(b, "sportsType"));
        JsonObject r = new JsonObject();
        r.addProperty("id", newId());
        r.addProperty("userId", u.id);
        r.addProperty("sportsType", num(b, "sportsType"));
        r.add("sportsName", t.get("name"));
        r.add("iconUrl", t.get("iconUrl"));
        r.addProperty("sportsDate", day(str(b, "sportsDate")).toString());
        r.addProperty("duration", num(b, "duration"));
        r.addProperty("calory", (int) Math.round(dbl(t, "minuteCalories") * num(b, "duration")));
        r.addProperty("createTime", LocalDateTime.now(clock).format(TIME));
        u.sports.add(r);
        return true;
    }

    /** The day's sports, with the day's walk as an entry of type 1. */
    private List<JsonObject> sportsOf(LocalDate d, User u) {
        List<JsonObject> out = new ArrayList<>();
        JsonObject walk = walkOf(d, u);
        if (walk.get("stepCount").getAsInt() > 0) {
            JsonObject w = new JsonObject();
            w.addProperty("type", 1);
            w.addProperty("sportsName", "步行");
            w.addProperty("sportsDate", d.toString());
            w.add("calory", walk.get("burnedCalories"));
            w.add("walkDistance", walk.get("walkDistance"));
            out.add(w);
        }
        for (JsonObject r : u.sports) if (dayOf(r, "sportsDate").equals(d)) out.add(r);
        return out;
    }

    private int saveWalk(JsonObject b, User u) {
        JsonObject w = new JsonObject();
        for (String k : new String[]{"stepCount", "walkDistance", "burnedCalories"}) w.addProperty(k, num(b, k));
        u.walks.put(day(str(b, "walkDate")).toString(), w);
        return num(b, "stepCount");
    }

    private JsonObject walkOf(LocalDate d, User u) {
        JsonObject w = u.walks.get(d.toString());
        if (w != null) return w;
        JsonObject o = new JsonObject();
        for (String k : new String[]{"stepCount", "walkDistance", "burnedCalories"}) o.addProperty(k, 0);
        return o;
    }

    private JsonObject healthInfo(LocalDate d, User u) {
        JsonObject basic = new JsonObject();
        basic.addProperty("avgSystolicPressure", (int) Math.round(avg(u.bp, "systolicPressure")));
        basic.addProperty("avgDiastolicPressure", (int) Math.round(avg(u.bp, "diastolicPressure")));
        double h = num(u.profile, "height") / 100.0;
        basic.addProperty("bmiValue", String.format("%.1f", bmi(u)));
        basic.addProperty("bmiDesc", bmiDesc(u));
        basic.addProperty("laborIntensity", num(u.profile, "laborIntensity"));
        basic.addProperty("standardWeight", String.format("%.1f", 22 * h * h));
        basic.addProperty("recommendedMinWeight", String.format("%.1f", 18.5 * h * h));
        basic.addProperty("recommendedMaxWeight", String.format("%.1f", 24 * h * h));
        JsonObject a = analyze(d, u), diet = new JsonObject();
        int eaten = a.getAsJsonObject("caloriesInfo").get("intake").getAsInt();
        int rec = a.getAsJsonObject("caloriesInfo").get("recommendValue").getAsInt();
        diet.addProperty("alreadyEat", eaten);
        diet.addProperty("recommendedEat", rec);
        diet.addProperty("stillEat", Math.max(0, rec - eaten));
        // each nutrient's share of the energy eaten (4 kcal/g carbohydrate and protein, 9 kcal/g fat)
        String[][] parts = {{"carbohydrate", "carbohydrateInfo", "4"}, {"protein", "proteinInfo", "4"}, {"fat", "fatInfo", "9"}};
        double energy = 0;
        for (String[] k : parts) energy += a.getAsJsonObject(k[1]).get("intake").getAsInt() * Integer.parseInt(k[2]);
        for (String[] k : parts) {
            int grams = a.getAsJsonObject(k[1]).get("intake").getAsInt();
            diet.addProperty(k[0], grams);
            diet.addProperty(k[0] + "Rate", String.format("%.3f", energy == 0 ? 0 : grams * Integer.parseInt(k[2]) / energy)); // a fraction, as the diary reads it
        }
        JsonObject sports = new JsonObject(), rec2 = new JsonObject();
        int kcal = 0, minutes = 0;
        for (JsonObject r : u.sports) {
            if (dayOf(r, "sportsDate").equals(d)) { kcal += num(r, "calory"); minutes += num(r, "duration"); }
        }
        rec2.addProperty("sportCalories", kcal);
        rec2.addProperty("sportDuration", minutes);
        JsonObject walk = walkOf(d, u);
        sports.addProperty("totalCalories", kcal + walk.get("burnedCalories").getAsInt());
        sports.addProperty("totalDuration", minutes);
        sports.add("sportsRecordInfo", rec2);
        sports.add("walkInfo", walk);
        JsonObject o = new JsonObject();
        o.add("healthBasic", basic);
        o.add("healthDiet", diet);
        o.add("sportsInfo", sports);
        return o;
    }

    // ---- cookbooks ----

    private JsonObject cookbookById(int id) {
        for (JsonElement e : cat.getAsJsonArray("cookbooks")) {
            if (e.getAsJsonObject().get("id").getAsInt() == id) return e.getAsJsonObject();
        }
        throw new IllegalArgumentException("no cookbook " + id);
    }

    private JsonObject cookbookPage(JsonObject b, User u) {
        JsonObject o = page(cat.getAsJsonArray("cookbooks"), b, x -> true);
        o.getAsJsonArray("records").forEach(e -> {
            JsonObject c = e.getAsJsonObject();
            c.addProperty("myCookbook", c.get("id").getAsInt() == u.cookbookId);
            c.addProperty("tags", str(c, "tagIds"));
            c.remove("days");
        });
        return o;
    }

    private JsonObject cookbook(int id, User u) {
        JsonObject c = cookbookById(id).deepCopy();
        int period = c.get("period").getAsInt();
        int current = id == u.cookbookId ? (int) (ChronoUnit.DAYS.between(u.cookbookStart, LocalDate.now(clock)) % period) + 1 : 1;
        c.addProperty("currentDay", current);
        c.add("dayInfo", dayInfo(cookbookById(id), current));
        c.remove("days");
        return c;
    }

    /** The day's meals with their totals; days repeat over the cookbook's period. */
    private JsonObject dayInfo(JsonObject cookbook, int periodDay) {
        JsonArray days = cookbook.getAsJsonArray("days");
        JsonArray meals = days.get((Math.max(1, periodDay) - 1) % days.size()).getAsJsonArray().deepCopy();
        double c = 0, p = 0, f = 0;
        for (JsonElement m : meals) {
            for (JsonElement fe : m.getAsJsonObject().getAsJsonArray("foods")) {
                JsonObject food = fe.getAsJsonObject();
                food.addProperty("periodDay", periodDay);
                food.add("cookbookId", cookbook.get("id"));
                c += dbl(food, "carbohydrate");
                p += dbl(food, "protein");
                f += dbl(food, "fat");
            }
        }
        double sum = Math.max(1, c + p + f);
        JsonObject o = new JsonObject();
        o.add("dietTypeInfos", meals);
        o.addProperty("periodDay", periodDay);
        o.addProperty("carbohydrate", String.valueOf(Math.round(c)));
        o.addProperty("protein", String.valueOf(Math.round(p)));
        o.addProperty("fat", String.valueOf(Math.round(f)));
        // the shares as fractions, as the cookbook pages read them
        o.addProperty("carbohydrateRate", String.format("%.3f", c / sum));
        o.addProperty("proteinRate", String.format("%.3f", p / sum));
        o.addProperty("fatRate", String.format("%.3f", f / sum));
        return o;
    }

    // ---- fasting ----

    private JsonObject fastingType(int type) {
        for (JsonElement g : cat.getAsJsonArray("fastingTypes")) {
            for (JsonElement t : g.getAsJsonObject().getAsJsonArray("types")) {
                if (t.getAsJsonObject().get("fastingType").getAsInt() == type) return t.getAsJsonObject();
            }
        }
        throw new IllegalArgumentException("no fasting type " + type);
    }

    /** dietStartTime is the daily time ("HH:mm") the eating window opens. */
    private String drawUp(JsonObject b, User u) {
        JsonObject t = fastingType(num(b, "fastingType"));
        LocalTime start = LocalTime.parse(str(b, "dietStartTime"));
        JsonObject plan = new JsonObject();
        plan.addProperty("planId", u.plan != null && str(b, "planId").equals(str(u.plan, "planId")) ? str(b, "planId") : newId());
        plan.add("fastingType", t);
        plan.addProperty("dietStartTime", start.toString());
        plan.addProperty("dietEndTime", start.plusHours(t.get("dietHours").getAsInt()).toString());
        plan.addProperty("planStartTime", u.plan != null ? str(u.plan, "planStartTime") : LocalDateTime.now(clock).format(TIME));
        plan.add("periodDays", cat.getAsJsonObject("fasting").get("periodDays"));
        plan.add("suggestWalkSteps", cat.getAsJsonObject("fasting").get("suggestWalkSteps"));
        plan.add("suggestWaterIntake", cat.getAsJsonObject("water").get("recommendedMl"));
        u.plan = plan;
        plan.addProperty("usingCnt", usingCnt());
        u.exe = null;
        return plan.get("planId").getAsString();
    }

    /** How many users have a plan. */
    private String usingCnt() {
        return String.valueOf(byToken.values().stream().filter(x -> x.plan != null).count());
    }

    /** The phase now: the user's own running phase, or else the one the plan's daily window gives. */
    private JsonObject fastingState(User u) {
        if (u.plan == null) return null;
        LocalDateTime now = LocalDateTime.now(clock);
        if (u.exe == null || !LocalDateTime.parse(str(u.exe, "expectedEndTime"), TIME).isAfter(now)) {
            JsonObject t = u.plan.getAsJsonObject("fastingType");
            LocalDateTime open = LocalDate.now(clock).atTime(LocalTime.parse(str(u.plan, "dietStartTime")));
            if (open.isAfter(now)) open = open.minusDays(1);
            LocalDateTime close = open.plusHours(t.get("dietHours").getAsInt());
            boolean eating = now.isBefore(close);
            u.exe = exe(eating ? open : close, eating ? close : open.plusDays(1), !eating);
        }
        return u.exe;
    }

    private JsonObject exe(LocalDateTime start, LocalDateTime end, boolean fasting) {
        JsonObject o = new JsonObject();
        o.addProperty("executeId", Integer.parseInt(newId()));
        o.addProperty("executeStartTime", start.format(TIME));
        o.addProperty("expectedEndTime", end.format(TIME));
        o.addProperty("onFasting", fasting);
        return o;
    }

    /** Ends the running phase now; a fast that ends goes to the history, and the other phase starts. */
    private String endExe(User u) {
        JsonObject cur = fastingState(u);
        LocalDateTime now = LocalDateTime.now(clock);
        JsonObject t = u.plan.getAsJsonObject("fastingType");
        if (cur.get("onFasting").getAsBoolean()) {
            JsonObject r = new JsonObject();
            r.add("fastingStartTime", cur.get("executeStartTime"));
            r.addProperty("fastingEndTime", now.format(TIME));
            r.addProperty("fastingMinutes", ChronoUnit.MINUTES.between(LocalDateTime.parse(str(cur, "executeStartTime"), TIME), now));
            r.add("fastingType", t.get("fastingType"));
            r.add("fastingTypeValue", t.get("fastingTypeName"));
            u.exes.add(r);
            u.exe = exe(now, now.plusHours(t.get("dietHours").getAsInt()), false);
        } else {
            u.exe = exe(now, now.plusHours(t.get("fastingHours").getAsInt()), true);
        }
        return str(u.exe, "executeId");
    }

    private String editExeStart(JsonObject b, User u) {
        JsonObject cur = fastingState(u);
        LocalDateTime start = LocalDateTime.parse(str(b, "exeStartTime"), DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")); // as the timer sends it
        JsonObject t = u.plan.getAsJsonObject("fastingType");
        int hours = t.get(cur.get("onFasting").getAsBoolean() ? "fastingHours" : "dietHours").getAsInt();
        cur.addProperty("executeStartTime", start.format(TIME));
        cur.addProperty("expectedEndTime", start.plusHours(hours).format(TIME));
        return str(cur, "executeId");
    }

    /** month "yyyy-MM": the fasts ended in it, their count, hours and hours per day fasted. */
    private JsonObject fastingHistory(String month, User u) {
        List<JsonObject> in = new ArrayList<>();
        long minutes = 0;
        Set<String> days = new HashSet<>();
        for (JsonObject r : u.exes) {
            if (month.isEmpty() || str(r, "fastingEndTime").startsWith(month)) {
                in.add(r);
                minutes += num(r, "fastingMinutes");
                days.add(str(r, "fastingEndTime").substring(0, 10));
            }
        }
        JsonObject o = new JsonObject();
        o.add("exeRecords", GSON.toJsonTree(in));
        o.addProperty("fastingTimes", String.valueOf(in.size()));
        o.addProperty("totalHours", String.format("%.1f", minutes / 60.0));
        o.addProperty("hoursEveryDay", String.format("%.1f", days.isEmpty() ? 0 : minutes / 60.0 / days.size()));
        return o;
    }

    // ---- reading ----

    /** The first-level menus (the one named, or all), track addresses on this server. */
    private JsonArray musicMenu(String first) {
        JsonArray out = new JsonArray();
        for (JsonElement e : cat.getAsJsonArray("music")) {
            if (!first.isEmpty() && !str(e.getAsJsonObject(), "menuName").equals(first)) continue;
            JsonObject menu = e.getAsJsonObject().deepCopy();
            for (JsonElement child : menu.getAsJsonArray("children")) {
                for (JsonElement f : child.getAsJsonObject().getAsJsonArray("files")) {
                    f.getAsJsonObject().addProperty("fileUrl", baseUrl() + str(f.getAsJsonObject(), "fileUrl"));
                }
            }
            out.add(menu);
        }
        return out;
    }

    /** The catalogue's track at that address, or null. */
    private JsonObject track(String path) {
        for (JsonElement menu : cat.getAsJsonArray("music")) {
            for (JsonElement child : menu.getAsJsonObject().getAsJsonArray("children")) {
                for (JsonElement f : child.getAsJsonObject().getAsJsonArray("files")) {
                    if (str(f.getAsJsonObject(), "fileUrl").equals(path)) return f.getAsJsonObject();
                }
            }
        }
        return null;
    }

    /**
     * A track's sound, made here: that many seconds of silence as MPEG-1 Layer III, mono, 32 kHz at
     * 32 kbps, in 144-byte frames of 1152 samples whose side information (all zero) carries no audio.
     */
    private static byte[] silence(int seconds) {
        byte[] out = new byte[(int) Math.ceil(seconds * 32000 / 1152.0) * 144];
        for (int i = 0; i < out.length; i += 144) {
            out[i] = (byte) 0xFF;
            out[i + 1] = (byte) 0xFB;
            out[i + 2] = (byte) 0x18;
            out[i + 3] = (byte) 0xC0;
        }
        return out;
    }

    private JsonObject lifePage(JsonObject b, User u) {
        JsonObject o = page(cat.getAsJsonArray("life"), b, x -> true);
        o.getAsJsonArray("records").forEach(e -> {
            JsonObject a = e.getAsJsonObject();
            boolean liked = u.likes.contains(a.get("id").getAsString());
            a.addProperty("like", liked);
            int others = (int) byToken.values().stream().filter(x -> x != u && x.likes.contains(a.get("id").getAsString())).count();
            a.addProperty("likeCount", num(a, "likeCount") + others + (liked ? 1 : 0));
        });
        return o;
    }

    // ---- delivery ----

    private JsonObject express(JsonObject b) {
        JsonObject o = new JsonObject();
        for (String k : new String[]{"receiver", "receiveArea", "receiveMobile", "receiveAddress"}) o.addProperty(k, str(b, k));
        o.addProperty("expressStatus", 1);
        o.addProperty("expressStatusName", "待发货");
        o.addProperty("expressCompanyName", "");
        o.addProperty("expressNo", "");
        return o;
    }

    // ---- VIP and payment ----

    private JsonObject vipPlan(int level) {
        for (Map.Entry<String, JsonElement> e : cat.getAsJsonObject("vipPlans").entrySet()) {
            if (e.getValue().getAsJsonObject().get("vipLevelCode").getAsInt() == level) return e.getValue().getAsJsonObject();
        }
        throw new IllegalArgumentException("no VIP level " + level);
    }

    private JsonObject vipActivity(User u) {
        JsonObject o = cat.getAsJsonObject("vipActivity").deepCopy();
        o.addProperty("localVipLevel", vip(u));
        o.addProperty("attendable", vip(u) == 0);
        o.add("localVipName", vip(u) == 0 ? cat.getAsJsonObject("vipActivity").get("freeName") : vipPlan(vip(u)).get("vipLevelName"));
        return o;
    }

    private JsonObject prePay(String p, JsonObject b, User u) {
        String orderNo = "O" + System.currentTimeMillis() + newId();
        JsonObject order = new JsonObject();
        order.addProperty("token", u.token);
        order.addProperty("vipLevel", num(b, "vipLevel"));
        order.addProperty("payPrice", str(b, "vipPrice"));
        order.addProperty("paid", false);
        orders.put(orderNo, order);
        JsonObject o = new JsonObject();
        o.addProperty("orderNo", orderNo);
        o.addProperty("timeStamp", String.valueOf(System.currentTimeMillis() / 1000));
        o.addProperty("nonceStr", UUID.randomUUID().toString().replace("-", ""));
        // The WeChat Pay fields are fixed values and the sign is never computed, so WeChat's SDK
        // cannot open a real payment with them. An order is marked paid only through markPaid.
        if (p.endsWith("wechat")) {
            o.addProperty("appId", "wx-standin");
            o.addProperty("partnerId", "standin");
            o.addProperty("prepayId", "prepay-" + orderNo);
            o.addProperty("packageValue", "Sign=WXPay");
            o.addProperty("sign", "standin");
        } else {
            // The Alipay parameter holds only the order number and amount, with none of the app
            // id, method or signature that an Alipay app-payment order string carries, so it
            // cannot start a real Alipay payment either.
            o.addProperty("alipayParam", "out_trade_no=" + orderNo + "&total_amount=" + str(b, "vipPrice"));
            if (p.startsWith("vip/sign")) o.addProperty("agreementNo", "A" + orderNo);
        }
        return o;
    }

    private JsonObject payState(String orderNo, User u) {
        JsonObject order = orders.get(orderNo), o = new JsonObject();
        boolean mine = order != null && order.get("token").getAsString().equals(u.token);
        o.addProperty("payResult", mine && order.get("paid").getAsBoolean());
        o.addProperty("vipLevel", vip(u));
        o.addProperty("payPrice", mine ? str(order, "payPrice") : "");
        // the lifelong plan comes with the wristband (the Me tab's bracelet row and delivery)
        o.addProperty("giftWristband", mine && order.get("paid").getAsBoolean() && num(order, "vipLevel") == cat.get("superVipLevel").getAsInt());
        return o;
    }
}
