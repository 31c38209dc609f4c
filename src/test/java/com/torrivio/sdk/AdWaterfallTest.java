/*
 * Checks that the ad config loads from the local test backend and that a splash request walks its
 * placement's waterfall. Every test starts TestBackend, drops the SDK's cached preference
 * singletons, initialises the SDK on the Robolectric application and keeps analytics from being
 * stored. loadConfig blocks until both the placements and the retry codes are present. The
 * waterfall test records one show to hit a source's daily cap, then runs a DSplashAd to its single
 * failure. It reads each network loader's event parameters out of adLoadMap to see which networks
 * were asked and which were retried.
 */
package com.torrivio.sdk;

import static com.control.remote.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.widget.FrameLayout;

import com.control.remote.TestBackend;
import com.theone.analytics.TheoneConfigure;
import com.torrivio.sdk.data.config.ConfigOperation;
import com.torrivio.sdk.data.entity.SourceBean;
import com.torrivio.sdk.data.sp.PreferencesManager;
import com.torrivio.sdk.data.sp.SPHelper;
import com.torrivio.sdk.source.BaseSourceAdLoad;
import com.torrivio.sdk.style.ad.DSplashAd;
import com.torrivio.sdk.style.listeners.OnSplashAdEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** The ad config from the server, and a splash request walking its waterfall over the networks. */
@RunWith(RobolectricTestRunner.class)
public class AdWaterfallTest {
    private static final String SPLASH = "SPLASH_AD_UNIT_ID";
    private Application app;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        // The SDK's preferences are process-wide singletons: bind them to this test's app.
        SPHelper.mHelper = null;
        PreferencesManager.mInstance = null;
        TorriVioSDK.init(app, false);
        // these tests read no analytics: keep the loaders' events out of the process-wide log store
        TheoneConfigure.init(app, false, false, false);
    }

    private void loadConfig() throws InterruptedException {
        // A one-element array lets the callback lambda set a flag that waitFor can poll.
        boolean[] loaded = {false};
        TorriVioSDK.loadAdConfig(() -> loaded[0] = true);
        // The wait also holds until the kw retry codes are in the map, so what follows reads both
        // configs and not only the placements the callback reported.
        waitFor(() -> loaded[0] && ConfigOperation.getAdRetryConfigMap().get("kw_retry_codes") != null);
        assertTrue(loaded[0]);
    }

    @Test
    public void placementGroupsAreParsedAndKeptForAServerFailure() throws Exception {
        loadConfig();
        List<SourceBean> sources = ConfigOperation.getSourceList(SPLASH);
        // Five sources under the splash placement; the group checks below split them by groupId.
        assertEquals(5, sources.size());
        assertEquals(2, ConfigOperation.getGroupSourceSize(SPLASH, "1"));
        assertEquals(1, ConfigOperation.getGroupSourceSize(SPLASH, "2"));
        List<SourceBean> group3 = ConfigOperation.getGroupSourceList(SPLASH, "3");
        assertEquals("csjm", group3.get(0).getPlatform());
        // This source's daily cap of 1 is the one the waterfall test reaches with a single
        // recorded show.
        assertEquals(1, group3.get(1).getExpUpDay());
        // placement settings are copied onto each source; a rule code the server sends as text
        assertEquals("splash", group3.get(1).getStyle());
        assertEquals(10f, group3.get(1).getWfTotalTimeout(), 0f);
        assertEquals(2, ConfigOperation.getRuleCode("2"));
        // A network's retry codes are kept as one comma-joined string under
        // "<network>_retry_codes".
        assertEquals("20001,40000", ConfigOperation.getAdRetryConfigMap().get("csj_retry_codes"));
        // Placements other than the splash one are parsed from the same answer.
        assertNotNull(ConfigOperation.getSourceList("INTERSTITIAL_AD_UNIT_ID"));

        // with the server down, the placements come from the stored copy
        int closedPort;
        // Binding port 0 and closing the socket again gives a port that was just free, so the
        // reload aimed there is expected to fail to connect.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        TestBackend.pointAt("http://127.0.0.1:" + closedPort + "/");
        // Without clearing the in-memory config, the size check below would pass without the
        // stored copy ever being read.
        ConfigOperation.clearConfigCache();
        boolean[] loaded = {false};
        TorriVioSDK.loadAdConfig(() -> loaded[0] = true);
        // Only the callback is awaited here: the reload must report completion even though the
        // server cannot answer.
        waitFor(() -> loaded[0]);
        assertTrue(loaded[0]);
        assertEquals(5, ConfigOperation.getSourceList(SPLASH).size());
    }

    @Test
    public void splashWalksEveryNetworkThenFails() throws Exception {
        loadConfig();
        SourceBean capped = null;
        // The last splash source with a daily cap (expUpDay above 0) is taken; the config used
        // here has one, capped at 1.
        for (SourceBean sourceBean : ConfigOperation.getSourceList(SPLASH)) {
            if (sourceBean.getExpUpDay() > 0) {
                capped = sourceBean;
            }
        }
        // one show today reaches that source's daily cap of 1
        ConfigOperation.saveAdShowInfo(capped);

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        List<String> events = new ArrayList<>();
        // a style ad of its own: TorriVioService keeps one per placement for the whole process
        DSplashAd splashAd = new DSplashAd(SPLASH);
        splashAd.showAd(activity, new FrameLayout(activity), new OnSplashAdEventListener() {
            @Override
            public void onAdShow() {
                events.add("show");
            }

            @Override
            public void onAdShowLoaded() {
                events.add("loaded");
            }

            @Override
            public void onAdTick(long millisUntilFinished) {
            }

            @Override
            public void onAdTimeOver() {
                events.add("timeOver");
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                events.add("close");
            }

            @Override
            public void onAdShowLoadFail(int code, String message) {
                events.add("fail " + code);
            }
        });
        // The waterfall runs asynchronously, so the listener's first event is awaited before any
        // check.
        waitFor(() -> !events.isEmpty());

        // A single failure event and nothing else: no show, load or close was reported while the
        // groups were tried.
        assertEquals(List.of("fail -1"), events);
        // all three groups were asked in turn (the gdt group has no splash loader)
        assertEquals(3, splashAd.groupIndex);
        // adLoadMap is keyed by "<platform>-<posId>"; each lookup asserts that a loader was
        // created for that source.
        Map<String, String> csj = params(splashAd, "csj-887000011");
        Map<String, String> kw = params(splashAd, "kw-600000012");
        Map<String, String> csjm = params(splashAd, "csjm-102000014");
        // The capped source's key assumes it is a csj source, as the config used here has it.
        Map<String, String> cappedCsj = params(splashAd, "csj-" + capped.getPosId());
        // each network was asked; csj and kw answered with a retry code and were asked once more
        assertEquals("pangle", csj.get("source"));
        assertEquals("kw", kw.get("source"));
        assertEquals("csjm", csjm.get("source"));
        assertEquals("1", csj.get("retry"));
        assertEquals("1", kw.get("retry"));
        // csjm failed without a retry code, so its event carries no retry parameter.
        assertFalse(csjm.containsKey("retry"));
        // the capped source was skipped before its network was asked
        assertEquals(capped.getPosId(), cappedCsj.get("ID"));
        assertFalse(cappedCsj.containsKey("source"));
    }

    @Test
    public void configIsSavedByPreferencesMadeBeforeTheSdkContext() {
        // the preferences are first asked for before the SDK has its context
        TorriVioSDK.mApplicationContext = null;
        PreferencesManager.mInstance = null;
        // The singleton is created while the SDK still has no context; the init that follows must
        // still let it store values.
        PreferencesManager.get();
        TorriVioSDK.init(app, false);
        PreferencesManager.get().setAdServiceConfig("{}");
        assertEquals("{}", PreferencesManager.get().getAdServiceConfig());
    }

    @Test
    public void aPlacementWithoutSourcesLeavesTheLaterOnesParsed() {
        // Placement A has no sourceList; parsing must carry on past it to B.
        PreferencesManager.get().setAdServiceConfig("{\"data\":{\"placementList\":[{\"placementId\":\"A\"},"
                + "{\"placementId\":\"B\",\"sourceList\":[{\"sourceId\":\"1\"}]}]}}");
        // initConfigMap rebuilds the placement maps from the config string just written to the
        // preferences.
        ConfigOperation.initConfigMap();
        assertNotNull(ConfigOperation.getSourceList("B"));
    }

    /**
     * Returns the parameters of the analytics event held by the loader stored under that key,
     * failing with the key as message when no loader exists.
     */
    private static Map<String, String> params(DSplashAd splashAd, String source) {
        BaseSourceAdLoad adLoad = splashAd.adLoadMap.get(source);
        assertNotNull(source, adLoad);
        return adLoad.mBaseTheoneEvent.getParams();
    }
}
