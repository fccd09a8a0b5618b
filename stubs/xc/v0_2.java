// Stand-in: a gRPC stream state: o() its id, p() whether it is ready.
package xc;
public abstract class v0_2 { public abstract int o(); public abstract boolean p(); }
