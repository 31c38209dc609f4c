package unnamed;

/**
 * What the feedback screen shows while and after its text is sent.
 */
public interface FeedbackView {
    void showLoading();

    void hideLoading();

    void onSuccess();

    void onError(String msg);
}
