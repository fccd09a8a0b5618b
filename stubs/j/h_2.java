// Stand-in: obfuscated library class named by the merged library code in app/data/BloodGlucoseDao.java / BloodPressureDao.java; only the members that code uses. appcompat SupportActionModeWrapper exposing the wrapped mode as b.
package j;
public class h_2 extends androidx.appcompat.view.SupportActionModeWrapper {
    public final androidx.appcompat.view.ActionMode b;
    public h_2(android.content.Context context, androidx.appcompat.view.ActionMode mode) { super(context, mode); b = mode; }
}
