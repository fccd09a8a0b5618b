/*
 * When p is called, it saves the value it receives in result, sets the top bit of label and calls
 * fragment.loadWeekData again with null and this object.
 */
package app.bloodpressure;

import com.example.myhealthhub.ui.blood_pressure.BloodPressureFragment;

public final class FetchContinuation extends od.c_2 {
    public BloodPressureFragment savedFragment;
    public Object result;
    public int label;
    public final BloodPressureFragment fragment;

    public FetchContinuation(final BloodPressureFragment fragment, final md.e_2 continuation) {
        super(continuation);
        this.fragment = fragment;
    }

    @Override
    public final Object p(final Object result) {
        this.result = result;
        // Setting bit 31 keeps the low bits, so a label of 1 becomes 0x80000001.
        this.label |= 0x80000000;
        return this.fragment.loadWeekData(null, this);
    }
}
