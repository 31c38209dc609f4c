package unnamed;

import android.app.Activity;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;

import com.control.remote.R;

/**
 * The click sound of the remote keys (raw click_music), played when the "isOPenVolume" switch of
 * the Mine tab is on.
 */
public class ClickSoundHelper {
    private static SoundPool soundPool;
    private static int soundId;

    /** A key of a remote was pressed. */
    public static void onButtonClick(Activity activity) {
        if (PreferenceUtils.getBoolean(activity, "isOPenVolume", false)) {
            playSound(activity);
        }
    }

    /** Plays the click sound once; the first call loads it and plays it when it is loaded. */
    public static synchronized void playSound(Context context) {
        if (soundPool == null) {
            soundPool = new SoundPool.Builder()
                    .setMaxStreams(1)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION).build())
                    .build();
            soundPool.setOnLoadCompleteListener((pool, sampleId, status) -> {
                if (status == 0) {
                    pool.play(sampleId, 1f, 1f, 0, 0, 1f);
                }
            });
            soundId = soundPool.load(context.getApplicationContext(), R.raw.click_music, 1);
        } else {
            soundPool.play(soundId, 1f, 1f, 0, 0, 1f);
        }
    }

    /** Frees the sound when the screen that used it closes. */
    public static synchronized void release() {
        if (soundPool != null) {
            soundPool.release();
            soundPool = null;
        }
    }
}
