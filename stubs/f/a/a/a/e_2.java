// Stand-in for Play Billing's BillingClientStateListener (shrunk name).
package f.a.a.a;

public interface e_2 {
    /** onBillingServiceDisconnected. */
    void a();

    /** onBillingSetupFinished. */
    void a(g_2 result);
}
