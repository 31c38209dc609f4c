package unnamed;

import com.control.remote.controlbeans.Emoticon;
import com.control.remote.controlbeans.EmoticonType;
import com.control.remote.controlbeans.ResultBean;

import java.util.List;

/**
 * Asks the backend for the emoticon types and pages through the shared network path.
 */
public class EmoticonModel extends BaseService {

    public void loadEmoticonTypes(ApiCallback<ResultBean<List<EmoticonType>>> callback) {
        RetrofitClient.getInstance().create(EmoticonApi.class).getEmoticonTypes()
                .compose(ResponseTransformers.<List<EmoticonType>>transformer(this))
                .subscribe(callback);
    }

    public void loadEmoticons(String type, int page, ApiCallback<ResultBean<List<Emoticon>>> callback) {
        RetrofitClient.getInstance().create(EmoticonApi.class).getEmoticons(type, page)
                .compose(ResponseTransformers.<List<Emoticon>>transformer(this))
                .subscribe(callback);
    }
}
