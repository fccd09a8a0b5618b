// Stand-in for an obfuscated Firebase RemoteConfig class (Firebase is not served here): the config container fetch (b gives its task).
package jb;

public interface e_2 {
    com.google.android.gms.tasks.Task b();
}
