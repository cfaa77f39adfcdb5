// Stand-in for Play Billing's BillingClient (shrunk name): the abstract client.
package f.a.a.a;

public abstract class c_2 {
    /** startConnection: connects and reports the setup result to the listener. */
    public abstract void a(e_2 listener);
}
