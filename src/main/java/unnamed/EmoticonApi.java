package unnamed;

import com.control.remote.controlbeans.Emoticon;
import com.control.remote.controlbeans.EmoticonType;
import com.control.remote.controlbeans.ResultBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The backend's emoticon endpoints: the types, and one type's emoticons page by page (from 1).
 */
public interface EmoticonApi {

    @GET("emoticon/types")
    Observable<ResultBean<List<EmoticonType>>> getEmoticonTypes();

    @GET("emoticon/list")
    Observable<ResultBean<List<Emoticon>>> getEmoticons(@Query("type") String type, @Query("page") int page);
}
