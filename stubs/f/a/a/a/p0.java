// Stand-in for Play Billing's get-buy-intent task for subscription updates (shrunk name).
package f.a.a.a;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class p0 implements Callable<Bundle> {
    private final d_2 client;
    private final l sku;

    public p0(d_2 client, f_2 params, l sku) {
        this.client = client;
        this.sku = sku;
    }

    @Override
    public Bundle call() {
        return q0.buyIntent(client, sku);
    }
}
