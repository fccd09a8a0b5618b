// Cloud Firestore stand-in: a FieldMask, the fields a merge writes.
package ia;

import java.util.Set;

public final class f_2 {
    public final Set<String> a;

    public f_2(Set<String> fields) {
        this.a = fields;
    }
}
