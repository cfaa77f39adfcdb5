// Stand-in for Play Billing's consume timeout task (shrunk name): reports SERVICE_TIMEOUT.
package f.a.a.a;

public final class e0 implements Runnable {
    private final i_2 listener;
    private final h_2 params;

    public e0(i_2 listener, h_2 params) {
        this.listener = listener;
        this.params = params;
    }

    @Override
    public void run() {
        listener.a(w.n, params.a);
    }
}
