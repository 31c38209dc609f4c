package unnamed;

import io.reactivex.Observable;

/**
 * Declares no members; it combines Observable with the Observer2 callbacks.
 */
abstract public class BaseObserver<T> extends Observable<T> implements Observer2<T> {

}
