// Cloud Firestore stand-in: a document as read, its path and fields (null when it does not exist).
package com.google.firebase.firestore;

import java.util.Map;

public final class DocumentSnapshot {
    public final String path;
    public final Map<String, Object> data;

    public DocumentSnapshot(String path, Map<String, Object> data) {
        this.path = path;
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public Object get(String field) {
        return data == null ? null : data.get(field);
    }
}
