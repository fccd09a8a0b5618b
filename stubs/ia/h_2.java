// Cloud Firestore stand-in: a Mutation of the document at key; a gives the document's fields after it.
package ia;

import java.util.List;
import java.util.Map;

public abstract class h_2 {
    public final ha.i_2 key;
    public final m_2 precondition;
    public final List<?> transforms;

    protected h_2(ha.i_2 key, m_2 precondition, List<?> transforms) {
        this.key = key;
        this.precondition = precondition;
        this.transforms = transforms;
    }

    public abstract Map<String, Object> a(Map<String, Object> before);
}
