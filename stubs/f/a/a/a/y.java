// Stand-in for Play Billing's SKU query parameter (shrunk name): one SKU to look up.
package f.a.a.a;

public final class y {
    /** The SKU. */
    public final String a;

    public y(String sku, Object unused) {
        this.a = sku;
    }
}
