package unnamed;

import android.content.Context;

import com.control.remote.R;
import com.control.remote.controlbeans.ResultBean;
import com.control.remote.controlbeans.remoteControl.HomeBean;
import com.control.remote.controlbeans.remoteControl.api.ConstrolDataBean;
import com.control.remote.utils.rxhelper.RxException;

import java.util.ArrayList;
import java.util.List;

/**
 * The Home tab's data: the device grid, built here, and the device tree, from the backend.
 */
public class HomePresenter extends BasePresenter<HomeView, HomeModel> {

    public HomePresenter(Context context, HomeView view) {
        super(context, view, new HomeModel());
    }

    /** The three devices of the grid: TV, fan and air conditioner, each with its icon, title and code. */
    public void loadHomeList() {
        List<HomeBean> homeBeanList = new ArrayList<>();
        homeBeanList.add(new HomeBean(R.mipmap.ic_type_tv, context.getString(R.string.home_list_item_tv), "d_HTV"));
        homeBeanList.add(new HomeBean(R.mipmap.ic_type_ef, context.getString(R.string.home_list_item_ef), "d_HFS"));
        homeBeanList.add(new HomeBean(R.mipmap.ic_type_ac, context.getString(R.string.home_list_item_ac), "d_HKT"));
        view.onHomeListLoaded(homeBeanList);
    }

    /** The device tree; a refused or empty answer reaches onError with its message. */
    public void loadControlData() {
        view.showLoading();
        model.loadControlData(new ApiCallback<ResultBean<List<ConstrolDataBean>>>() {
            @Override
            public void onSuccess(ResultBean<List<ConstrolDataBean>> data) {
                if (data.getData() != null) {
                    view.onSuccess(data.getData());
                } else {
                    view.onError(data.getMsg());
                }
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
