/*
 * Wraps a backend Observable so that the request and the check of its result run on io threads,
 * codes other than 0 become errors, and only accepted results reach the main thread.
 */
package unnamed;

import com.control.remote.controlbeans.ResultBean;
import com.control.remote.utils.rxhelper.RxException;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The shared treatment of a backend request: it runs on the io threads, a refused answer (code
 * other than 0) becomes an RxException with the backend's message, and the result arrives on the
 * main thread.
 */
public class ResponseTransformers {

    public static <T> ObservableTransformer<ResultBean<T>, ResultBean<T>> transformer(final BaseService service) {
        return upstream -> upstream
                .map(result -> {
                    // Code 0 passes the result on. Any other code, for example 1 with msg "x",
                    // throws RxException("x") and goes to onError instead of onNext.
                    if (result.getCode() != 0) {
                        throw new RxException(result.getMsg());
                    }
                    return result;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
