// Stand-in for an obfuscated Firebase Crashlytics class (Firebase is not served here): the RemoteConfig rollouts subscriber.
package j9;

public class c_2 {
}
