package app.data;

import android.view.View;
import android.widget.LinearLayout;

/** Hand-built view binding of export_data (HealthDataExportFragment): the three rows that export a section. */
public final class ExportDataBinding {
    public final LinearLayout root;
    public final View bloodPressureLayout;
    public final View bloodSugarLayout;
    public final View heartRateLayout;

    public ExportDataBinding(LinearLayout root, View bloodPressureLayout, View bloodSugarLayout, View heartRateLayout) {
        this.root = root;
        this.bloodPressureLayout = bloodPressureLayout;
        this.bloodSugarLayout = bloodSugarLayout;
        this.heartRateLayout = heartRateLayout;
    }
}
