package unnamed;

import com.control.remote.controlbeans.remoteControl.HomeBean;
import com.control.remote.controlbeans.remoteControl.api.ConstrolDataBean;

import java.util.List;

/**
 * What HomePresenter hands back to the Home tab: the device grid and the device tree.
 */
public interface HomeView {
    void onError(String msg);

    void onHomeListLoaded(List<HomeBean> homeBeanList);

    void showLoading();

    void hideLoading();

    void onSuccess(List<ConstrolDataBean> controlDataBeanList);
}
