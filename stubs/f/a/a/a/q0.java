// Stand-in for Play Billing's get-buy-intent task (shrunk name): records the SKU being bought and
// returns a buy intent that opens ProxyBillingActivity.
package f.a.a.a;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Bundle;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.concurrent.Callable;

public final class q0 implements Callable<Bundle> {
    private final d_2 client;
    private final l sku;

    public q0(d_2 client, int apiVersion, l sku, String skuType, f_2 params, Bundle extras) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return buyIntent(client, sku);
    }

    /** Shared by q0, p0 and o. */
    static Bundle buyIntent(d_2 client, l sku) {
        ProxyBillingActivity.recordPendingPurchase(sku.a());
        Bundle response = new Bundle();
        response.putInt("RESPONSE_CODE", 0);
        response.putString("DEBUG_MESSAGE", "");
        Intent intent = new Intent(client.e, ProxyBillingActivity.class);
        response.putParcelable("BUY_INTENT",
                PendingIntent.getActivity(client.e, 0, intent, PendingIntent.FLAG_IMMUTABLE));
        return response;
    }
}
