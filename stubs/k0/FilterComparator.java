// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. comparator of filters (kind selects the order); keeps insertion order by identity hash.
package k0;
public class FilterComparator implements java.util.Comparator<Object> {
    public FilterComparator(int kind) {}
    @Override public int compare(Object a, Object b) { return Integer.compare(System.identityHashCode(a), System.identityHashCode(b)); }
}
