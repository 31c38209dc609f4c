package unnamed;

import android.content.Context;

import com.control.remote.controlbeans.EmoticonType;
import com.control.remote.controlbeans.ResultBean;
import com.control.remote.utils.rxhelper.RxException;

import java.util.List;

public class EmoticonPresenter extends BasePresenter<EmoticonView, EmoticonModel> {

    public EmoticonPresenter(Context context, EmoticonView view) {
        super(context, view, new EmoticonModel());
    }

    public void loadEmoticonTypes() {
        view.showLoading();
        model.loadEmoticonTypes(new ApiCallback<ResultBean<List<EmoticonType>>>() {
            @Override
            public void onSuccess(ResultBean<List<EmoticonType>> result) {
                view.showEmoticonTypes(result.getData());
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
