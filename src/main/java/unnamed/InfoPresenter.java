package unnamed;

import android.content.Context;

import com.control.remote.R;
import com.control.remote.controlbeans.InfoBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The info list ships with the app: icon i, title i and content i of the resources make article i.
 */
public class InfoPresenter extends BasePresenter<InfoView, Void> {
    private static final int[] ICONS = {R.drawable.ic_info_1, R.drawable.ic_info_2, R.drawable.ic_info_3};

    public InfoPresenter(Context context, InfoView view) {
        super(context, view, null);
    }

    public void loadInfoList() {
        view.showLoading();
        String[] titles = context.getResources().getStringArray(R.array.info_titles);
        String[] contents = context.getResources().getStringArray(R.array.info_contents);
        List<InfoBean> list = new ArrayList<>();
        for (int i = 0; i < ICONS.length; i++) {
            list.add(new InfoBean(ICONS[i], titles[i], contents[i]));
        }
        view.onSuccess(list);
        view.hideLoading();
    }
}
