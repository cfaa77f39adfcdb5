/*
 * Adapts a two-argument SKU result to a one-argument function: the billing result is checked, then
 * only the list, possibly null, reaches callback.
 */
package app.billing;

import f.a.a.a.g_2;
import f.a.a.a.l;
import f.a.a.a.m;

import java.util.List;

public final class SkuListCallback implements m {
    
    @Override
    public final void a(g_2 billingResult, List<l> skuDetailsList) {
        j.d.b.a.b(billingResult, "billingResult");
        callback.a(skuDetailsList);
    }
    
    public SkuListCallback(j.d.a.a onResult) {
        super();
        callback = onResult;
    }
    
    public final j.d.a.a callback;
}
