package unnamed;

import android.content.Context;

import com.control.remote.controlbeans.Emoticon;
import com.control.remote.controlbeans.ResultBean;
import com.control.remote.utils.rxhelper.RxException;

import java.util.List;

public class EmoticonPagePresenter extends BasePresenter<EmoticonPageView, EmoticonModel> {

    public EmoticonPagePresenter(Context context, EmoticonPageView view) {
        super(context, view, new EmoticonModel());
    }

    /**
     * One page of a type's emoticons; a page past the last one comes back empty.
     */
    public void loadEmoticons(String type, int page) {
        view.showLoading();
        model.loadEmoticons(type, page, new ApiCallback<ResultBean<List<Emoticon>>>() {
            @Override
            public void onSuccess(ResultBean<List<Emoticon>> result) {
                view.showEmoticons(result.getData());
                view.hideLoading();
            }

            @Override
            public void onFailure(RxException exception) {
                view.showMessage(exception.getMessage());
                view.hideLoading();
            }
        });
    }
}
