// Stand-in for Play Billing's acknowledge timeout task (shrunk name): reports SERVICE_TIMEOUT.
package f.a.a.a;

public final class k0 implements Runnable {
    private final b_2 listener;

    public k0(b_2 listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.a(w.n);
    }
}
