package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * The common SDK's endpoints (app config, pre-consent config, daily active, SDK versions), the
 * analytics SDK's (report rule, batch log), and the web pages the config points at.
 * Data: app_config.json, report_rule.json, pages/*.html. Config values that are
 * paths ("pages/privacy.html") are answered as URLs on this server.
 */
public final class ConfigRoutes {
    private static final String[] PAGES = {"pages/privacy.html", "pages/agreement.html", "pages/shop.html"};
    private static final List<JsonObject> BATCH_LOG = new ArrayList<>();
    private static final Map<String, Set<String>> ACTIVE_DAYS = new ConcurrentHashMap<>();
    private static final Map<String, JsonArray> SDK_VERSIONS = new ConcurrentHashMap<>();

    private ConfigRoutes() {
    }

    public static void register(BackendServer backend) {
        backend.route("common-api/config/adConfigs.do", request -> adConfigs(backend, request));
        backend.route("common-api/config/preConfigs.do", request -> preConfigs(backend, request));
        backend.route("common-api/user/active.do", ConfigRoutes::active);
        backend.route("common-api/sdk/version/upload.do", ConfigRoutes::uploadSdkVersion);
        backend.route("data-api/config/dataReportRule/load.do", ConfigRoutes::reportRule);
        backend.route("data-api/event/addBatchLog.do", ConfigRoutes::addBatchLog);
        for (String page : PAGES) {
            backend.route(page, request -> new BackendServer.Response(200, "text/html; charset=utf-8",
                    BackendServer.data(request.path).getBytes(StandardCharsets.UTF_8)));
        }
    }

    /** The event logs received so far, oldest first, each with the sender's udid. */
    public static List<JsonObject> batchLog() {
        synchronized (BATCH_LOG) {
            return new ArrayList<>(BATCH_LOG);
        }
    }

    /** The days the user of the token was reported active ("yyyy-MM-dd"). */
    public static Set<String> activeDays(String token) {
        return ACTIVE_DAYS.getOrDefault(token, Set.of());
    }

    /** The SDK list the device of the udid sent last, or null. */
    public static JsonArray sdkVersions(String udid) {
        return SDK_VERSIONS.get(udid);
    }

    private static BackendServer.Response adConfigs(BackendServer backend, BackendServer.Request request) throws Exception {
        if (isEmpty(request.query.get("udid"))) {
            return result(1, "udid missing", null);
        }
        JsonObject config = json(BackendServer.data("app_config.json")).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.add("adConfigs", config.get("adConfigs"));
        data.add("recommends", resolve(backend, config.getAsJsonArray("recommends"), "url"));
        return result(0, "ok", data);
    }

    private static BackendServer.Response preConfigs(BackendServer backend, BackendServer.Request request) throws Exception {
        if (isEmpty(request.query.get("udid"))) {
            return result(1, "udid missing", null);
        }
        JsonObject config = json(BackendServer.data("app_config.json")).getAsJsonObject();
        JsonObject data = new JsonObject();
        data.add("configs", resolve(backend, config.getAsJsonArray("preConfigs"), "value"));
        return result(0, "ok", data);
    }

    /** Copies of the entries whose field is a path on this server, made into full URLs. */
    private static JsonArray resolve(BackendServer backend, JsonArray entries, String field) {
        JsonArray resolved = new JsonArray();
        for (JsonElement element : entries) {
            JsonObject entry = element.getAsJsonObject().deepCopy();
            String value = entry.get(field).getAsString();
            if (!value.contains("://")) {
                entry.addProperty(field, backend.baseUrl() + value);
            }
            resolved.add(entry);
        }
        return resolved;
    }

    /** Records today as an active day of the user; answers how many days the user was active. */
    private static BackendServer.Response active(BackendServer.Request request) {
        JsonObject body = json(request.body).getAsJsonObject();
        String token = body.has("token") ? body.get("token").getAsString() : "";
        if (isEmpty(token)) {
            return result(1, "token missing", null);
        }
        Set<String> days = ACTIVE_DAYS.computeIfAbsent(token, key -> ConcurrentHashMap.newKeySet());
        days.add(LocalDate.now().toString());
        JsonObject data = new JsonObject();
        data.addProperty("activeDays", days.size());
        return result(0, "ok", data);
    }

    /** Keeps the device's SDK list (replacing the last one it sent). */
    private static BackendServer.Response uploadSdkVersion(BackendServer.Request request) {
        JsonObject body = json(request.body).getAsJsonObject();
        JsonArray sdkList = body.has("sdkList") ? body.getAsJsonArray("sdkList") : new JsonArray();
        if (!body.has("udid") || sdkList.size() == 0) {
            return result(1, "udid or sdkList missing", null);
        }
        SDK_VERSIONS.put(body.get("udid").getAsString(), sdkList);
        JsonObject data = new JsonObject();
        data.addProperty("count", sdkList.size());
        return result(0, "ok", data);
    }

    /** The rule of the request's product, else the default rule. */
    private static BackendServer.Response reportRule(BackendServer.Request request) throws Exception {
        JsonObject body = json(request.body).getAsJsonObject();
        JsonObject rules = json(BackendServer.data("report_rule.json")).getAsJsonObject();
        String productId = body.has("productId") ? body.get("productId").getAsString() : "";
        JsonElement rule = rules.has(productId) ? rules.get(productId) : rules.get("default");
        return result(0, "ok", rule);
    }

    private static BackendServer.Response addBatchLog(BackendServer.Request request) {
        JsonObject body = json(request.body).getAsJsonObject();
        JsonArray logList = body.has("logList") ? body.getAsJsonArray("logList") : new JsonArray();
        if (logList.size() == 0) {
            return result(1, "logList empty", null);
        }
        String udid = body.has("udid") ? body.get("udid").getAsString() : "";
        int total;
        synchronized (BATCH_LOG) {
            for (JsonElement element : logList) {
                JsonObject log = json(element.getAsString()).getAsJsonObject();
                log.addProperty("udid", udid);
                BATCH_LOG.add(log);
            }
            total = BATCH_LOG.size();
        }
        JsonObject data = new JsonObject();
        data.addProperty("count", logList.size());
        data.addProperty("total", total);
        return result(0, "ok", data);
    }

    private static JsonElement json(String text) {
        return new JsonParser().parse(text);
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    private static BackendServer.Response result(int code, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", data);
        return BackendServer.Response.json(result.toString());
    }
}
