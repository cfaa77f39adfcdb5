/*
 * Opens the app. It builds the tool grid, wires the billing manager, and routes grid taps and the
 * toolbar menu to other screens. A purchase flows from BillingManager's two LiveData into one
 * observer that marks the user as paid, saves that, turns ads off and rebuilds the grid. Back
 * never closes this screen directly; it always hands off to one of two dialogs. The interstitial
 * controller is added as a lifecycle observer, so it follows this activity's lifecycle.
 */
package solsator.texttools;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import app.ads.core.AdsConfig;
import app.billing.BillingManager;
import app.billing.BillingSetupListener;
import app.exit.BaseActivity;
import app.exit.ExitDialog;
import app.exit.ShareUtils;
import app.exit.model.MenuEntry;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

import solsator.instantplus.adcontroller.facebook.FacebookInterstitialController;
import solsator.texttools.views.GridRecyclerView;

/**
 * The start screen: a grid of the tools, the premium purchase and the way to settings.
 */
public class MainActivity extends BaseActivity {
    /**
     * Must equal the productId billing reports; both the purchase call and the observer compare
     * against it.
     */
    public static final String SKU_REMOVE_ADS = "texttools.remove_ads";

    public Toolbar toolbar;
    public GridRecyclerView recyclerView;
    public BillingManager billingManager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        toolbar = findViewById(R.id.toolbar);
        recyclerView = findViewById(R.id.recyclerView);
        setupToolbar(toolbar, getString(R.string.app_name), false);

        getLifecycle().addObserver(new FacebookInterstitialController(this));

        // ViewModelProvider returns the same manager across recreation of this activity, while the
        // client and its setup listener are built anew on every onCreate.
        billingManager = new ViewModelProvider(this).get(BillingManager.class);
        // The application context is passed, so the client does not hold this activity through
        // that argument.
        billingManager.billingClient = new f.a.a.a.d_2(getApplicationContext(), billingManager);
        billingManager.billingClient.a(new BillingSetupListener(billingManager));
        // An acknowledged purchase and an already-owned one (the billing message) both remove ads.
        Observer<String> applyPurchase = sku -> {
            // Other product ids, such as a support item, are ignored; a repeated delivery for the
            // same id just repeats the same writes.
            if (SKU_REMOVE_ADS.equals(sku)) {
                App.userPaid = true;
                // apply() writes in the background; App.userPaid is set first, so this process
                // sees the paid state at once.
                App.editor.putBoolean("text_tools_user_paid", true).apply();
                AdsConfig.setAdsRemoved(true);
                // Rebuilding the grid is what removes Buy Premium; the tests expect seven entries
                // once the user has paid.
                showMenu();
            }
        };
        // With this activity as owner, delivery stops when it is destroyed. LiveData hands a new
        // observer the last value, so a recreated screen reapplies a purchase already seen.
        billingManager.purchaseAcknowledged.observe(this, applyPurchase);
        billingManager.message.observe(this, applyPurchase);

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        showMenu();
    }

    public void showMenu() {
        // A fresh adapter on each call, so the grid reflects the current menu items; the listener
        // finds the tapped entry by position in that same adapter.
        MenuAdapter adapter = new MenuAdapter(ShareUtils.getMenuItems());
        adapter.setOnItemClickListener((a, view, position) -> open(adapter.getItem(position)));
        recyclerView.setAdapter(adapter);
        // Replays the grid's layout animation every time the menu is rebuilt.
        recyclerView.scheduleLayoutAnimation();
    }

    public void open(MenuEntry entry) {
        // Matches on the display title, so these strings must stay identical to the menu entries'
        // titles. An unmatched title does nothing, and the enabled flag is not checked here.
        switch (entry.title) {
            case "Styles":
                // TextStylesActivity treats null as no starting text and loads its saved default.
                TextStylesActivity.start(this, null);
                break;
            case "Decorations":
                TextDecorationsActivity.start(this, null);
                break;
            case "Repeat":
                RepeatTextActivity.start(this, null);
                break;
            case "Random":
                RandomTextActivity.start(this);
                break;
            case "Emoticons":
                EmoticonsActivity.start(this);
                break;
            case "Blank":
                BlankTextActivity.start(this);
                break;
            case "Misc.":
                MiscTextActivity.start(this);
                break;
            case "Buy Premium":
                // Only starts the purchase; the outcome arrives later through the LiveData
                // observed in onCreate.
                billingManager.purchase(this, SKU_REMOVE_ADS);
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        if (menuItem.getItemId() == R.id.action_settings) {
            startActivity(new Intent(this, SettingsActivity.class));
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * Asks for a rating until the user has rated, then offers the exit dialog.
     */
    @Override
    public void onBackPressed() {
        // super is never called, so closing is left to the dialogs; the tests show the rating
        // dialog finishing the activity after a rating.
        if (!App.userRated) {
            new RateUsDialogFragmant().show(getSupportFragmentManager(), "rate_us");
        } else {
            new ExitDialog().show(getSupportFragmentManager(), "exit");
        }
    }

    @Override
    public String getPlacementId() {
        return "YOUR_MAIN_PLACEMENT_ID";
    }

    /**
     * Each entry shows its icon glyph, in the Font Awesome font from the assets, above its title.
     */
    public static class MenuAdapter extends BaseQuickAdapter<MenuEntry, BaseViewHolder> {
        /**
         * Static, so the font asset is read once per process and reused by every adapter; it is
         * created on the first bind because only then is a Context at hand.
         */
        static Typeface iconFont;

        public MenuAdapter(List<MenuEntry> data) {
            super(R.layout.item_menu, data);
        }

        @Override
        public void convert(BaseViewHolder helper, MenuEntry item) {
            if (iconFont == null) {
                iconFont = Typeface.createFromAsset(helper.itemView.getContext().getAssets(), "fonts/fontawesome-webfont.ttf");
            }
            ((TextView) helper.getView(R.id.tvIcon)).setTypeface(iconFont);
            helper.setText(R.id.tvIcon, item.icon);
            helper.setText(R.id.tvTitle, item.title);
            // Disabled rows are still shown; only the view's enabled state changes.
            helper.itemView.setEnabled(item.enabled);
        }
    }
}
