/*
 * Covers a phone with no infrared emitter. The first test opens the TV remote, follows the power
 * key to the accessory dialog and the guide, then broadcasts a headset plug, presses power again,
 * and checks that the code in the match dialog was written as a WAV file and played through
 * AudioTrack. The second drives ConnectPeripTipActivity: its page tabs, the toast shown when no
 * shop link is set, and opening the link either in the web view or, once the shop app's package is
 * installed, through that app's own scheme. setUp resets the shared holders and configs that both
 * tests read.
 */
package com.control.remote.remotes;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;

import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.common.theone.interfaces.common.admodel.AdConfigRecommends;
import com.control.remote.R;
import com.control.remote.TestBackend;
import com.control.remote.controluis.activitys.four.ConnectPeripTipActivity;
import com.control.remote.controluis.activitys.three.ControlTVDetailsActivity;
import com.control.remote.controluis.dialogs.three.ConnectPeripTipDialog;
import com.control.remote.controluis.dialogs.three.MatchTipDiaog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAudioTrack;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.RemoteControlHolder;

/** A phone without an infrared emitter: the accessory guide, and the accessory in the headset jack. */
@RunWith(RobolectricTestRunner.class)
public class HeadsetPathTest {
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        // The static holder outlives each test in the same JVM, so it is reset here.
        RemoteControlHolder.currentControl = null;
        AdConfigs.getInstance().clear();
        // A null shop link is the case in which the guide's button only shows a toast.
        AdConfigRecommends.getInstance().put("taobao_url", null);
        RemoteControlsTest.enableClicks();
    }

    /**
     * Without an emitter the power key leads to the accessory guide; with the accessory plugged
     * in, the code is written as audio and played, and the match is asked.
     */
    @Test
    public void tvCodeIsPlayedOnTheHeadsetAccessory() throws Exception {
        ControlTVDetailsActivity screen = RemoteControlsTest.open(ControlTVDetailsActivity.class,
                RemoteControlsTest.device("1", "d_HTV", "101", "长虹"));
        RemoteControlsTest.click(screen, R.id.btn_power);
        assertEquals(ConnectPeripTipDialog.class, ShadowDialog.getLatestDialog().getClass());
        RemoteControlsTest.answer(R.id.tv_btn_chp_learn);
        assertEquals(ConnectPeripTipActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        ByteArrayOutputStream played = new ByteArrayOutputStream();
        ShadowAudioTrack.OnAudioDataWrittenListener player = (track, data, format) -> played.write(data, 0, data.length);
        ShadowAudioTrack.addAudioDataListener(player);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // state 1 reports a plugged headset; idling delivers the broadcast before the second
        // press.
        app.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", 1));
        shadowOf(Looper.getMainLooper()).idle();
        RemoteControlsTest.click(screen, R.id.btn_power);
        RemoteControlsTest.waitFor(() -> ShadowDialog.getLatestDialog() instanceof MatchTipDiaog);

        // The match dialog's message is the code as comma-separated numbers; the first value is
        // skipped and the rest are durations in microseconds.
        String code = ((MatchTipDiaog) ShadowDialog.getLatestDialog()).message;
        int frames = 0;
        String[] values = code.split(",");
        for (int i = 1; i < values.length; i++) {
            // Each duration becomes whole frames at 44100 per second, truncated per value: 9000
            // gives 9000 * 44100 / 1000000 = 396. The long arithmetic keeps the product from
            // overflowing.
            frames += (int) (Long.parseLong(values[i]) * 44100 / 1000000);
        }
        byte[] wav = Files.readAllBytes(new File(app.getExternalFilesDir(null), "infrared_code.wav").toPath());
        // The file is 44 header bytes plus 4 bytes per frame, and the bytes after the header must
        // equal exactly what the AudioTrack listener received.
        assertEquals(44 + frames * 4, wav.length);
        assertArrayEquals(Arrays.copyOfRange(wav, 44, wav.length), played.toByteArray());
        ShadowAudioTrack.removeAudioDataListener(player);
    }

    /** The guide's tabs follow its pages; the shop link opens in the shop app when it is there, else in the web page. */
    @Test
    public void accessoryGuideOpensTheShopLink() {
        ConnectPeripTipActivity guide = Robolectric.buildActivity(ConnectPeripTipActivity.class).setup().get();
        // The title and the tab background are checked against the literal resource ids as the
        // guide holds them.
        assertEquals(app.getString(2131623988), guide.tvTitle.getText().toString());
        // Moving to the third page must give the third tab a background created from that literal
        // id.
        guide.vpConnectInfraredGuide.setCurrentItem(2);
        assertEquals(2131165292, shadowOf(guide.viewTab3.getBackground()).getCreatedFromResId());

        RemoteControlsTest.click(guide, R.id.tv_btn_get_controls);
        // With no shop link configured, the button only shows this toast.
        assertEquals(app.getString(2131624089), ShadowToast.getTextOfLatestToast());

        AdConfigRecommends.getInstance().put("taobao_url", "https://shop.example/item");
        guide.openTaobaoLink();
        // Without the shop app installed, the link opens WebviewActivity with the URL in its url
        // extra.
        Intent web = shadowOf(app).getNextStartedActivity();
        assertEquals("com.control.remote.controluis.activitys.WebviewActivity", web.getComponent().getClassName());
        assertEquals("https://shop.example/item", web.getStringExtra("url"));

        // Once a package with that name is installed, the guide passes the same link on with https
        // replaced by the shop app's scheme.
        PackageInfo taobao = new PackageInfo();
        taobao.packageName = "com.taobao.taobao";
        shadowOf(app.getPackageManager()).installPackage(taobao);
        guide.openTaobaoLink();
        assertEquals("taobao://shop.example/item", shadowOf(app).getNextStartedActivity().getDataString());
    }
}
