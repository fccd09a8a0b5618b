// Stand-in: a gRPC stream state: J() its id, I() whether it is ready.
package xc;
public abstract class o1_2 { public abstract int J(); public abstract boolean I(); }
