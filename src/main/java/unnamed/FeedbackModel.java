package unnamed;

import com.control.remote.controlbeans.ResultBean;

import io.reactivex.Observable;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The feedback request: the text goes to the backend as the form field "content"; the answer's
 * data is the number the backend filed it under.
 */
public class FeedbackModel extends BaseService {

    public interface Api {
        @FormUrlEncoded
        @POST("app-api/feedback/add.do")
        Observable<ResultBean<Integer>> submit(@Field("content") String content);
    }

    public void submit(String content, ApiCallback<ResultBean<Integer>> callback) {
        RetrofitClient.getInstance().create(Api.class).submit(content)
                .compose(ResponseTransformers.<Integer>transformer(this))
                .subscribe(callback);
    }
}
