// Stand-in for Play Billing's acknowledge-purchase task (shrunk name): records the token as
// acknowledged and reports OK.
package f.a.a.a;

import com.android.billingclient.api.ProxyBillingActivity;

import java.util.concurrent.Callable;

public final class g0 implements Callable<Void> {
    private final d_2 client;
    private final a params;
    private final b_2 listener;

    public g0(d_2 client, a params, b_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        ProxyBillingActivity.markAcknowledged(params.a);
        client.post(() -> listener.a(w.l));
        return null;
    }
}
