// Stand-in for Cloud Firestore's auth.User (Firestore is not served here), as the merged app.events.DispatchRunnable
// names it: the user a mutation queue belongs to.
package app.auth;

public final class User {
    public final String uid;

    public User(String uid) {
        this.uid = uid;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof User && java.util.Objects.equals(uid, ((User) other).uid);
    }

    @Override
    public int hashCode() {
        return uid == null ? 0 : uid.hashCode();
    }
}
