// Stand-in for Play Services' TaskExecutors (obfuscated as i): holds the main-thread executor.
package f.d.a.b.j;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class i_2 {
    /** Runs each command on the main thread via a Handler on the main looper. */
    public static final Executor a = new Executor() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        @Override
        public void execute(Runnable command) {
            handler.post(command);
        }
    };

    private i_2() {
    }
}
