// Stand-in: the emoji2 holder class whose static i the input-connection helper reads so the class is loaded first.
package c1;
public final class l_2 { public static Object i; }
