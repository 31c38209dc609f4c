package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The infrared code request: infrared/code with controlId, brandId, infraredTypeId and key. The
 * code is computed from the code tables of data/infrared_codes.json (README, "Infrared codes"):
 * the device's table, the code set the type id picks, the brand's address and the key's command.
 */
public final class InfraredRoutes {
    static final String NO_BRAND = "电器品牌未获取到";
    static final String NO_CODE = "红外码未获取到!";

    public static void register(BackendServer backend) {
        backend.route("infrared/code", request -> BackendServer.Response.json(answer(
                request.query.get("controlId"), request.query.get("brandId"),
                request.query.get("infraredTypeId"), request.query.get("key"))));
    }

    static String answer(String controlId, String brandId, String typeId, String key) throws IOException {
        JsonObject tables = new JsonParser().parse(BackendServer.data("infrared_codes.json")).getAsJsonObject();
        String device = deviceCode(controlId, brandId);
        if (device == null) {
            return result(1, NO_BRAND, null);
        }
        JsonObject table = tables.getAsJsonObject(device);
        if (table == null || key == null) {
            return result(1, NO_CODE, null);
        }
        JsonArray sets = table.getAsJsonArray("sets");
        JsonObject set = sets.get(Math.floorMod(number(typeId), sets.size())).getAsJsonObject();
        JsonObject frame = tables.getAsJsonObject("frames").getAsJsonObject(table.get("frame").getAsString());
        int address = (set.get("address").getAsInt() + Math.floorMod(number(brandId), 256)) & 0xFF;
        int[] bytes = "ac".equals(table.get("frame").getAsString()) ? acBytes(set, address, key) : necBytes(set, address, key);
        if (bytes == null) {
            return result(1, NO_CODE, null);
        }
        JsonObject data = new JsonObject();
        data.addProperty("infraredCode", code(set.get("frequency").getAsInt(), frame, bytes));
        return result(0, "ok", data);
    }

    /**
     * The device code of the request, from control_data.json (null when the device or the brand
     * is not in it).
     */
    static String deviceCode(String controlId, String brandId) throws IOException {
        for (JsonElement device : new JsonParser().parse(BackendServer.data("control_data.json")).getAsJsonArray()) {
            JsonObject d = device.getAsJsonObject();
            if (!d.get("id").getAsString().equals(controlId)) {
                continue;
            }
            for (JsonElement brand : d.getAsJsonArray("brandList")) {
                if (brand.getAsJsonObject().get("id").getAsString().equals(brandId)) {
                    return d.get("code").getAsString();
                }
            }
        }
        return null;
    }

    /** A TV or fan key: address, its inverse, the key's command, its inverse. */
    static int[] necBytes(JsonObject set, int address, String key) {
        String name = key.substring(key.lastIndexOf(':') + 1);
        JsonObject keys = set.getAsJsonObject("keys");
        if (!keys.has(name)) {
            return null;
        }
        int command = keys.get(name).getAsInt();
        return new int[]{address, ~address & 0xFF, command, ~command & 0xFF};
    }

    /**
     * An air conditioner state code "power_mode_temperature_speed_sweep": address, power with
     * mode and sweep, temperature, speed, and the sum of these as a check byte.
     */
    static int[] acBytes(JsonObject set, int address, String key) {
        String[] state = key.split("_");
        if (state.length != 5 || !set.getAsJsonObject("modes").has(state[1])
                || !set.getAsJsonObject("speeds").has(state[3]) || !set.getAsJsonObject("sweeps").has(state[4])) {
            return null;
        }
        int temperature = Integer.parseInt(state[2], 16);
        if (temperature > 16) {
            return null;
        }
        int mode = set.getAsJsonObject("modes").get(state[1]).getAsInt();
        int sweep = set.getAsJsonObject("sweeps").get(state[4]).getAsInt();
        int speed = set.getAsJsonObject("speeds").get(state[3]).getAsInt();
        int flags = ("1".equals(state[0]) ? 1 : 0) | mode << 1 | sweep << 5;
        return new int[]{address, flags, temperature, speed, (address + flags + temperature + speed) & 0xFF};
    }

    /** "frequency,header mark,header space,(mark,space per bit, least significant bit first),stop mark". */
    static String code(int frequency, JsonObject frame, int[] bytes) {
        List<Integer> values = new ArrayList<>();
        values.add(frequency);
        for (JsonElement header : frame.getAsJsonArray("header")) {
            values.add(header.getAsInt());
        }
        int mark = frame.get("mark").getAsInt();
        for (int b : bytes) {
            for (int bit = 0; bit < 8; bit++) {
                values.add(mark);
                values.add(frame.get((b >> bit & 1) == 1 ? "one" : "zero").getAsInt());
            }
        }
        values.add(mark);
        StringBuilder code = new StringBuilder();
        for (int value : values) {
            code.append(code.length() == 0 ? "" : ",").append(value);
        }
        return code.toString();
    }

    /** A numeric id as its number, any other text by its hash. */
    private static int number(String id) {
        try {
            return Integer.parseInt(id);
        } catch (NumberFormatException e) {
            return String.valueOf(id).hashCode();
        }
    }

    private static String result(int code, String msg, JsonObject data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", data);
        return result.toString();
    }
}
