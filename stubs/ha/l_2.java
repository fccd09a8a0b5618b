// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Firestore field path; e() is its canonical string.
package ha;
public class l_2 {
    /** The empty field path (FieldPath.EMPTY_PATH). */
    public static final l_2 o = new l_2();

    public String e() { return ""; }
}
