// Stand-in: the shared lifecycle-owner object that AppUtils.getSharedInstance creates once and keeps in m.
package androidx.lifecycle;
public class y0_2 { public static y0_2 m; }
