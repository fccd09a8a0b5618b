// Cloud Firestore stand-in: a PatchMutation, the masked fields of the value written over the document's.
package ia;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class l_2 extends h_2 {
    private final ha.n_2 value;
    private final f_2 mask;

    public l_2(ha.i_2 key, ha.n_2 value, f_2 mask, m_2 precondition, List<?> transforms) {
        super(key, precondition, transforms);
        this.value = value;
        this.mask = mask;
    }

    @Override
    public Map<String, Object> a(Map<String, Object> before) {
        Map<String, Object> after = before == null ? new LinkedHashMap<>() : new LinkedHashMap<>(before);
        for (String field : mask.a) {
            after.put(field, value.fields.get(field));
        }
        return after;
    }
}
