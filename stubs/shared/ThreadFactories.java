// Stand-in: gRPC's GrpcUtil.getThreadFactory: daemon threads named by the format (hands on to Guava's ThreadFactoryBuilder).
package shared;
public final class ThreadFactories {
    public static java.util.concurrent.ThreadFactory threadFactory(String nameFormat) {
        return new com.google.common.util.concurrent.ThreadFactoryBuilder().setDaemon(true).setNameFormat(nameFormat).build();
    }
}
