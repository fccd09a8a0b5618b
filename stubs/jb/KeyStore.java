// Stand-in: Firebase Remote Config's activated-config container as the copied SyncManager receives it (Firebase is not served).
package jb;
public class KeyStore {}
