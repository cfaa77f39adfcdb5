// Stand-in for Play Billing's BillingFlowParams (shrunk name).
package f.a.a.a;

import java.util.ArrayList;

public final class f_2 {
    /** Whether the SKU has a package name (counts as an extra param). */
    public boolean a;
    /** Obfuscated account id. */
    public String b;
    /** Obfuscated profile id. */
    public String e;
    /** Old SKU to replace. */
    public String c;
    /** Old SKU purchase token. */
    public String d;
    /** Proration mode. */
    public int f;
    /** The SKUs to buy. */
    public ArrayList<l> g;
    /** vr purchase flow. */
    public boolean h;

    public f_2(Object unused) {
    }
}
