// Stand-in: kotlin.collections' mapOf(vararg pairs): W gives a map of the pairs in their order.
package kd;
public final class s_2 {
    public static java.util.Map W(jd.c_2[] pairs) {
        java.util.LinkedHashMap<Object, Object> map = new java.util.LinkedHashMap<>();
        for (jd.c_2 pair : pairs) map.put(pair.first, pair.second);
        return map;
    }
}
