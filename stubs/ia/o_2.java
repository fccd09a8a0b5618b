// Cloud Firestore stand-in: a SetMutation, the document replaced by the value.
package ia;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class o_2 extends h_2 {
    private final ha.n_2 value;

    public o_2(ha.i_2 key, ha.n_2 value, m_2 precondition, List<?> transforms) {
        super(key, precondition, transforms);
        this.value = value;
    }

    @Override
    public Map<String, Object> a(Map<String, Object> before) {
        return new LinkedHashMap<>(value.fields);
    }
}
