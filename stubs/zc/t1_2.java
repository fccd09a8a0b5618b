// Stand-in: gRPC's GrpcUtil: e(format) gives a daemon thread factory naming threads by format.
package zc;
public final class t1_2 { public static java.util.concurrent.ThreadFactory e(String nameFormat) { return shared.ThreadFactories.threadFactory(nameFormat); } }
