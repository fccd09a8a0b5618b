// Cloud Firestore stand-in: a DocumentReference, key a in database b.
package ca;

import com.google.firebase.firestore.FirebaseFirestore;

public final class f_2 {
    public final ha.i_2 a;
    public final FirebaseFirestore b;

    public f_2(ha.i_2 key, FirebaseFirestore firestore) {
        this.a = key;
        this.b = firestore;
    }
}
