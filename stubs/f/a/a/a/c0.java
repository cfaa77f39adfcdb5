// Stand-in for Play Billing's SKU query timeout task (shrunk name): reports SERVICE_TIMEOUT.
package f.a.a.a;

public final class c0 implements Runnable {
    private final m listener;

    public c0(m listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(w.n, null);
    }
}
