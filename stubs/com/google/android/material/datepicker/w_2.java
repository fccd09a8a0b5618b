// Stand-in for Material's package-private datepicker YearGridAdapter as the decompiled year-grid tap reaches it:
// the year list's adapter, d the calendar it belongs to.
package com.google.android.material.datepicker;

import androidx.recyclerview.widget.RecyclerView;

public abstract class w_2<VH extends RecyclerView.ViewHolder> extends u2.f0_2<VH> {
    public k_2 d;
}
