// Stand-in for Play Billing's BillingClient implementation (shrunk name): connects at once, runs
// requests on a background executor and gets purchase results from ProxyBillingActivity by a
// local broadcast.
package f.a.a.a;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;

import org.json.JSONException;

public class d_2 extends c_2 {
    private static final String TAG = "BillingClient";
    private static final String ACTION = "com.android.vending.billing.PURCHASES_UPDATED";

    /** Support flags: subscriptions, subscription update, extra buy-intent params. */
    public boolean i, j, l;
    /** Support flags: acknowledge (iab v9), multi-item; pending purchases enabled. */
    public boolean n, r, s;
    /** Library version. */
    public String b = "3.0.0";
    /** Account name, may be null. */
    public String u;
    public Context e;
    /** Broadcast manager holding the purchases receiver (d.b.a_4 is the purchases listener). */
    public final PurchasesBroadcast d;

    private volatile boolean connected;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "billing-stand-in");
        thread.setDaemon(true);
        return thread;
    });

    public d_2(Context context, k_2 purchasesUpdatedListener) {
        Context app = context.getApplicationContext();
        this.e = app != null ? app : context;
        this.d = new PurchasesBroadcast(this.e, purchasesUpdatedListener);
    }

    /** startConnection. */
    @Override
    public void a(e_2 listener) {
        if (!connected) {
            connected = true;
            i = true;
            j = true;
            l = true;
            n = true;
            r = true;
            s = false;
            d.register();
        }
        post(() -> listener.a(w.l));
    }

    /** isReady. */
    public boolean a() {
        return connected;
    }

    /**
     * Runs the callable on the background executor. With an onTimeout, a call still not done after
     * timeoutMs is cancelled and onTimeout runs on the main thread. Returns null if not scheduled.
     */
    public <T> Future<T> a(Callable<T> callable, long timeoutMs, Runnable onTimeout) {
        final Future<T> future;
        try {
            future = executor.submit(callable);
        } catch (RejectedExecutionException exception) {
            f.d.a.b.f.f.a.b(TAG, "Async task throws exception " + exception);
            return null;
        }
        if (onTimeout != null) {
            mainHandler.postDelayed(() -> {
                if (!future.isDone()) {
                    future.cancel(true);
                    f.d.a.b.f.f.a.b(TAG, "Async task is taking too long, cancel it!");
                    onTimeout.run();
                }
            }, timeoutMs);
        }
        return future;
    }

    /** The result to report when a request could not be scheduled. */
    public g_2 b() {
        return w.m;
    }

    /** Reports a failed launch to the purchases listener, on the main thread. */
    public void a(g_2 result) {
        post(() -> d.b.a_4.a(result, null));
    }

    /** Runs r on the main thread. */
    void post(Runnable r) {
        mainHandler.post(r);
    }

    /** Stand-in for the billing broadcast manager: registers the purchases receiver. */
    public static final class PurchasesBroadcast {
        private final Context context;
        public final PurchasesReceiver b;
        private boolean registered;

        PurchasesBroadcast(Context context, k_2 listener) {
            this.context = context;
            this.b = new PurchasesReceiver(listener);
        }

        synchronized void register() {
            if (!registered) {
                registered = true;
                LocalBroadcastManager.getInstance(context).registerReceiver(b, new IntentFilter(ACTION));
            }
        }
    }

    /**
     * Receives purchase results. A successful purchase is passed on only when ProxyBillingActivity
     * issued its token; anything else gives an error result without purchases.
     */
    public static final class PurchasesReceiver extends BroadcastReceiver {
        public final k_2 a_4;

        PurchasesReceiver(k_2 listener) {
            this.a_4 = listener;
        }

        @Override
        public void onReceive(Context context, Intent intent) {
            Bundle extras = intent.getExtras();
            int code = f.d.a.b.f.f.a.a(extras, TAG);
            String message = f.d.a.b.f.f.a.b(extras, TAG);
            List<j_2> purchases = null;
            ArrayList<String> data = extras == null ? null : extras.getStringArrayList("INAPP_PURCHASE_DATA_LIST");
            if (code == 0 && data != null) {
                purchases = new ArrayList<>();
                for (String json : data) {
                    j_2 purchase = parse(json);
                    if (purchase == null
                            || !ProxyBillingActivity.wasIssued(purchase.c.optString("purchaseToken"), purchase.a())) {
                        f.d.a.b.f.f.a.b(TAG, "Rejected a purchase that the stand-in did not issue.");
                        code = 6;
                        message = "Purchase data rejected.";
                        purchases = null;
                        break;
                    }
                    purchases.add(purchase);
                }
            }
            g_2.a builder = g_2.a();
            builder.a = code;
            builder.b = message;
            a_4.a(builder.a(), purchases);
        }

        private static j_2 parse(String json) {
            try {
                return new j_2(json);
            } catch (JSONException exception) {
                return null;
            }
        }
    }
}
