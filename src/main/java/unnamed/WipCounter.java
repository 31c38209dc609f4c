package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public class WipCounter extends CounterBase {

    public WipCounter() {
        // wip starts at zero and the field is final, so it is never replaced.
        wip = new AtomicInteger();
    }

    public final AtomicInteger wip;

}
