// Stand-in for Material's datepicker CalendarConstraints as the decompiled year-grid tap reaches it (its fields are
// private in the real class): m the first month that may be shown, n the last.
package com.google.android.material.datepicker;

public final class c_2 {
    public final n_2 m;
    public final n_2 n;

    public c_2(n_2 start, n_2 end) {
        this.m = start;
        this.n = end;
    }
}
