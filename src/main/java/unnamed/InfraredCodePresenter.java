package unnamed;

import android.content.Context;

import com.control.remote.controlbeans.ResultBean;
import com.control.remote.controlbeans.remoteControl.api.InfraredCodeDataBean;
import com.control.remote.utils.rxhelper.RxException;

public class InfraredCodePresenter extends BasePresenter<InfraredCodeView, InfraredCodeModel> {

    public InfraredCodePresenter(Context context, InfraredCodeView view) {
        super(context, view, new InfraredCodeModel());
    }

    /**
     * Shows loading first, and both outcomes hide it again. A result whose data is null is
     * reported through its message instead of reaching showData.
     */
    public void requestInfraredCode(String page, String dev, String type, String pagesize) {
        view.showLoading();
        model.requestInfraredCode(page, dev, type, pagesize, new ApiCallback<ResultBean<InfraredCodeDataBean>>() {
            @Override
            public void onFailure(RxException exception) {
                view.showMessage(exception.getMessage());
                view.hideLoading();
            }

            @Override
            public void onSuccess(ResultBean<InfraredCodeDataBean> data) {
                if (data.getData() != null) {
                    view.showData(data.getData());
                } else {
                    view.showMessage(data.getMsg());
                }
                view.hideLoading();
            }
        });
    }
}
