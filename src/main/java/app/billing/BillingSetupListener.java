/*
 * Reacts to billing client setup. On a result code of 0 it logs success and asks the billing
 * manager for SKU details, and the handler stores the returned list in the manager's skuList.
 */
package app.billing;

import f.a.a.a.e_2;
import f.a.a.a.g_2;
import f.a.a.a.l;

import java.util.List;

public final class BillingSetupListener implements e_2 {

  public final BillingManager billing;

  @Override
  public void a() {
    // The no-argument callback passes this same listener to the client's a method again; nothing
    // happens while the manager's billingClient field is null.
    f.a.a.a.c_2 billingClient = this.billing.billingClient;
    if (billingClient != null) billingClient.a(this);
  }

  public BillingSetupListener(BillingManager billing) {
    this.billing = billing;
  }

  @Override
  public void a(g_2 billingResult) {
    j.d.b.a.b(billingResult, "billingResult");
    if (billingResult.a == 0) {
      k.a.a.a("++++----Billing client successfully set up");
      final class SkuDetailsHandler extends j.d.b.b_2 implements j.d.a.a<List<? extends l>, j.c_2> {
        @Override
        public j.c_2 a(List<? extends l> o) {
          final List<l> list = (List<l>) o;
          billing.skuList = list;
          return j.c_2.a;
        }

        SkuDetailsHandler() {
          super(1);
        }
      }

      billing.querySkuDetails(new SkuDetailsHandler());
    }
  }


}
