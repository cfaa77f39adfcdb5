/*
 * Orders JSONObjects ascending by their sortOrder field; optInt gives 0 where the field is missing
 * or not numeric, so such objects sort as if their order were 0.
 */
package app.exit;

import java.util.Comparator;

import org.json.JSONObject;

public final class JsonSortOrderComparator<T> implements Comparator<T> {
    public JsonSortOrderComparator() {
    }

    @Override
    public final int compare(T first, T second) {
        int result;
        Integer firstOrder = ((JSONObject) first).optInt("sortOrder");
        Integer secondOrder = ((JSONObject) second).optInt("sortOrder");
        if (firstOrder == secondOrder) {
            return 0;
        }
        if (firstOrder == null) {
            return -1;
        }
        if (secondOrder == null) {
            result = 1;
        } else {
            result = firstOrder.compareTo(secondOrder);
        }
        return result;
    }
}
