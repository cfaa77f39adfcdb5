// Stand-in for Play Services' Task implementation (obfuscated as c0): completes once and notifies
// its OnCompleteListeners on their executors.
package f.d.a.b.j;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class c0<T> extends g_2<T> {
    private final Object lock = new Object();
    private final List<Runnable> pending = new ArrayList<>();
    private boolean complete;
    private T result;

    /**
     * addOnCompleteListener: if already complete, the listener is handed to the executor at once;
     * otherwise it is handed over when the task completes.
     */
    public g_2<T> a(Executor executor, final c_2<T> listener) {
        Runnable notify = new Runnable() {
            @Override
            public void run() {
                listener.a(c0.this);
            }
        };
        synchronized (lock) {
            if (!complete) {
                pending.add(() -> executor.execute(notify));
                return this;
            }
        }
        executor.execute(notify);
        return this;
    }

    /** Completes the task with result; later calls are ignored. Returns whether this call completed it. */
    public boolean setResult(T value) {
        List<Runnable> toRun;
        synchronized (lock) {
            if (complete) {
                return false;
            }
            complete = true;
            result = value;
            toRun = new ArrayList<>(pending);
            pending.clear();
        }
        for (Runnable r : toRun) {
            r.run();
        }
        return true;
    }
}
