package unnamed;

import com.control.remote.controlbeans.ResultBean;
import com.control.remote.controlbeans.remoteControl.api.ConstrolDataBean;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;

/**
 * Asks the backend for the device tree: every device with its brands and their infrared types.
 */
public class HomeModel extends BaseService {

    public void loadControlData(ApiCallback<ResultBean<List<ConstrolDataBean>>> apiCallback) {
        RetrofitClient.getInstance().create(ControlApi.class).loadControlData()
                .compose(ResponseTransformers.transformer(this))
                .subscribe(apiCallback);
    }

    public interface ControlApi {
        @GET("control/data")
        Observable<ResultBean<List<ConstrolDataBean>>> loadControlData();
    }
}
