// Stand-in for an obfuscated Firebase RemoteConfig class (Firebase is not served here): the RemoteConfig component, giving the
// instance of a namespace (whose i is its rollouts handler).
package ib;

public class f_2 {
    public h_2 i;

    public f_2 a(String namespace) {
        return this;
    }
}
