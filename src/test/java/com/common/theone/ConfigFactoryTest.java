/*
 * Runs the config factories against the in-process test backend and checks what ends up in the
 * static config holders, along with two failure paths: an empty base URL and a closed port. A
 * shared callback appends "success" or "error" to a buffer, and each test waits until the buffer
 * is non-empty. The holders are singletons that outlive a test, so each test sets or clears the
 * entries it checks before making its request.
 */
package com.common.theone;

import static com.control.remote.TestBackend.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.common.theone.interfaces.common.admodel.AdConfigRecommends;
import com.common.theone.interfaces.common.admodel.AdConfigs;
import com.common.theone.interfaces.common.admodel.PreAdConfigs;
import com.common.theone.interfaces.common.factory.ConfigFactory;
import com.common.theone.interfaces.common.factory.FactoryCallBack;
import com.common.theone.interfaces.common.factory.PreConfigFactory;
import com.common.theone.utils.ConfigUtils;
import com.control.remote.TestBackend;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import backend.BackendServer;

/** The config round trip: the backend's data reaches the holders the app reads. */
@RunWith(RobolectricTestRunner.class)
public class ConfigFactoryTest {
    private BackendServer server;
    /**
     * Records callback outcomes in order. A request that called back twice would show as, for
     * example, "successerror".
     */
    private final StringBuilder answers = new StringBuilder();
    private final FactoryCallBack callBack = new FactoryCallBack() {
        @Override
        public void onSuccess() {
            answers.append("success");
        }

        @Override
        public void onError() {
            answers.append("error");
        }
    };

    @Before
    public void setUp() throws Exception {
        // Starts a backend for each test. The returned server gives the base URL that the pages
        // are served from.
        server = TestBackend.start();
    }

    @Test
    public void serverConfigFillsTheHolders() throws Exception {
        // Cleared so the assertions see only what this request wrote.
        AdConfigs.getInstance().clear();
        ConfigFactory.getInstance().requestData(callBack);
        waitFor(() -> answers.length() > 0);
        assertEquals("success", answers.toString());
        assertTrue(AdConfigs.getInstance().isAdConfigsDisplay("splash_splashAD"));
        assertFalse(AdConfigs.getInstance().isAdConfigsDisplay("marketingUserFlag", true));
        // The exact numbers come from the backend's config data and show that the type field is
        // read as an int.
        assertEquals(2, AdConfigs.getInstance().getAdConfigsType("brand_list_rewarded_video_ad"));
        assertEquals(100, AdConfigs.getInstance().getAdConfigsType("splash_ad_tou_chuan"));
        // The expected URL is built from the running server's base, so the test does not depend on
        // the port.
        assertEquals(server.baseUrl() + "pages/shop.html", AdConfigRecommends.getInstance().getRecommendModel("taobao_url").getUrl());

        // No callback is passed, so completion is found by polling the holder for the value.
        PreConfigFactory.getInstance().requestData(null);
        waitFor(() -> PreAdConfigs.getInstance().getValue("private_url", null) != null);
        String privateUrl = PreAdConfigs.getInstance().getValue("private_url", null);
        assertEquals(server.baseUrl() + "pages/privacy.html", privateUrl);
        // Fetches the page to show that the URL really resolves on the test server.
        try (InputStream in = new URL(privateUrl).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("<h1>Privacy policy</h1>"));
        }
    }

    @Test
    public void missingBaseUrlFallsBackToHttps() {
        // An empty base URL must make ConfigUtils fall back to an https URL rather than return the
        // empty one.
        TestBackend.pointAt("");
        assertTrue(ConfigUtils.getBaseUrl().startsWith("https://"));
    }

    @Test
    public void serverDownGivesOnError() throws Exception {
        int closedPort;
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so connections are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        TestBackend.pointAt("http://127.0.0.1:" + closedPort + "/");
        // Set to false first, so the last assertion shows that the failed request left this entry
        // as it was.
        AdConfigs.getInstance().put("splash_splashAD", false, 0);

        ConfigFactory.getInstance().requestData(callBack);
        waitFor(() -> answers.length() > 0);
        // A refused connection must give exactly one error callback and no success.
        assertEquals("error", answers.toString());
        assertFalse(AdConfigs.getInstance().isAdConfigsDisplay("splash_splashAD"));
    }
}
