// Stand-in: Cloud Firestore's LocalStore as the component container holds it (Firebase is not served).
package local;
public class LocalStore {}
