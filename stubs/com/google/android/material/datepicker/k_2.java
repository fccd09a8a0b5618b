// Stand-in for Material's MaterialCalendar as the decompiled year-grid tap reaches it (its members are
// package-private in the real class): j0 the constraints, k0 the month shown, W shows a month, X picks the selector
// (1: the day grid, 2: the year grid).
// (The merged calendar-style code also names this class in an error.)
package com.google.android.material.datepicker;

public class k_2 {
    public c_2 j0;
    public n_2 k0;
    public int selector;

    public void W(n_2 month) {
        this.k0 = month;
    }

    public void X(int selector) {
        this.selector = selector;
    }
}
