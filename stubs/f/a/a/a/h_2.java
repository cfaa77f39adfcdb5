// Stand-in for Play Billing's ConsumeParams (shrunk name).
package f.a.a.a;

public final class h_2 {
    /** Purchase token. */
    public String a;

    public h_2(Object unused) {
    }
}
