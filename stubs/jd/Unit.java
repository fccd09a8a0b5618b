// Stand-in: kotlin.Unit under the name the copied Health Connect function references use (the real INSTANCE).
package jd;
public final class Unit { public static final kotlin.Unit INSTANCE = kotlin.Unit.INSTANCE; }
