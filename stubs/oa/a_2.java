// Stand-in: Firebase Installations' InstallationTokenResult (the token a).
package oa;
public final class a_2 { public final String a; public a_2(String a) { this.a = a; } }
