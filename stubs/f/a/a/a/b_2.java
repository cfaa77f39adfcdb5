// Stand-in for Play Billing's AcknowledgePurchaseResponseListener (shrunk name).
package f.a.a.a;

public interface b_2 {
    void a(g_2 result);
}
