// Stand-in for Play Billing's BillingResults constants (shrunk name): fixed BillingResult values.
package f.a.a.a;

public final class w {
    public static final g_2 l = make(0, "");
    public static final g_2 m = make(-1, "Service connection is disconnected.");
    public static final g_2 n = make(-3, "Timeout communicating with service.");
    public static final g_2 b = make(-2, "Client does not support acknowledging purchases.");
    public static final g_2 o = make(-2, "Client does not support subscriptions.");
    public static final g_2 p = make(-2, "Client does not support subscription update.");
    public static final g_2 q = make(-2, "Client does not support multi-item purchases.");
    public static final g_2 h = make(-2, "Client does not support extra params.");
    public static final g_2 i = make(-2, "Client does not support offer id token.");
    public static final g_2 g = make(5, "SKU type can't be empty.");
    public static final g_2 j = make(5, "Invalid purchase token.");

    private w() {
    }

    private static g_2 make(int code, String message) {
        g_2.a builder = g_2.a();
        builder.a = code;
        builder.b = message;
        return builder.a();
    }
}
