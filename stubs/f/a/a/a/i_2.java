// Stand-in for Play Billing's ConsumeResponseListener (shrunk name).
package f.a.a.a;

public interface i_2 {
    void a(g_2 result, String purchaseToken);
}
