// Stand-in for Play Billing's get-buy-intent task without extra params (shrunk name).
package f.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class o implements Callable<Bundle> {
    private final d_2 client;
    private final l sku;

    public o(d_2 client, l sku, String skuType) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return q0.buyIntent(client, sku);
    }
}
