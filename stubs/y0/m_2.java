// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. coroutine block launched by BloodPressureDao.collect.
package y0;
public class m_2 implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public m_2(Object owner, Object completion) {}
    @Override public Object invoke(Object scope, Object continuation) { return kotlin.Unit.INSTANCE; }
}
