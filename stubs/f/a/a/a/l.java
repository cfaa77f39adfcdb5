// Stand-in for Play Billing's SkuDetails (shrunk name): SKU details parsed from their JSON.
package f.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class l {
    /** The original JSON. */
    public final String a;
    private final JSONObject json;

    public l(String json) throws JSONException {
        this.a = json;
        this.json = new JSONObject(json);
    }

    /** getSku. */
    public String a() {
        return json.optString("productId");
    }

    /** getType. */
    public String b() {
        return json.optString("type");
    }

    /** Package name, "" if absent. */
    public String c() {
        return json.optString("packageName");
    }

    /** SKU details token, "" if absent. */
    public String d() {
        return json.optString("skuDetailsToken");
    }

    @Override
    public String toString() {
        return a;
    }
}
