/*
 * Fetches infrared code data for a control, brand and infrared type through NetworkRequestHelper
 * and reports the outcome to the view. A loading state is shown before the request and hidden once
 * the callback reports success or failure.
 */
package unnamed;

import android.content.Context;

import com.control.remote.controlbeans.ResultBean;
import com.control.remote.controlbeans.remoteControl.api.InfraredCodeDataBean;
import com.control.remote.utils.rxhelper.RxException;

public class InfraredCodeDownloadPresenter extends BasePresenter<InfraredCodeDownloadView, NetworkRequestHelper> {

    public InfraredCodeDownloadPresenter(Context context, InfraredCodeDownloadView view) {
        super(context, view, new NetworkRequestHelper());
    }

    /**
     * key is passed back unchanged to onInfraredCodeReceived with the result.
     */
    public void requestInfraredCode(String controlId, String brandId, String infraredTypeId, final String key) {
        view.showLoading();
        // The key goes both to the request and, unchanged, back to the view on success.
        model.requestData(controlId, brandId, infraredTypeId,key,new ApiCallback<ResultBean<InfraredCodeDataBean>>() {
            @Override
            public void onFailure(RxException e) {
                view.onMatchError(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onSuccess(ResultBean<InfraredCodeDataBean> result) {
                // A reply whose data is null counts as a match error and passes on the server's
                // message.
                if (result.getData() != null) {
                    view.onInfraredCodeReceived(result.getData(),key);
                } else {
                    view.onMatchError(result.getMsg());
                }
                // Runs after either view call, so every reply that reaches this callback hides the
                // loading state.
                view.hideLoading();
            }

        });
    }
}
