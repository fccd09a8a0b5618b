// Stand-in: the library static that AppUtils' throwing no-argument constructor calls first; it does nothing.
package df;
public final class d_2 { public static void c() {} }
