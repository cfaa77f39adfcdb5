/*
 * Receives the result of an acknowledge request for one purchase and logs its a code. Only when
 * that code is 0 does it pass the purchase's a() value to the billing manager's
 * purchaseAcknowledged.
 */
package app.billing;

import f.a.a.a.g_2;
import f.a.a.a.j_2;

public final class AcknowledgePurchaseListener implements f.a.a.a.b_2 {

  public final BillingManager billing;
  public final j_2 purchase;

  public AcknowledgePurchaseListener(BillingManager billing, j_2 purchase) {
    this.billing = billing;
    this.purchase = purchase;
  }

  @Override
  public final void a(g_2 billingResult) {
    j.d.b.a.b(billingResult, "it");
    k.a.a.a("++++ acknowledgePurchaseResult - " + billingResult.a);
    if (billingResult.a == 0) billing.purchaseAcknowledged.a(purchase.a());
  }

}
