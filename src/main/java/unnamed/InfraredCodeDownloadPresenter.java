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
     * fromCstring is passed back unchanged to showInfraredCode with the result.
     */
    public void requestInfraredCode(String token, String cpu, String remoteId, final String fromCstring) {
        view.showLoading();
        model.requestData(token, cpu, remoteId,fromCstring,new ApiCallback<ResultBean<InfraredCodeDataBean>>() {
            @Override
            public void onError(RxException e) {
                view.showError(e.getMessage());
                view.hideLoading();
            }

            @Override
            public void onSuccess(ResultBean<InfraredCodeDataBean> result) {
                // A response with null data counts as a failure and shows the server message.
                if (result.getData() != null) {
                    view.showInfraredCode(result.getData(),fromCstring);
                } else {
                    view.showError(result.getMsg());
                }
                // The loading indicator is hidden on success, on empty data and on error alike.
                view.hideLoading();
            }

        });
    }
}
