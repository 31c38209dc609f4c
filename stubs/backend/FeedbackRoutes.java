package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * The feedback endpoint: stores each "contact:content" text it is sent; an empty one is refused.
 */
public final class FeedbackRoutes {
    public static final String SUBMIT = "app-api/feedback/add.do";
    private static final List<String> stored = new ArrayList<>();

    public static void register(BackendServer backend) {
        backend.route(SUBMIT, request -> {
            String content = request.query.get("content");
            if (content == null || content.trim().isEmpty()) {
                return BackendServer.Response.json("{\"code\":1,\"msg\":\"反馈内容不能为空\",\"data\":null}");
            }
            int id;
            synchronized (stored) {
                stored.add(content);
                id = stored.size();
            }
            return BackendServer.Response.json("{\"code\":0,\"msg\":\"提交成功\",\"data\":" + id + "}");
        });
    }

    /** The feedback texts received so far, oldest first. */
    public static List<String> stored() {
        synchronized (stored) {
            return new ArrayList<>(stored);
        }
    }
}
