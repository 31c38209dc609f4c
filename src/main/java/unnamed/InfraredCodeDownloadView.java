package unnamed;

import com.control.remote.controlbeans.remoteControl.api.InfraredCodeDataBean;

/**
 * A remote screen as InfraredCodeDownloadPresenter reports to it: the infrared code received with
 * the key it was asked for, or the message of a failed request.
 */
public interface InfraredCodeDownloadView {

    void showLoading();

    void hideLoading();

    void onInfraredCodeReceived(InfraredCodeDataBean data, String key);

    void onMatchError(String msg);
}
