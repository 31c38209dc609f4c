package unnamed;

import com.control.remote.controlbeans.ResultBean;
import com.control.remote.utils.rxhelper.RxException;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * The shared treatment of a backend request: it runs on the io threads, a refused answer (code
 * other than 0) becomes an RxException with the backend's message, the result arrives on the main
 * thread, and the request is kept by its model while it runs.
 */
public class ResponseTransformers {

    public static <T> ObservableTransformer<ResultBean<T>, ResultBean<T>> transformer(final BaseService service) {
        return upstream -> {
            final Disposable[] request = new Disposable[1];
            return upstream
                    .map(result -> {
                        if (result.getCode() != 0) {
                            throw new RxException(result.getMsg());
                        }
                        return result;
                    })
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe(d -> {
                        request[0] = d;
                        service.addRequest(d);
                    })
                    .doFinally(() -> service.removeRequest(request[0]));
        };
    }
}
