package unnamed;

import com.control.remote.controlbeans.InfoBean;

import java.util.List;

/**
 * What InfoPresenter reports to the info tab.
 */
public interface InfoView {
    void onSuccess(List<InfoBean> infoBeanList);

    void showLoading();

    void hideLoading();
}
