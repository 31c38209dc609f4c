package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;

/**
 * The emoticon endpoints, answered from data/emoticons.json: the types, one type's emoticons page
 * by page (page from 1; a page past the end is empty), and the images the pages list
 * (data/emoticon/NAME).
 */
public final class EmoticonRoutes {

    public static void register(final BackendServer backend) throws IOException {
        final JsonObject data = new JsonParser().parse(BackendServer.data("emoticons.json")).getAsJsonObject();

        backend.route("emoticon/types", request -> result(0, "ok", data.getAsJsonArray("types")));

        backend.route("emoticon/list", request -> {
            JsonArray images = data.getAsJsonObject("emoticons").getAsJsonArray(String.valueOf(request.query.get("type")));
            if (images == null) {
                return result(1, "unknown type " + request.query.get("type"), null);
            }
            int page = Integer.parseInt(request.query.getOrDefault("page", "1"));
            int pageSize = data.get("pageSize").getAsInt();
            JsonArray list = new JsonArray();
            for (int i = Math.max(0, (page - 1) * pageSize); i < Math.min(images.size(), page * pageSize); i++) {
                JsonObject emoticon = new JsonObject();
                emoticon.addProperty("sourceUrl", backend.baseUrl() + "emoticon/image/" + images.get(i).getAsString());
                list.add(emoticon);
            }
            return result(0, "ok", list);
        });

        for (JsonElement type : data.getAsJsonArray("types")) {
            for (JsonElement image : data.getAsJsonObject("emoticons").getAsJsonArray(type.getAsJsonObject().get("id").getAsString())) {
                final String name = image.getAsString();
                backend.route("emoticon/image/" + name, request -> new BackendServer.Response(200, "image/png", BackendServer.dataBytes("emoticon/" + name)));
            }
        }
    }

    private static BackendServer.Response result(int code, String msg, JsonElement data) {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", data);
        return BackendServer.Response.json(result.toString());
    }
}
