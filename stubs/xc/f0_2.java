// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. gRPC HttpConnectProxiedSocketAddress.
package xc;
public class f0_2 { public f0_2(java.net.SocketAddress proxy, java.net.InetSocketAddress target, String user, String password) {} }
