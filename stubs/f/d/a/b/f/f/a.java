// Stand-in for Play Billing's internal helper (shrunk name): logging and reading response bundles.
package f.d.a.b.f.f;

import android.os.Bundle;
import android.util.Log;

public final class a {
    private a() {
    }

    /** Verbose log. */
    public static void a(String tag, String msg) {
        Log.v(tag, msg);
    }

    /** Warning log. */
    public static void b(String tag, String msg) {
        Log.w(tag, msg);
    }

    /** Response code from "RESPONSE_CODE", 6 (ERROR) if absent. */
    public static int a(Bundle bundle, String tag) {
        if (bundle == null || !bundle.containsKey("RESPONSE_CODE")) {
            b(tag, "No response code in bundle, assuming ERROR.");
            return 6;
        }
        return bundle.getInt("RESPONSE_CODE", 6);
    }

    /** Debug message from "DEBUG_MESSAGE", "" if absent. */
    public static String b(Bundle bundle, String tag) {
        if (bundle == null) {
            return "";
        }
        String message = bundle.getString("DEBUG_MESSAGE");
        return message == null ? "" : message;
    }
}
