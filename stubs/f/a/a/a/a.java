// Stand-in for Play Billing's AcknowledgePurchaseParams (shrunk name).
package f.a.a.a;

public final class a {
    /** Purchase token. */
    public String a;

    public a(Object unused) {
    }
}
