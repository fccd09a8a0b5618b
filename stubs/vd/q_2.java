// Stand-in: kotlin.jvm.internal.Reflection.getOrCreateKotlinClass under its obfuscated name: a(class) gives the class's type.
package vd;
public final class q_2 { public static app.transport.KClassType a(Class<?> jClass) { return new app.transport.KClassType(jClass); } }
