// Sign-in stand-in (play-services' sign-in logger, held by q6.k_2.a; unused by the settings screen).
package c2;

public final class c_2 {
}
