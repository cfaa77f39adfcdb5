/*
 * Base activity for the app's screens. It applies the app-wide night mode before creation and, in
 * onStart, attaches a banner ad controller to the lifecycle using the subclass's placement id and
 * its banner_container view. It sends a local ACTION_SHOW_AD broadcast on each resume. Subclasses
 * also get a toolbar helper, snackbar messages, a progress-dialog slot and a share that checks
 * length and falls back to a clipboard copy.
 */
package app.exit;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.LifecycleObserver;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import solsator.instantplus.adcontroller.facebook.FacebookBannerController;
import solsator.texttools.App;
import solsator.texttools.R;

import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Holds the controller from the latest onStart; each start creates and registers a new one.
     */
    public LifecycleObserver bannerController;
    public ProgressDialog progressDialog;
    public SharedPreferences prefs;
    public Unbinder unbinder;
    public int emailMaxLength = 500000;
    /**
     * Texts longer than this many characters are not shared through an intent; shareTextSafely
     * offers a clipboard copy instead.
     */
    public int shareMaxLength = 129337;
    public Runnable onCopySuccess = new Runnable() {
        @Override
        public void run() {
            BaseActivity.this.showSnackbar(BaseActivity.this.getString(R.string.msg_copy_suceess), -1);
        }
    };
    public Runnable onCopyFailure = new Runnable() {
        @Override
        public void run() {
            BaseActivity.this.showSnackbar(BaseActivity.this.getString(R.string.msg_unknown), -1);
        }
    };

    public abstract String getPlacementId();

    @Override
    public void onCreate(Bundle bundle) {
        boolean darkMode = App.darkMode;
        // Set before super.onCreate so the delegate applies the local mode while the activity is
        // being created.
        updateNightMode();
        super.onCreate(bundle);
        this.prefs = App.preferences;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks any local receiver of ACTION_SHOW_AD to show an ad on every resume, including each
        // return from another screen.
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_SHOW_AD"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The container is found only after a subclass has set a content view that contains
        // banner_container.
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        FacebookBannerController facebookBannerController = new FacebookBannerController(this, getPlacementId(), bannerContainer);
        this.bannerController = facebookBannerController;
        getLifecycle().addObserver(facebookBannerController);
    }

    @Override
    public void onStop() {
        super.onStop();
        getLifecycle().addObserver(this.bannerController);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The toolbar's up arrow finishes the activity, and the event still goes on to super.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * setSupportActionBar runs first so getSupportActionBar returns this toolbar's bar. str goes
     * into the custom toolbar_title view because the built-in title is switched off. z adds the up
     * arrow, which onOptionsItemSelected turns into finish.
     */
    public void setupToolbar(Toolbar toolbar, String str, boolean z) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        if (z) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }
        textView.setText(str);
    }

    public void showSnackbar(String str, int length) {
        Snackbar.make(findViewById(android.R.id.content), str, length).show();
    }

    public void shareTextSafely(final String str) {
        // For example, a 200000-character text exceeds 129337 and gets the dialog, while a
        // 500-character text goes straight to the share chooser.
        if (str.length() > this.shareMaxLength) {
            String string = getString(R.string.err_share_size_exceeded);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ShareUtils.copyToClipboard(BaseActivity.this, str, BaseActivity.this.onCopySuccess, BaseActivity.this.onCopyFailure);
                }
            };
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("Warning");
            builder.setMessage(string);
            // Back presses and outside taps do not close the dialog, so the user has to pick COPY
            // or CANCEL.
            builder.setCancelable(false);
            CopyClickListener copyClickListener = new CopyClickListener(this, runnable);
            builder.setPositiveButton("COPY", copyClickListener);
            CancelClickListener cancelClickListener = new CancelClickListener(this, null);
            builder.setNegativeButton("CANCEL", cancelClickListener);
            builder.create().show();
            return;
        }
        // onCopyFailure doubles as the share failure callback, so a failed share shows the generic
        // unknown-error snackbar.
        ShareUtils.shareTextWithLink(this, str, this.onCopyFailure);
    }

    public void updateNightMode() {
        if (App.darkMode) {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            getDelegate().setLocalNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }

    /**
     * Asks the interstitial controller to show an ad.
     */
    public void showAd() {
        LocalBroadcastManager.getInstance(this).sendBroadcast(new Intent("ACTION_SHOW_AD"));
    }

    public void dismissProgress() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.cancel();
        }
    }
}
