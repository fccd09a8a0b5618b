// Stand-in: Play Tasks' TaskCompletionSource: task a, completed by b(result).
package m7;

public final class h_2 {
    public final o_2 a = new o_2();

    public void b(Object result) {
        a.finish(result, null);
    }
}
