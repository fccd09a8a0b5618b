// Stand-in: kotlin.reflect.KClass as the copied Health Connect error mapper compares it: equal for the same Java class.
package app.transport;
public final class KClassType {
    public final Class<?> jClass;
    public KClassType(Class<?> jClass) { this.jClass = jClass; }
    @Override public boolean equals(Object other) { return other instanceof KClassType && ((KClassType) other).jClass == jClass; }
    @Override public int hashCode() { return jClass.hashCode(); }
}
