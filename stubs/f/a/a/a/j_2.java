// Stand-in for Play Billing's Purchase (shrunk name): a purchase parsed from its JSON.
package f.a.a.a;

import org.json.JSONException;
import org.json.JSONObject;

public final class j_2 {
    /** The parsed purchase JSON. */
    public final JSONObject c;

    public j_2(String json) throws JSONException {
        this.c = new JSONObject(json);
    }

    /** getSku. */
    public String a() {
        return c.optString("productId");
    }

    @Override
    public String toString() {
        return "Purchase. Json: " + c;
    }
}
