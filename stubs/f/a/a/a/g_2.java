// Stand-in for Play Billing's BillingResult (shrunk name): response code and debug message.
package f.a.a.a;

public final class g_2 {
    /** Response code. */
    public int a;
    /** Debug message. */
    public String b;

    private g_2() {
    }

    /** newBuilder. */
    public static g_2.a a() {
        return new g_2.a();
    }

    @Override
    public String toString() {
        return "Response Code: " + a + ", Debug Message: " + b;
    }

    /** Stand-in for BillingResult.Builder: a = response code, b = debug message, a() = build. */
    public static final class a {
        public int a;
        public String b = "";

        public g_2 a() {
            g_2 result = new g_2();
            result.a = this.a;
            result.b = this.b;
            return result;
        }
    }
}
