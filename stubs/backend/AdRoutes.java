package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.Map;

/**
 * The ad SDK's endpoints: the ad config (each placement with its sources on the ad networks) and
 * the error codes per network worth a retry. Data: ad_config.json, ad_retry_codes.json.
 * Both take the query versionName, sdkVersion, effUserGroup, effLaunchUser; a placement that is
 * meant for one user group or launch type only (effUserGroup / effLaunchUser other than 1) is
 * left out for the others.
 */
public final class AdRoutes {

    private AdRoutes() {
    }

    public static void register(BackendServer backend) {
        backend.route("advert-api/adservice/v4/config.do", AdRoutes::serviceConfig);
        backend.route("advert-api/adRCservice/v2/config.do", AdRoutes::retryConfig);
    }

    private static BackendServer.Response serviceConfig(BackendServer.Request request) throws Exception {
        if (isEmpty(request.query.get("sdkVersion"))) {
            return result(1, "sdkVersion missing", null);
        }
        int userGroup = intParam(request.query, "effUserGroup");
        int launchUser = intParam(request.query, "effLaunchUser");
        JsonObject config = new JsonParser().parse(BackendServer.data("ad_config.json")).getAsJsonObject();
        JsonArray placementList = new JsonArray();
        for (JsonElement element : config.getAsJsonArray("placementList")) {
            JsonObject placement = element.getAsJsonObject();
            if (matches(placement, "effUserGroup", userGroup) && matches(placement, "effLaunchUser", launchUser)) {
                placementList.add(placement);
            }
        }
        JsonObject data = new JsonObject();
        data.add("placementList", placementList);
        return result(0, "ok", data);
    }

    /** Each network's codes, joined with commas under "<network>_retry_codes". */
    private static BackendServer.Response retryConfig(BackendServer.Request request) throws Exception {
        if (isEmpty(request.query.get("sdkVersion"))) {
            return result(1, "sdkVersion missing", null);
        }
        JsonObject codes = new JsonParser().parse(BackendServer.data("ad_retry_codes.json")).getAsJsonObject();
        JsonObject configs = new JsonObject();
        for (Map.Entry<String, JsonElement> entry : codes.entrySet()) {
            StringBuilder joined = new StringBuilder();
            for (JsonElement code : entry.getValue().getAsJsonArray()) {
                if (joined.length() > 0) {
                    joined.append(',');
                }
                joined.append(code.getAsInt());
            }
            configs.addProperty(entry.getKey() + "_retry_codes", joined.toString());
        }
        JsonObject data = new JsonObject();
        data.add("configs", configs);
        return result(0, "ok", data);
    }

    /** A placement without the field, or with 1 ("any"), is for everyone. */
    private static boolean matches(JsonObject placement, String field, int value) {
        int wanted = placement.has(field) ? placement.get(field).getAsInt() : 1;
        return wanted == 1 || wanted == value;
    }

    private static int intParam(Map<String, String> query, String name) {
        try {
            return Integer.parseInt(query.get(name));
        } catch (NumberFormatException e) {
            return 1;
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    private static BackendServer.Response result(int code, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        if (data != null) {
            result.add("data", data);
        }
        return BackendServer.Response.json(result.toString());
    }
}
