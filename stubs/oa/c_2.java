// Stand-in: Firebase Installations (not served, a server's ids and tokens): e() the token task, c() the id task,
// both failing.
package oa;
public class c_2 implements d_2 {
    public com.google.android.gms.tasks.Task<a_2> e() { return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("Firebase installations are not available")); }
    public com.google.android.gms.tasks.Task<String> c() { return com.google.android.gms.tasks.Tasks.forException(new IllegalStateException("Firebase installations are not available")); }
}
