// Stand-in: androidx.lifecycle's ReportFragment (the framework fragment added under the report tag); kind as the merged code passes it.
package androidx.lifecycle;
public class k0_2 extends android.app.Fragment { public k0_2(int kind) {} }
