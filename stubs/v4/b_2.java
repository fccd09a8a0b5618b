// Cloud Firestore stand-in: the client's queue; a is its worker (la.f_2), firestore the database it works on.
package v4;

import com.google.firebase.firestore.FirebaseFirestore;

public final class b_2 {
    public final Object a = new la.f_2();
    public final FirebaseFirestore firestore;

    public b_2(FirebaseFirestore firestore) {
        this.firestore = firestore;
    }
}
