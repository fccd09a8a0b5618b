// Stand-in: Firebase Installations' FirebaseInstallationsApi.
package oa;
public interface d_2 {}
