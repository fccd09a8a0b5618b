// Stand-in for an obfuscated Firebase datatransport class (not served here): a merged lambda class with three captured values
// and a kind, used as a store step and as a task listener.
package h6;

public final class b_2 implements j6.k_2, com.google.android.gms.tasks.OnSuccessListener<Object> {
    public final Object a;
    public final Object b;
    public final Object c;
    public final int d;

    public b_2(Object a, Object b, Object c, int kind) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = kind;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }

    @Override
    public void onSuccess(Object result) {
    }
}
