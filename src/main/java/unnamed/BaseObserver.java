package unnamed;

/**
 * Declares no members; it combines ApiCall with the Observer2 callbacks.
 */
abstract public class BaseObserver<T> extends ApiCall<T> implements Observer2<T> {

}
