package unnamed;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Base of the models that ask the backend: keeps the requests of this model that are still
 * running (ResponseTransformers adds each one and takes it out when it ends).
 */
public class BaseService {
    protected final CompositeDisposable requests = new CompositeDisposable();

    public void addRequest(Disposable request) {
        requests.add(request);
    }

    public void removeRequest(Disposable request) {
        requests.delete(request);
    }
}
