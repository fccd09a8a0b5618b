// Cloud Firestore stand-in (Firebase is not served here): one in-memory database for the run, under the names the
// settings screen calls. b() is the instance, a() the users collection, g reads a map into a document value, i is the
// queue that writes and listens. Documents are kept by path ("users/<id>") as maps of field to value; a write
// replaces a document or merges fields into it, and each listener of that path gets the new data.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;

    public final UserDataReader g = new UserDataReader();
    public final v4.b_2 i = new v4.b_2(this);

    private final Map<String, Map<String, Object>> documents = new HashMap<>();
    private final Map<String, List<ea.x_2>> listeners = new HashMap<>();

    public static synchronized FirebaseFirestore b() {
        if (instance == null) {
            instance = new FirebaseFirestore();
        }
        return instance;
    }

    /** The collection of the users' documents. */
    public ca.b_2 a() {
        return new ca.b_2(this, "users");
    }

    /** The document at path, a copy of its fields, or null when there is none. */
    public synchronized Map<String, Object> read(String path) {
        Map<String, Object> fields = documents.get(path);
        return fields == null ? null : new LinkedHashMap<>(fields);
    }

    public void write(ia.h_2 mutation) {
        String path = mutation.key.m;
        List<ea.x_2> toTell;
        synchronized (this) {
            documents.put(path, mutation.a(documents.get(path)));
            toTell = new ArrayList<>(listeners.getOrDefault(path, new ArrayList<>()));
        }
        for (ea.x_2 listener : toTell) {
            listener.a(read(path));
        }
    }

    public void listen(ea.x_2 listener) {
        synchronized (this) {
            listeners.computeIfAbsent(listener.query.path, k -> new ArrayList<>()).add(listener);
        }
        listener.a(read(listener.query.path));
    }

    public synchronized void stopListening(ea.x_2 listener) {
        List<ea.x_2> list = listeners.get(listener.query.path);
        if (list != null) {
            list.remove(listener);
        }
    }
}
