package unnamed;

import android.content.Context;
import android.hardware.ConsumerIrManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

/**
 * Keys of the remotes, the air conditioner's state code, and the sending of an infrared code.
 * An infrared code is text "frequency,mark,space,mark,..." : the carrier frequency in Hz, then
 * the lengths in microseconds of the carrier bursts and of the pauses between them.
 */
public class InfraredUtil {

    /** Sample rate of the audio the headset accessory is driven with. */
    public static final int SAMPLE_RATE = 44100;

    /** TV keys, as the backend's code tables name them. */
    public static class Key {
        public static final String power = "power";
        public static final String channelUp = "channel_up";
        public static final String channelDown = "channel_down";
        public static final String volumeUp = "volume_up";
        public static final String volumeDown = "volume_down";
        public static final String mode1 = "mode_1";
        public static final String mode2 = "mode_2";
        public static final String mode3 = "mode_3";
        public static final String mode4 = "mode_4";
    }

    /**
     * Fan keys: the key's name after the code it is asked for (the infrared type's code or the
     * device's), "code:name".
     */
    public static class Keys {

        public static String powerOnKey(String code) {
            return code + ":power_on";
        }

        public static String powerOffKey(String code) {
            return code + ":power_off";
        }

        public static String speedKey(String code) {
            return code + ":speed";
        }

        public static String sendKey(String code) {
            return code + ":sweep";
        }
    }

    /**
     * The air conditioner's state code: power, mode, temperature (hexadecimal, 0 = 16℃), fan
     * speed and sweep, joined by "_", e.g. "1_1_a_0_0" is on, cooling, 26℃, automatic speed,
     * no sweep. The backend turns a state code into the infrared code that sets that state.
     */
    public static class AirConditioner {
        private static final String[] FIELDS = {"POWER", "MODEL", "TEMPERATURE", "SPEED", "SWEEP"};

        public static class Power {
            public static final String ON = "1";
            public static final String OFF = "0";
        }

        public static class Mode {
            public static final String AUTO = "0";
            public static final String COOL = "1";
            public static final String DRY = "2";
            public static final String FAN = "3";
            public static final String HEAT = "4";
        }

        public static class Temperature {
            /** 26℃. */
            public static final String DEFAULT = "a";
        }

        public static class Speed {
            /** Automatic speed. */
            public static final String DEFAULT = "0";
        }

        public static String buildCode(String power, String mode, String temperature, String speed, String sweep) {
            return power + "_" + mode + "_" + temperature + "_" + speed + "_" + sweep;
        }

        public static String getPowerOnCode() {
            return buildCode(Power.ON, Mode.AUTO, Temperature.DEFAULT, Speed.DEFAULT, "0");
        }

        public static String getPowerOffCode() {
            return buildCode(Power.OFF, Mode.AUTO, Temperature.DEFAULT, Speed.DEFAULT, "0");
        }

        /** One field of a state code: "POWER", "MODEL", "TEMPERATURE", "SPEED" or "SWEEP". */
        public static String getValue(String code, String field) {
            return code.split("_")[Arrays.asList(FIELDS).indexOf(field)];
        }
    }

    /** Sends an infrared code with the built-in emitter. */
    public static void transmit(ConsumerIrManager manager, String code) {
        int[] values = parse(code);
        manager.transmit(values[0], Arrays.copyOfRange(values, 1, values.length));
    }

    static int[] parse(String code) {
        String[] parts = code.split(",");
        int[] values = new int[parts.length];
        for (int i = 0; i < parts.length; i++) {
            values[i] = Integer.parseInt(parts[i].trim());
        }
        return values;
    }

    /**
     * Writes the code as the audio that drives an infrared accessory in the headset jack: a
     * 16-bit stereo WAV file where each burst is a sine at half the carrier frequency, the right
     * channel the inverse of the left (the two LEDs between them light on alternate half-waves,
     * which makes the full carrier), and each pause is silence.
     */
    public static File createCodeFile(Context context, String code) throws IOException {
        int[] values = parse(code);
        double toneHz = values[0] / 2.0;
        int frames = 0;
        for (int i = 1; i < values.length; i++) {
            frames += samples(values[i]);
        }
        ByteBuffer pcm = ByteBuffer.allocate(frames * 4).order(ByteOrder.LITTLE_ENDIAN);
        for (int i = 1; i < values.length; i++) {
            int n = samples(values[i]);
            for (int s = 0; s < n; s++) {
                short level = i % 2 == 1 ? (short) (Math.sin(2 * Math.PI * toneHz * s / SAMPLE_RATE) * Short.MAX_VALUE) : 0;
                pcm.putShort(level);
                pcm.putShort((short) -level);
            }
        }
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.put("RIFF".getBytes()).putInt(36 + pcm.capacity()).put("WAVE".getBytes())
                .put("fmt ".getBytes()).putInt(16).putShort((short) 1).putShort((short) 2)
                .putInt(SAMPLE_RATE).putInt(SAMPLE_RATE * 4).putShort((short) 4).putShort((short) 16)
                .put("data".getBytes()).putInt(pcm.capacity());
        File file = new File(context.getExternalFilesDir(null), "infrared_code.wav");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(header.array());
            out.write(pcm.array());
        }
        return file;
    }

    private static int samples(int micros) {
        return (int) ((long) micros * SAMPLE_RATE / 1000000);
    }
}
