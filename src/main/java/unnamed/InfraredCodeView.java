package unnamed;

import com.control.remote.controlbeans.remoteControl.api.InfraredCodeDataBean;

/**
 * A remote screen as InfraredCodePresenter reports to it: the infrared code received, or the
 * message of a failed request.
 */
public interface InfraredCodeView {

    void showLoading();

    void hideLoading();

    void onInfraredCodeReceived(InfraredCodeDataBean data);

    void onMatchError(String msg);
}
