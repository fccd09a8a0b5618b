// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. Firestore FieldFilter: operator a, field c.
package ea;
public class m_2 extends n_2 { public l_2 a; public ha.l_2 c; }
