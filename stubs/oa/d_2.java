// Stand-in (issue #15): Firebase Installations' FirebaseInstallationsApi.
package oa;
public interface d_2 {}
