// Stand-in for Play Billing's consume task (shrunk name): reports OK with the token.
package f.a.a.a;

import java.util.concurrent.Callable;

public final class f0 implements Callable<Void> {
    private final d_2 client;
    private final h_2 params;
    private final i_2 listener;

    public f0(d_2 client, h_2 params, i_2 listener) {
        this.client = client;
        this.params = params;
        this.listener = listener;
    }

    @Override
    public Void call() {
        String token = params.a;
        client.post(() -> listener.a(w.l, token));
        return null;
    }
}
