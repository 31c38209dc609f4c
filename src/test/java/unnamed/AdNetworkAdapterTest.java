/*
 * Tests how the network loaders react to unusual network answers, with no real network involved.
 * source() gives each loader a SourceBean for a placement without config, the shared AdSetting and
 * a listener that writes "loaded" or "fail <code>" into results in call order. A Kuaishou load is
 * answered by finding the load listener inside the message the request left on the main looper and
 * calling it. GDT loaders expose their listeners as fields, which are called directly. Network ad
 * objects come from fake() as dynamic proxies, so only the methods a test names give real answers.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTImage;
import com.kwad.sdk.api.KsLoadManager;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.ads.nativ.NativeExpressMediaListener;
import com.qq.e.ads.nativ.NativeUnifiedADData;
import com.qq.e.comm.pi.AdData;
import com.theone.analytics.TheoneConfigure;
import com.torrivio.sdk.TorriVioSDK;
import com.torrivio.sdk.data.config.AdSetting;
import com.torrivio.sdk.data.entity.SourceBean;
import com.torrivio.sdk.data.sp.PreferencesManager;
import com.torrivio.sdk.data.sp.SPHelper;
import com.torrivio.sdk.source.BaseSourceAdLoad;
import com.torrivio.sdk.style.listeners.OnInnerAdRequestListener;
import com.torrivio.sdk.style.listeners.OnNativeCustomAdListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** The network loaders' answers to what a network may send: no ad at all, a view to render again, a video. */
@RunWith(RobolectricTestRunner.class)
public class AdNetworkAdapterTest {
    private Activity activity;
    /**
     * One AdSetting is shared by every loader source() builds; the video test changes it after the
     * loader is built, so the loaders must read it when they show, not when they are created.
     */
    private final AdSetting setting = new AdSetting();
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        SPHelper.mHelper = null;
        PreferencesManager.mInstance = null;
        TorriVioSDK.init(app, false);
        TheoneConfigure.init(app, false, false, false);
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The Pangle video test expects this exact view to be the one handed to onRenderView.
        setting.customView = new FrameLayout(activity);
    }

    /** A source of a placement with no config, joined to its style ad as BaseAdRequester joins it. */
    private <T extends BaseSourceAdLoad<?>> T source(T adLoad) {
        SourceBean sourceBean = new SourceBean();
        sourceBean.posId = "600000012";
        sourceBean.placementId = "NATIVE";
        sourceBean.groupId = "1";
        adLoad.setSourceBean(sourceBean);
        adLoad.setAdSetting(setting);
        adLoad.setOnInnerAdRequestListener(new OnInnerAdRequestListener() {
            @Override
            public void onAdLoaded(BaseSourceAdLoad loaded) {
                results.add("loaded");
            }

            @Override
            public void onAdLoadFail(int code, String message) {
                results.add("fail " + code);
            }
        });
        return adLoad;
    }

    @Test
    public void aLoadAnsweredWithNoAdFails() throws Exception {
        source(new KuaishouFeedAd()).requestAd(activity);
        // An empty list is how Kuaishou reports a load with no ad.
        pending(KsLoadManager.FeedAdListener.class).onFeedAdLoad(new ArrayList<>());
        source(new KsNativeCustomAdapter()).requestAd(activity);
        // Here the native and splash loads are answered with null instead of a list.
        pending(KsLoadManager.NativeAdListener.class).onNativeAdLoad(null);
        source(new KsSplashAd()).requestAd(activity);
        pending(KsLoadManager.SplashScreenAdListener.class).onSplashScreenAdLoad(null);
        // The GDT loaders are not requested; their listeners are called straight away with an
        // empty list.
        source(new NativeAd()).unifiedListener.onADLoaded(new ArrayList<>());
        source(new GdtNativeCard()).adListener.onADLoaded(new ArrayList<>());
        // Each of the five no-ad answers became one "fail -1", in the order they were given.
        assertEquals(Collections.nCopies(5, "fail -1"), results);
    }

    @Test
    public void aMarqueeCardShowsAgainInTheSameOrAnotherContainer() {
        GdtNativeCard card = source(new GdtNativeCard());
        // With nativeMarquee on, the card is expected to show again on each showAd call.
        setting.nativeMarquee = true;
        card.adView = new NativeExpressADView(activity) {
            @Override
            public void render() {
                // Rendering reports success at once, so each showAd completes synchronously within
                // the test.
                card.adListener.onRenderSuccess(this);
            }

            @Override
            public void destroy() {
            }

            @Override
            public AdData getBoundData() {
                return null;
            }

            @Override
            public void setMediaListener(NativeExpressMediaListener mediaListener) {
            }
        };
        FrameLayout first = new FrameLayout(activity);
        FrameLayout second = new FrameLayout(activity);
        card.showAd(activity, first);
        // The view already sits in this container; showing it again must not try to add a child
        // that still has a parent, which Android refuses.
        card.showAd(activity, first);
        card.showAd(activity, second);
        // The ad view sits in a wrapper that is the container's child, hence two getParent calls:
        // the wrapper has to end up in the last container shown.
        assertSame(second, ((View) card.adView.getParent()).getParent());
    }

    @Test
    public void videoAdsShowWithoutAMediaView() {
        // a Pangle video whose view is not there yet, into the settings' media container
        List<Object> rendered = new ArrayList<>();
        CustomNativeAd pangle = source(new CustomNativeAd());
        setting.adMediaView = new FrameLayout(activity);
        // getIcon answers with an empty TTImage proxy, so reading the icon finds an object rather
        // than null.
        pangle.feedAd = fake(TTFeedAd.class, Map.of("getImageMode", 5, "getIcon", fake(TTImage.class, Map.of())));
        pangle.setOnNativeCustomAdListener(fake(OnNativeCustomAdListener.class,
                Map.of("onRenderView", (Function<Object[], Object>) args -> rendered.add(args[0]))));
        pangle.showAd(activity, null);
        assertEquals(List.of(setting.customView), rendered);

        // a GDT video shown first with no media container in the settings, then with one
        List<Object> bound = new ArrayList<>();
        NativeAd gdt = source(new NativeAd());
        gdt.nativeAdData = fake(NativeUnifiedADData.class, Map.of("getAdPatternType", 2,
                "bindMediaView", (Function<Object[], Object>) args -> bound.add(args[0])));
        // With no media container set, showAd must not bind a media view at all.
        setting.adMediaView = null;
        gdt.showAd(activity, null);
        setting.adMediaView = new FrameLayout(activity);
        gdt.showAd(activity, null);
        // Exactly one bind: the second show, into the view the loader placed as the media
        // container's first child.
        assertEquals(List.of(setting.adMediaView.getChildAt(0)), bound);
    }

    /** An ad network's object: answers by method name (a Function is called with the arguments), else 0 or null. */
    @SuppressWarnings("unchecked")
    private static <T> T fake(Class<T> type, Map<String, Object> answers) {
        // Every method call on the proxy goes to this handler, keyed only by method name, so
        // overloads share one answer.
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            Object answer = answers.get(method.getName());
            if (answer instanceof Function) {
                return ((Function<Object[], Object>) answer).apply(args);
            }
            // An unanswered int method gets 0 because a null return from a proxy method with a
            // primitive return type throws on unboxing; other unanswered methods get null.
            return answer != null || method.getReturnType() != int.class ? answer : 0;
        });
    }

    /** The listener held by the answer a network stand-in has queued on the main looper. */
    private static <T> T pending(Class<T> type) throws Exception {
        // Walks the main looper's queue by reflection: the private mMessages head and each
        // message's next link.
        for (Object message = field(Looper.getMainLooper().getQueue(), "mMessages"); message != null;
                message = field(message, "next")) {
            // A message's callback is the posted Runnable; the fields it holds (what an anonymous
            // class or lambda captured) are searched for a listener of the wanted type.
            Object callback = field(message, "callback");
            // Messages without a callback have no captured fields and are skipped.
            for (Field field : callback == null ? new Field[0] : callback.getClass().getDeclaredFields()) {
                field.setAccessible(true);
                if (type.isInstance(field.get(callback))) {
                    // The first match from the queue head is returned, so the earliest queued
                    // answer of that type wins.
                    return type.cast(field.get(callback));
                }
            }
        }
        throw new AssertionError("no answer queued for " + type.getSimpleName());
    }

    private static Object field(Object owner, String name) throws Exception {
        // getDeclaredField looks only at the object's own class, not its superclasses, so the
        // field must be declared by that exact class.
        Field field = owner.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return field.get(owner);
    }
}
