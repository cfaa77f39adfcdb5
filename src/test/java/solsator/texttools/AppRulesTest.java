/*
 * Robolectric tests for rules below the screens: fetching and keeping the more-apps list, how
 * BillingManager reacts to purchase lists, how DailyAlertSubscriber.wrap picks a wrapper, and how
 * JsonSortOrderComparator orders entries. The billing test drives the manager directly with values
 * from result() and lists from buy(), then reads its LiveData and the acknowledgements
 * ProxyBillingActivity records. idle and poll come from Ui.
 */
package solsator.texttools;

import static org.junit.Assert.*;
import static solsator.texttools.Ui.*;

import app.billing.BillingManager;
import app.billing.BillingSetupListener;
import app.exit.DailyAlertSubscriber;
import app.exit.FetchMoreAppsTask;
import app.exit.JsonSortOrderComparator;
import com.android.billingclient.api.ProxyBillingActivity;
import com.sun.net.httpserver.HttpServer;
import f.a.a.a.d_2;
import f.a.a.a.g_2;
import f.a.a.a.j_2;
import f.d.a.b.f.e.b2;
import f.d.a.b.f.e.c2;
import f.d.a.b.f.e.d2;
import java.io.Serializable;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppRulesTest {
    @Test
    public void fetchMoreApps() throws Exception {
        // Port 0 lets the system pick a free port; the real one is read back from getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // /ok serves a JSON array of one app, /bad a single object instead of an array.
        for (String[] r : new String[][] {{"/ok", "[{\"id\":\"a\",\"name\":\"A\"}]"}, {"/bad", "{\"id\":\"b\"}"}}) {
            byte[] body = r[1].getBytes("UTF-8");
            // body is fixed per loop pass, so each path serves its own bytes; no context exists
            // for /none.
            server.createContext(r[0], x -> {
                x.sendResponseHeaders(200, body.length);
                x.getResponseBody().write(body);
                x.close();
            });
        }
        server.start();
        try {
            String url = "http://127.0.0.1:" + server.getAddress().getPort();
            // The stored list starts empty, which the later length check builds on.
            assertEquals(0, App.getMoreApps().length());
            new FetchMoreAppsTask(App.preferences).doInBackground(new String[] {url + "/ok"});
            assertEquals("A", App.getMoreApps().getJSONObject(0).getString("name"));
            // A non-array body and a missing path both give null and leave the list from /ok
            // untouched, as the last two checks show.
            assertNull(new FetchMoreAppsTask(App.preferences).doInBackground(new String[] {url + "/bad"}));
            assertNull(new FetchMoreAppsTask(App.preferences).doInBackground(new String[] {url + "/none"}));
            assertEquals(1, App.getMoreApps().length());
            assertEquals("a", App.getMoreApps().getJSONObject(0).getString("id"));
        } finally {
            server.stop(0);
        }
    }

    /**
     * Sets field a through g_2's builder; the tests pass 0 and 7.
     */
    static g_2 result(int code) {
        g_2.a b = g_2.a();
        b.a = code;
        return b.a();
    }

    /**
     * json is spliced inside the braces after productId, so it must be comma-separated members
     * with no outer braces.
     */
    static List<j_2> buy(String json) throws Exception {
        return Collections.singletonList(new j_2("{\"productId\":\"texttools.remove_ads\"," + json + "}"));
    }

    @Test
    public void billingPurchaseUpdates() throws Exception {
        BillingManager bm = new BillingManager();
        bm.billingClient = new d_2(RuntimeEnvironment.getApplication(), bm);
        bm.billingClient.a(new BillingSetupListener(bm));
        // A product other than remove_ads shows up in messageData, not in purchaseAcknowledged.
        bm.a(result(0), Collections.singletonList(new j_2("{\"productId\":\"texttools.support\",\"purchaseToken\":\"t1\"}")));
        idle();
        assertEquals("texttools.support", bm.messageData.getValue());
        // t2 has purchaseState 4, t3 is already acknowledged and t4 is state 0 and not
        // acknowledged; only t4 is expected to get acknowledged.
        bm.a(result(0), buy("\"purchaseToken\":\"t2\",\"purchaseState\":4,\"acknowledged\":false"));
        bm.a(result(0), buy("\"purchaseToken\":\"t3\",\"purchaseState\":0,\"acknowledged\":true"));
        bm.a(result(0), buy("\"purchaseToken\":\"t4\",\"purchaseState\":0,\"acknowledged\":false"));
        poll(() -> "texttools.remove_ads".equals(bm.purchaseAcknowledged.getValue()));
        // Gives a late acknowledgement of t2 or t3 time to land, so the negative checks below mean
        // something.
        Thread.sleep(100);
        assertTrue(ProxyBillingActivity.isAcknowledged("t4"));
        assertFalse(ProxyBillingActivity.isAcknowledged("t2"));
        assertFalse(ProxyBillingActivity.isAcknowledged("t3"));
        // With code 7 and two entries, messageData ends up holding remove_ads, not x.
        bm.a(result(7), Arrays.asList(new j_2("{\"productId\":\"texttools.remove_ads\"}"), new j_2("{\"productId\":\"x\"}")));
        idle();
        assertEquals("texttools.remove_ads", bm.messageData.getValue());
    }

    @Test
    public void wrapSupplier() {
        b2<String> plain = () -> "v";
        // The intersection cast makes the lambda also implement Serializable, which is what
        // selects d2.
        b2<String> ser = (b2<String> & Serializable) () -> "v";
        assertTrue(DailyAlertSubscriber.wrap(plain) instanceof c2);
        assertTrue(DailyAlertSubscriber.wrap(ser) instanceof d2);
        assertEquals("v", DailyAlertSubscriber.wrap(plain).a());
        b2<String> c = new c2<>(plain), d = new d2<>(plain);
        // Values that are already c2 or d2 come back as the same instance instead of being wrapped
        // again.
        assertSame(c, DailyAlertSubscriber.wrap(c));
        assertSame(d, DailyAlertSubscriber.wrap(d));
    }

    @Test
    public void sortOrder() throws Exception {
        List<JSONObject> list = new ArrayList<>();
        for (String s : new String[] {"{\"sortOrder\":300}", "{}", "{\"sortOrder\":-1}", "{\"sortOrder\":1}"}) list.add(new JSONObject(s));
        list.sort(new JsonSortOrderComparator<>());
        // The entry without sortOrder lands between -1 and 1; the expected string is JSONObject's
        // own rendering.
        assertEquals("[{\"sortOrder\":-1}, {}, {\"sortOrder\":1}, {\"sortOrder\":300}]", list.toString());
    }
}
