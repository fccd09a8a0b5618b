// Cloud Firestore stand-in: a CollectionReference; a(id) is the document with that id.
package ca;

import com.google.firebase.firestore.FirebaseFirestore;

public final class b_2 {
    public final FirebaseFirestore firestore;
    public final String path;

    public b_2(FirebaseFirestore firestore, String path) {
        this.firestore = firestore;
        this.path = path;
    }

    public f_2 a(String id) {
        return new f_2(new ha.i_2(path + "/" + id), firestore);
    }
}
