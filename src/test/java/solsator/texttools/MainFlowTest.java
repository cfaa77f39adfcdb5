/*
 * Robolectric tests that start MainActivity and follow whole user paths: the tool grid with and
 * without premium, the rating dialog then the exit dialog with its more-apps list, buying premium
 * through ProxyBillingActivity, interstitial timing with the banner, and the dark mode pref. Tests
 * change App statics, preferences and AdsConfig directly, then build fresh activities to see the
 * effect. Ui supplies idle, poll, click and menu.
 */
package solsator.texttools;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static solsator.texttools.Ui.*;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.ads.core.AdsConfig;
import app.exit.ExitDialog;
import com.android.billingclient.api.ProxyBillingActivity;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import solsator.instantplus.adcontroller.facebook.FacebookInterstitialController;

@RunWith(RobolectricTestRunner.class)
public class MainFlowTest {
    /**
     * Grid titles in order: index 7 is Buy Premium, the position buy() clicks, and subList(0, 7)
     * is the paid grid.
     */
    static final List<String> MENU = Arrays.asList("Styles", "Decorations", "Repeat", "Random",
            "Emoticons", "Blank", "Misc.", "Buy Premium");

    @Test
    public void startListsMenu() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        assertEquals("Text Tools", ((TextView) a.findViewById(R.id.toolbar_title)).getText().toString());
        assertEquals(MENU, menu(a));
        // Setting the flag does not redraw the first activity, so a new one is built to see the
        // shorter grid.
        App.userPaid = true;
        assertEquals(MENU.subList(0, 7), menu(Robolectric.setupActivity(MainActivity.class)));
    }

    @Test
    public void rateUsThenExitDialog() throws Exception {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        // App.userRated is still false here, so Back opens the rating dialog.
        a.onBackPressed();
        idle();
        RateUsDialogFragmant rate = (RateUsDialogFragmant) a.getSupportFragmentManager().findFragmentByTag("rate_us");
        assertTrue(rate.getDialog().isShowing());
        rate.btnRate.performClick();
        idle();
        assertTrue(App.preferences.getBoolean("text_tools_user_rated", false));
        Intent market = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(a.getString(R.string.app_market_link), market.getDataString());
        assertTrue(a.isFinishing());

        App.userRated = true;
        // Three apps, one carrying the app's own package as its id; commit() writes at once, so
        // the next activity reads them.
        App.preferences.edit().putString("KEY_MORE_APPS_JSON", "[" + app("z", "Zeta")
                + "," + app("solsator.texttools", "Aaa") + "," + app("b", "Beta") + "]").commit();
        a = Robolectric.setupActivity(MainActivity.class);
        a.onBackPressed();
        idle();
        View v = ((ExitDialog) a.getSupportFragmentManager().findFragmentByTag("exit")).getView();
        RecyclerView rv = v.findViewById(R.id.rvMoreApps);
        ExitDialog.MoreAppsAdapter ad = (ExitDialog.MoreAppsAdapter) rv.getAdapter();
        // The entry with the app's own id is dropped, and Beta now comes before Zeta although Zeta
        // was stored first.
        assertEquals(2, ad.getItemCount());
        assertEquals("Beta", ad.getData().get(0).getString("name"));
        assertEquals("Zeta", ad.getData().get(1).getString("name"));
        // Tapping a row opens its googlePlay address and keeps the activity open; only btnExit
        // finishes it.
        click(rv, 0);
        TextView title = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvTitle);
        assertEquals("Beta", title.getText().toString());
        Intent play = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://play.example/b", play.getDataString());
        assertFalse(a.isFinishing());
        v.findViewById(R.id.btnExit).performClick();
        assertTrue(a.isFinishing());

        // more than three apps scroll back to the first 10 s after showing, also once closed
        App.preferences.edit().putString("KEY_MORE_APPS_JSON", "[" + app("a", "A") + "," + app("b", "B")
                + "," + app("c", "C") + "," + app("d", "D") + "]").commit();
        a = Robolectric.setupActivity(MainActivity.class);
        a.onBackPressed();
        idle();
        ((ExitDialog) a.getSupportFragmentManager().findFragmentByTag("exit")).getView().findViewById(R.id.btnCancel).performClick();
        // Advancing the main looper 10 s runs the delayed work after the dialog is cancelled; the
        // check is that nothing there finishes the activity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertFalse(a.isFinishing());
    }

    /**
     * Builds one more-apps entry with an empty logo and a googlePlay address ending in the id,
     * which the click check compares.
     */
    static String app(String id, String name) {
        return "{\"id\":\"" + id + "\",\"name\":\"" + name + "\",\"description\":\"d\",\"logo\":\"\","
                + "\"googlePlay\":\"https://play.example/" + id + "\"}";
    }

    @Test
    public void buyPremium() throws Exception {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        buy(a);
        // The first buy runs without approval, so nothing is paid and the grid keeps Buy Premium.
        assertFalse(App.userPaid);
        assertEquals(MENU, menu(a));
        // The next purchase is approved; the paid state then arrives asynchronously, hence poll.
        ProxyBillingActivity.approveNextPurchase();
        buy(a);
        poll(() -> App.userPaid);
        assertTrue(AdsConfig.adsRemoved);
        assertTrue(App.preferences.getBoolean("text_tools_user_paid", false));
        assertEquals(MENU.subList(0, 7), menu(a));

        // billing answers ITEM_ALREADY_OWNED (7) to a user who owns it already
        App.userPaid = false;
        a = Robolectric.setupActivity(MainActivity.class);
        f.a.a.a.g_2.a owned = f.a.a.a.g_2.a();
        owned.a = 7;
        // Code 7 puts remove_ads into the manager's message LiveData, as the billing test shows,
        // and MainActivity's observer on message marks the user as paid.
        a.billingManager.a(owned.a(), Arrays.asList(new f.a.a.a.j_2("{\"productId\":\"texttools.remove_ads\"}")));
        idle();
        assertTrue(App.userPaid);
        assertEquals(MENU.subList(0, 7), menu(a));
    }

    static void buy(MainActivity a) {
        // Position 7 is Buy Premium, and the purchase must open ProxyBillingActivity.
        click(a.recyclerView, 7);
        Intent i = shadowOf(a).getNextStartedActivity();
        assertEquals(ProxyBillingActivity.class.getName(), i.getComponent().getClassName());
        // Running the started intent through a full activity lifecycle is what completes or
        // cancels the purchase.
        Robolectric.buildActivity(ProxyBillingActivity.class, i).setup();
        idle();
    }

    @Test
    public void interstitialAndBanner() {
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        FacebookInterstitialController.lastShownTime = 0;
        FacebookInterstitialController.lastRequestTime = 0;
        // Both times are reset to 0, so this first showAd must show an ad and request another.
        a.showAd();
        idle();
        assertTrue(FacebookInterstitialController.lastShownTime > 0);
        // the shown (consumed) ad is dismissed and a new one requested
        assertTrue(FacebookInterstitialController.lastRequestTime > 0);
        long recent = System.currentTimeMillis() - 1000;
        // Shown one second ago: showAd must leave the time untouched, so no second ad appears that
        // soon.
        FacebookInterstitialController.lastShownTime = recent;
        a.showAd();
        idle();
        assertEquals(recent, FacebookInterstitialController.lastShownTime);
        // Four minutes ago is long enough, so a new ad is shown and the time moves up to now.
        long fourMinutesAgo = System.currentTimeMillis() - 240000;
        FacebookInterstitialController.lastShownTime = fourMinutesAgo;
        a.showAd();
        idle();
        assertTrue(FacebookInterstitialController.lastShownTime >= fourMinutesAgo + 240000);
        ViewGroup banner = a.findViewById(R.id.banner_container);
        assertEquals(View.VISIBLE, banner.getVisibility());
        assertEquals("Ad", ((TextView) banner.getChildAt(0)).getText().toString());

        FacebookInterstitialController.lastShownTime = 0;
        // Ads are removed before the activity is built, which keeps away both the interstitial and
        // the banner.
        AdsConfig.setAdsRemoved(true);
        a = Robolectric.setupActivity(MainActivity.class);
        a.showAd();
        idle();
        assertEquals(0, FacebookInterstitialController.lastShownTime);
        banner = a.findViewById(R.id.banner_container);
        assertEquals(View.INVISIBLE, banner.getVisibility());
        assertEquals(0, banner.getChildCount());
    }

    @Test
    public void darkMode() {
        // 1 and 2 are AppCompat's MODE_NIGHT_NO and MODE_NIGHT_YES.
        assertEquals(1, Robolectric.setupActivity(MainActivity.class).getDelegate().getLocalNightMode());
        App.preferences.edit().putBoolean("text_tools_dark_mode", true).commit();
        // App.onCreate runs again so the app reads the pref just written; only activities made
        // after that get night mode.
        RuntimeEnvironment.getApplication().onCreate();
        MainActivity a = Robolectric.setupActivity(MainActivity.class);
        assertEquals(2, a.getDelegate().getLocalNightMode());
        assertEquals(Configuration.UI_MODE_NIGHT_YES,
                a.getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK);
    }
}
