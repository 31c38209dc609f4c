package emitter;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the phone's infrared emitter (the consumer_ir service, a device): registered as a
 * Robolectric shadow (@Config(shadows = ShadowConsumerIrManager.class)), it makes
 * getSystemService(CONSUMER_IR_SERVICE) answer with an emitter that records each transmit.
 */
@Implements(ConsumerIrManager.class)
public class ShadowConsumerIrManager {

    /** One transmit: the carrier frequency in Hz and the on/off pattern in microseconds. */
    public static final class Transmission {
        public final int frequency;
        public final int[] pattern;

        Transmission(int frequency, int[] pattern) {
            this.frequency = frequency;
            this.pattern = pattern;
        }
    }

    public static final List<Transmission> transmitted = new ArrayList<>();

    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected boolean hasIrEmitter() {
        // Always true, whatever the device.
        return true;
    }

    @Implementation
    protected void transmit(int carrierFrequency, int[] pattern) {
        // Records instead of sending; the pattern is copied, so a caller reusing its array leaves
        // the record unchanged.
        transmitted.add(new Transmission(carrierFrequency, pattern.clone()));
    }
}
