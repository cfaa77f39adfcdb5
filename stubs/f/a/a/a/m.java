// Stand-in for Play Billing's SkuDetailsResponseListener (shrunk name).
package f.a.a.a;

import java.util.List;

public interface m {
    void a(g_2 result, List<l> list);
}
