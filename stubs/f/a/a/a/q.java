// Stand-in for Play Billing's SKU details query task (shrunk name): answers every SKU asked with
// made-up details of the asked type.
package f.a.a.a;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import org.json.JSONObject;

public final class q implements Callable<Void> {
    private final d_2 client;
    private final String skuType;
    private final List<?> skuParams;
    private final m listener;

    public q(d_2 client, String skuType, List<?> skuParams, Object unused, m listener) {
        this.client = client;
        this.skuType = skuType;
        this.skuParams = skuParams;
        this.listener = listener;
    }

    @Override
    public Void call() throws Exception {
        List<l> list = new ArrayList<>();
        for (Object param : skuParams) {
            String sku = ((y) param).a;
            JSONObject json = new JSONObject();
            json.put("productId", sku);
            json.put("type", skuType);
            json.put("title", sku);
            json.put("price", "$0.99");
            json.put("packageName", client.e.getPackageName());
            json.put("skuDetailsToken", "sdt_" + sku);
            list.add(new l(json.toString()));
        }
        client.post(() -> listener.a(w.l, list));
        return null;
    }
}
