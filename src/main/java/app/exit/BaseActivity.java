package app.exit;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertController;
import androidx.appcompat.widget.Toolbar;

import solsator.instantplus.adcontroller.facebook.FacebookBannerController;
import solsator.texttools.App;
import solsator.texttools.R;

import butterknife.Unbinder;

import com.google.android.material.snackbar.Snackbar;

/**
 * Base screen that handles the banner lifecycle, night mode, toolbar setup, snackbars and a size
 * guard for shared text.
 */
public abstract class BaseActivity extends d.b.k.l {
    public d.n.k_2 bannerController;
    public ProgressDialog progressDialog;
    public SharedPreferences prefs;
    public Unbinder unbinder;
    public int emailMaxLength = 500000;
    /**
     * Texts longer than this are offered for copying instead of sharing.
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

    /**
     * Subclasses supply the banner placement used in onStart.
     */
    public abstract String getPlacementId();

    @Override
    public void onCreate(Bundle bundle) {
        boolean darkMode = App.darkMode;
        // Runs before super.onCreate so the mode is in place before the superclass sets the
        // activity up.
        updateNightMode();
        super.onCreate(bundle);
        this.prefs = App.preferences;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Unbinder unbinder = this.unbinder;
        if (unbinder != null) {
            unbinder.a();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends an ACTION_SHOW_AD intent on every resume.
        d.p.a.a.a(this).a(new Intent("ACTION_SHOW_AD"));
    }

    @Override
    public void onStart() {
        super.onStart();
        // The layout must contain R.id.banner_container. A new controller replaces the previous
        // one on each start.
        LinearLayout bannerContainer = (LinearLayout) findViewById(R.id.banner_container);
        FacebookBannerController facebookBannerController = new FacebookBannerController(this, getPlacementId(), bannerContainer);
        this.bannerController = facebookBannerController;
        d_4.a(facebookBannerController);
    }

    @Override
    public void onStop() {
        super.onStop();
        d_4.a(this.bannerController);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home finishes the activity, but the event still reaches the superclass.
        if (menuItem.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(menuItem);
    }

    /**
     * The toolbar must be non-null and contain R.id.toolbar_title. It throws IllegalStateException
     * when the window decor already supplies an action bar.
     */
    public void setupToolbar(Toolbar toolbar, String str, boolean z) {
        d.b.k.o delegate = (d.b.k.o) l();
        d.b.k.a actionBar;
        Window.Callback callback;
        Window window;
        if (delegate.d_4 instanceof Activity) {
            delegate.i();
            if (delegate.i instanceof d.b.k.a0) {
                throw new IllegalStateException("This Activity already has an action bar supplied by the window decor. Do not request Window.FEATURE_SUPPORT_ACTION_BAR and set windowActionBar to false in your theme to use a Toolbar instead.");
            }
            delegate.j = null;
            actionBar = delegate.i;
            if (actionBar != null) {
                actionBar.f();
            }
            if (toolbar != null) {
                d.b.k.x toolbarActionBar = new d.b.k.x(toolbar, delegate.d_4 instanceof Activity ? ((Activity) delegate.d_4).getTitle() : delegate.k, delegate.g);
                delegate.i = toolbarActionBar;
                window = delegate.f_3;
                callback = toolbarActionBar.c;
            } else {
                delegate.i = null;
                window = delegate.f_3;
                callback = delegate.g;
            }
            window.setCallback(callback);
            delegate.b();
        }
        m().e(false);
        TextView textView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        if (z) {
            m().c(true);
            m().d(true);
        }
        textView.setText(str);
    }

    /**
     * A duration of -2 is kept as it is. On API 29 and later other durations pass through
     * getRecommendedTimeoutMillis before the snackbar is queued.
     */
    public void showSnackbar(String str, int length) {
        Snackbar snackbar = Snackbar.a(findViewById(android.R.id.content), str, length);
        f.d.a.c.g0.o manager = f.d.a.c.g0.o.b();
        int duration = snackbar.e;
        int sdkInt = Build.VERSION.SDK_INT;
        if (duration == -2) {
            duration = -2;
        } else if (sdkInt >= 29) {
            duration = snackbar.t.getRecommendedTimeoutMillis(duration, 3);
        }
        manager.a(duration, snackbar.o_2);
    }

    /**
     * The length is checked before the share link is appended, so the shared text can exceed
     * shareMaxLength by the link's length. Oversized text gets a non-cancelable warning whose COPY
     * button copies it instead.
     */
    public void shareTextSafely(final String str) {
        if (str.length() > this.shareMaxLength) {
            String string = getString(R.string.err_share_size_exceeded);
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    ShareUtils.copyToClipboard(BaseActivity.this, str, BaseActivity.this.onCopySuccess, BaseActivity.this.onCopyFailure);
                }
            };
            d.b.k.i_2.a builder = new d.b.k.i_2.a(this);
            AlertController.b_2 alertParams = builder.a;
            alertParams.f = "Warning";
            alertParams.h = string;
            alertParams.m = false;
            CopyClickListener copyClickListener = new CopyClickListener(this, runnable);
            AlertController.b_2 copyParams = builder.a;
            copyParams.i = "COPY";
            copyParams.j = copyClickListener;
            CancelClickListener cancelClickListener = new CancelClickListener(this, null);
            AlertController.b_2 cancelParams = builder.a;
            cancelParams.k = "CANCEL";
            cancelParams.l = cancelClickListener;
            builder.a().show();
            return;
        }
        // If the share cannot start, the user sees the copy-failure message.
        ShareUtils.shareTextWithLink(this, str, this.onCopyFailure);
    }

    /**
     * Writes 2 for dark and 1 for light. It returns early when the value already matches, so
     * repeated calls do nothing.
     */
    public void updateNightMode() {
        d.b.k.o oVar;
        if (App.darkMode) {
            oVar = (d.b.k.o) l();
            if (oVar.N == 2) {
                return;
            }
            oVar.N = 2;
            if (!oVar.J) {
                return;
            }
        } else {
            oVar = (d.b.k.o) l();
            if (oVar.N == 1) {
                return;
            }
            oVar.N = 1;
            if (!oVar.J) {
                return;
            }
        }
        oVar.d();
    }

    /**
     * Does nothing when there is no dialog or it is not showing.
     */
    public void dismissProgress() {
        ProgressDialog progressDialog = this.progressDialog;
        if (progressDialog != null && progressDialog.isShowing()) {
            this.progressDialog.cancel();
        }
    }
}
