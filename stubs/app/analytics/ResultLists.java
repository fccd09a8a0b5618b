// Stand-in: the null check the copied heart-rate loader runs on a query result (as b1_2.b in the Health Connect
// loaders), under the name it calls: the list back as a List, null staying null so that the loader skips it.
package app.analytics;

import java.util.List;

public final class ResultLists {
    private ResultLists() {
    }

    public static <T> List<T> toList(List<T> list) {
        return list;
    }
}
