package k.a;

import android.util.Log;

/**
 * Stand-in for the shrunk name of the debug logger that the billing code calls: a(message) logs
 * one debug line.
 */
public final class a {
    private a() {
    }

    public static void a(String message) {
        Log.d("TextTools", message);
    }
}
