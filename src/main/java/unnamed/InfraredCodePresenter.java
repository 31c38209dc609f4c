/*
 * Fetches an infrared code for a control, brand, type and key through the network helper handed to
 * the base presenter, and routes the result to the view. Data goes to onInfraredCodeReceived,
 * while a request failure or a result without data goes to onMatchError with its message.
 */
package unnamed;

import android.content.Context;

import com.control.remote.controlbeans.ResultBean;
import com.control.remote.controlbeans.remoteControl.api.InfraredCodeDataBean;
import com.control.remote.utils.rxhelper.RxException;

public class InfraredCodePresenter extends BasePresenter<InfraredCodeView, NetworkRequestHelper> {

    public InfraredCodePresenter(Context context, InfraredCodeView view) {
        super(context, view, new NetworkRequestHelper());
    }

    /**
     * Shows loading first, and both outcomes hide it again. A result whose data is null is
     * reported through its message instead of reaching onInfraredCodeReceived.
     */
    public void requestInfraredCode(String controlId, String brandId, String infraredTypeId, String key) {
        view.showLoading();
        model.requestData(controlId, brandId, infraredTypeId, key, new ApiCallback<ResultBean<InfraredCodeDataBean>>() {
            @Override
            public void onFailure(RxException exception) {
                // The error is reported before hideLoading, in the same order as in onSuccess.
                view.onMatchError(exception.getMessage());
                view.hideLoading();
            }

            @Override
            public void onSuccess(ResultBean<InfraredCodeDataBean> data) {
                // The result object itself is used without a null check; only its data payload is
                // tested.
                if (data.getData() != null) {
                    view.onInfraredCodeReceived(data.getData());
                } else {
                    view.onMatchError(data.getMsg());
                }
                view.hideLoading();
            }
        });
    }
}
