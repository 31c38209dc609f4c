package backend;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

/**
 * The device tree the Home tab loads (control/data): each device (id, code, name) with its brands
 * (id, code, name) and each brand's infrared types (id, code, name), from control_data.json.
 */
public final class ControlRoutes {

    private ControlRoutes() {
    }

    public static void register(BackendServer backend) {
        backend.route("control/data", ControlRoutes::controlData);
    }

    private static BackendServer.Response controlData(BackendServer.Request request) throws Exception {
        return result(0, "ok", new JsonParser().parse(BackendServer.data("control_data.json")));
    }

    private static BackendServer.Response result(int code, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", data);
        return BackendServer.Response.json(result.toString());
    }
}
