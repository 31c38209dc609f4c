/*
 * Tests what the providers' and loaders' own listeners pass on, without any network. fake() builds
 * a proxy that records each call under its method name with its first argument, so a test can read
 * what reached the app's listener or which listener a provider set. The cases cover a full-video
 * click, Kuaishou init retried after a throw, a GMNativeAd exposure that keeps its platform
 * details, and an empty Kuaishou video list.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAd;
import com.bytedance.msdk.api.v2.ad.nativeAd.GMNativeAdListener;
import com.kwad.sdk.api.KsLoadManager;
import com.torrivio.sdk.data.config.AdInitConfig;
import com.torrivio.sdk.data.entity.SourceBean;
import com.torrivio.sdk.style.listeners.OnAdRequestListener;
import com.torrivio.sdk.style.listeners.OnVideoAdListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/** The ad loaders' own listeners: what they pass on to the app and to the waterfall. */
@RunWith(RobolectricTestRunner.class)
public class AdRequesterTest {

    /** An interface that notes each call (name to its first argument) and answers from answers. */
    private static <T> T fake(Class<T> type, Map<String, Object> answers, Map<String, Object> seen) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            // seen keeps only the last call of each name; a call with no arguments is recorded
            // with null.
            seen.put(method.getName(), args == null ? null : args[0]);
            Class<?> result = method.getReturnType();
            // Given answers win; other boolean and int methods get false and 0, because returning
            // null for a primitive return type throws on unboxing.
            return answers.containsKey(method.getName()) ? answers.get(method.getName())
                    : result == boolean.class ? false : result == int.class ? 0 : null;
        }));
    }

    @Test
    public void fullVideoClickReachesTheVideoListener() {
        Map<String, Object> seen = new HashMap<>();
        FullVideoAdProvider provider = new FullVideoAdProvider().setOnVideoAdListener(fake(OnVideoAdListener.class, Map.of(), seen));
        // The provider's own full-video listener is called as the network would call it, and
        // should forward the click.
        provider.fullVideoListener.onFullVideoAdClick();
        assertTrue(seen.containsKey("onAdClick"));
    }

    @Test
    public void kuaishouSetupIsTriedAgainAfterItThrows() {
        // The flag is cleared first so that init really attempts the Kuaishou setup.
        AdInitConfig.PLATFORM_KS_INIT = false;
        FullScreenVideoAdLoader loader = new FullScreenVideoAdLoader().setSourceBean(new SourceBean());
        // no activity: the SDK's init throws, and is swallowed
        loader.init(null);
        // The flag stays false after the failed attempt, which is what lets the next init try
        // again.
        assertFalse(AdInitConfig.PLATFORM_KS_INIT);
        loader.init(Robolectric.buildActivity(Activity.class).setup().get());
        assertTrue(AdInitConfig.PLATFORM_KS_INIT);
    }

    @Test
    public void shownNativeAdKeepsItsPlatformOnExposure() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, Object> seen = new HashMap<>();
        NativeAdProvider provider = new NativeAdProvider();
        provider.activity = activity;
        provider.nativeAd = fake(GMNativeAd.class, Map.of("getAdNetworkPlatformId", 1, "getAdNetworkRitId", "rit-7", "getPreEcpm", "35"), seen);
        // The proxy records this listener; if showAd sets one again, seen holds that later one
        // instead.
        provider.nativeAd.setNativeAdListener(provider.expressAdListener);
        provider.showAd(activity, new FrameLayout(activity));
        ((GMNativeAdListener) seen.get("setNativeAdListener")).onAdShow();
        // Platform id 1 comes back as "pangle"; the rit id and pre-ecpm are passed through
        // unchanged.
        assertEquals("pangle", provider.getGmPlatform());
        assertEquals("rit-7", provider.getGmPosId());
        assertEquals("35", provider.getGmPreEcpm());
    }

    @Test
    public void emptyKuaishouVideoListIsAFailure() throws Exception {
        Map<String, Object> seen = new HashMap<>();
        FullScreenVideoAdLoader loader = new FullScreenVideoAdLoader();
        loader.mBaseOnAdRequestListener = fake(OnAdRequestListener.class, Map.of(), seen);
        // the load listener the loader hands to Kuaishou's loadFullScreenVideoAd
        KsLoadManager.FullScreenVideoAdListener listener = (KsLoadManager.FullScreenVideoAdListener)
                Class.forName("unnamed.FullScreenVideoAdLoader$1").getDeclaredConstructor(FullScreenVideoAdLoader.class).newInstance(loader);
        listener.onFullScreenVideoAdLoad(new ArrayList<>());
        // Exactly one call reached the request listener: onAdLoadFail with -1.
        assertEquals(Map.of("onAdLoadFail", -1), seen);
    }
}
