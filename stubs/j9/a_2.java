// Stand-in for an obfuscated Firebase Crashlytics class (Firebase is not served here): the native component.
package j9;

public interface a_2 {
}
