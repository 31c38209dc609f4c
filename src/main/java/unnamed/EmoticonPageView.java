package unnamed;

import com.control.remote.controlbeans.Emoticon;

import java.util.List;

/**
 * What EmoticonPagePresenter reports to one emoticon page.
 */
public interface EmoticonPageView {
    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void showEmoticons(List<Emoticon> emoticons);
}
