package unnamed;

import android.content.Context;

/**
 * Base of the presenters: holds the screen's context, its view callbacks and the model that
 * fetches the data.
 */
public class BasePresenter<V, M> {
    protected Context context;
    protected V view;
    protected M model;

    public BasePresenter(Context context, V view, M model) {
        this.context = context;
        this.view = view;
        this.model = model;
    }

    /** Called when the screen is destroyed: drops the context so that it is not held any longer. */
    public void detach() {
        context = null;
    }
}
