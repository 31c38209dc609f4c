package unnamed;

import io.reactivex.internal.operators.observable.ObservableDebounceTimed$DebounceEmitter;

public abstract class DebouncedEmitter<T> implements Observer2<T>, Disposable {
    /**
     * Receives the index and value together with the RxJava debounce emitter.
     */
    public abstract void emit(long index, T value, ObservableDebounceTimed$DebounceEmitter<T> emitter);
}
