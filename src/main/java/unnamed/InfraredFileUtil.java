package unnamed;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * The headset accessory's emitter: plays an infrared code file written by
 * InfraredUtil.createCodeFile on the audio output.
 */
public class InfraredFileUtil {
    private static final int WAV_HEADER = 44;
    private static AudioTrack track;

    public static synchronized void play(File file) throws IOException {
        byte[] wav = Files.readAllBytes(file.toPath());
        if (track != null) {
            track.release();
        }
        track = new AudioTrack(AudioManager.STREAM_MUSIC, InfraredUtil.SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO,
                AudioFormat.ENCODING_PCM_16BIT, wav.length - WAV_HEADER, AudioTrack.MODE_STATIC);
        track.write(wav, WAV_HEADER, wav.length - WAV_HEADER);
        track.play();
    }
}
