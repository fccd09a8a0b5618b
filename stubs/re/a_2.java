// Stand-in: kotlin's ResultKt under the obfuscated name the copied loaders call; U is throwOnFailure (hands on to it).
package re;
public final class a_2 {
    private a_2() {}
    public static void U(Object result) { kotlin.ResultKt.throwOnFailure(result); }
}
