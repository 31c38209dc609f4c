package unnamed;

import rx.internal.util.unsafe.ConcurrentCircularArrayQueue;
import rx.internal.util.unsafe.UnsafeAccess;

public abstract class ProducerIndexedQueue <E> extends ConcurrentCircularArrayQueue<E> {
    
    // Looked up by name for its offset below.
    public volatile long producerIndex;

    public ProducerIndexedQueue(int desiredCapacity) {
        super(desiredCapacity);
    }

    public final long getProducerIndex(){
        return producerIndex;
    }


    /**
     * Resolved once from the field name, so renaming producerIndex breaks this lookup.
     */
    public static final long PRODUCER_INDEX_OFFSET =
        UnsafeAccess.addressOf(ProducerIndexedQueue.class, "producerIndex");

    // Ordered (lazy) write of the producer index.
    public final void setProducerIndexOrdered(long index){
        // The ordered store keeps earlier writes before it but may become visible later; readers
        // go through the volatile getter.
        UnsafeAccess.UNSAFE.putOrderedLong(this,PRODUCER_INDEX_OFFSET, index);
    }
}
