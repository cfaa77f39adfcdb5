/*
 * A stateless shared listener for consume results. It passes both arguments to j.d.b.a.b and then
 * only logs the result's a code, ignoring the token.
 */
package app.billing;

import f.a.a.a.g_2;
import f.a.a.a.i_2;

public final class ConsumeResultLogger implements i_2 {

  public static final ConsumeResultLogger INSTANCE = new ConsumeResultLogger();

  @Override
  public final void a(g_2 billingResult, String outToken) {
    j.d.b.a.b(billingResult, "billingResult");
    j.d.b.a.b(outToken, "outToken");
    k.a.a.a("++++ consumeAsyncResult - " + billingResult.a);
  }

}
