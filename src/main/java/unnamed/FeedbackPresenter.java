package unnamed;

import android.content.Context;

import com.control.remote.controlbeans.ResultBean;
import com.control.remote.utils.rxhelper.RxException;

/**
 * Sends the feedback text ("contact:content") to the backend and tells the screen how it went.
 */
public class FeedbackPresenter extends BasePresenter<FeedbackView, FeedbackModel> {

    public FeedbackPresenter(Context context, FeedbackView view) {
        super(context, view, new FeedbackModel());
    }

    public void submit(String feedback) {
        view.showLoading();
        model.submit(feedback, new ApiCallback<ResultBean<Integer>>() {
            @Override
            public void onSuccess(ResultBean<Integer> result) {
                view.onSuccess();
                view.hideLoading();
            }

            @Override
            public void onFailure(RxException exception) {
                view.onError(exception.getMessage());
                view.hideLoading();
            }
        });
    }
}
