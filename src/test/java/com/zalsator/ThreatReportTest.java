/*
 * Tests threat reporting against a local MockWebServer: a threat callback must POST a JSON report
 * to the report path with threat, platform, device model, manufacturer, app version and Wi-Fi
 * address. The server starts once per class, and its URL goes into the system property that the
 * API client reads before any test touches the client. Before each test, the shadow Wi-Fi manager
 * is given a connection with a fixed address. The device-info and IP-address helpers are also
 * tested on their own, including the empty result when no Wi-Fi service exists.
 */
package com.zalsator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import core.ApiClient;

import java.net.InetAddress;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWifiInfo;

// The report client is made once, so one backend serves every test here.
@RunWith(RobolectricTestRunner.class)
public class ThreatReportTest {
    private static final MockWebServer backend = new MockWebServer();

    private Context context;

    @BeforeClass
    public static void startBackend() throws Exception {
        backend.start();
        // url("/") gives the server's root URL ending in a slash, which Retrofit requires of a
        // base URL.
        System.setProperty(ApiClient.BASE_URL_PROPERTY, backend.url("/").toString());
    }

    @AfterClass
    public static void stopBackend() throws Exception {
        backend.shutdown();
    }

    @Before
    public void connectWifi() throws Exception {
        context = RuntimeEnvironment.getApplication();
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The address set here is what the report's ip field and getIpAddress are expected to
        // return.
        shadowOf(wifi).setInetAddress(InetAddress.getByName("192.0.2.7"));
        shadowOf((WifiManager) context.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    @Test
    public void handlerReportsItsThreatToTheBackend() throws Exception {
        // One empty response, status 200 by default, is queued so the report call gets an answer.
        backend.enqueue(new MockResponse());

        MainActivity.Companion.myRaspRootCallback(context, 7L);

        // takeRequest waits up to five seconds and returns null if no request arrives in that
        // time.
        RecordedRequest request = backend.takeRequest(5, TimeUnit.SECONDS);
        assertEquals("POST", request.getMethod());
        assertEquals("/report", request.getPath());
        JsonObject report = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals("root", report.get("threat").getAsString());
        assertEquals("android", report.get("os").getAsString());
        assertEquals(Build.MODEL, report.get("model").getAsString());
        assertEquals(Build.MANUFACTURER, report.get("manufacturer").getAsString());
        assertEquals("1.0.0", report.get("version").getAsString());
        assertEquals("192.0.2.7", report.get("ip").getAsString());
    }

    @Test
    public void sendRequestWithoutContextSendsNothing() throws Exception {
        MainActivity.sendRequest(null, "root");

        // A null after half a second's wait shows that no request reached the server.
        assertNull(backend.takeRequest(500, TimeUnit.MILLISECONDS));
    }

    @Test
    public void getInfoReadsDeviceAndAppVersion() {
        Map<String, String> info = MainActivity.getInfo(context);

        // Map equality compares entries, so the result must hold exactly these three keys and
        // values.
        assertEquals(Map.of("manufacturer", Build.MANUFACTURER, "model", Build.MODEL, "version", "1.0.0"), info);
    }

    @Test
    public void getIpAddressReadsWifiOrGivesEmpty() {
        assertEquals("192.0.2.7", MainActivity.getIpAddress(context));

        // A wrapper whose getSystemService returns null acts as a device without a Wi-Fi service,
        // and the address then falls back to an empty string.
        Context noWifi = new ContextWrapper(context) {
            @Override
            public Object getSystemService(String name) {
                return null;
            }
        };
        assertEquals("", MainActivity.getIpAddress(noWifi));
    }
}
