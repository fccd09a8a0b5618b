// Stand-in: Play Tasks' TaskExecutors; a is the main-thread executor.
package m7;

public final class i_2 {
    public static final d6.p_2 a = new d6.p_2();
}
