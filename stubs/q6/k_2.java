// Sign-in stand-in (play-services' sign-in helper holder, as the settings screen names it; the value is unused).
package q6;

public final class k_2 {
    public static final c2.c_2 a = new c2.c_2();
}
