// Cloud Firestore stand-in: the reader of user data. k turns a map into a document value; for a merge it records the
// written fields as the field mask in the parse context's data.
package com.google.firebase.firestore;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class UserDataReader {
    @SuppressWarnings("unchecked")
    public ha.n_2 k(Object input, m4.p_2 context) {
        Map<String, Object> fields = new LinkedHashMap<>((Map<String, Object>) input);
        if (context.a.m == ea.d0_2.MergeSet) {
            ((Set<String>) context.a.n).addAll(fields.keySet());
        }
        return new ha.n_2(fields);
    }
}
