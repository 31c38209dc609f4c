package unnamed;

import com.control.remote.controlbeans.EmoticonType;

import java.util.List;

/**
 * What EmoticonPresenter reports to the emoticon tab.
 */
public interface EmoticonView {
    void showLoading();

    void hideLoading();

    void showMessage(String msg);

    void showEmoticonTypes(List<EmoticonType> emoticonTypes);
}
