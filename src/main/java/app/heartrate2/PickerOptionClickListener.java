/*
 * Handles a click on the row at a fixed position. The mode picks one of three behaviours on the
 * same target adapter field. Mode 0 reports the position to a listener and marks it selected. Mode
 * 1 switches how a fragment loads its chart and marks the row selected. Any other mode moves a
 * material date picker to the picked value, clamped to its bounds. Position, target and mode are
 * fixed when the listener is built, so each row needs its own instance.
 */
package app.heartrate2;

import android.view.View;

import com.example.myhealthhub.ui.dashboard.HealthConnectHeartRateFragment;
import com.example.myhealthhub.ui.dashboard.HeartRateFragment;

import app.health.history.FragmentUpdateListener;
import app.listeners.CallbackDispatcher;
import app.analytics.w0_2;

import java.util.Calendar;

public final class PickerOptionClickListener implements View.OnClickListener {
    public final int index;
    /**
     * Cast to OptionAdapter in modes 0 and 1 and to the picker's w_2 in any other mode, so the
     * mode must match the adapter's actual type.
     */
    public final u2.f0_2 target;
    public final int mode;

    public PickerOptionClickListener(u2.f0_2 target, int i, int i2) {
        this.mode = i2;
        this.target = target;
        this.index = i;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.index;
        u2.f0_2 adapter = this.target;
        switch (this.mode) {
            case 0:
                OptionAdapter optionAdapter = (OptionAdapter) adapter;
                ((CallbackDispatcher) (TargetRangeItem) optionAdapter.listener).onItemSelected(i);
                // The listener hears of the selection before selectedPosition changes, and c()
                // runs only after the new position is stored.
                optionAdapter.selectedPosition = i;
                optionAdapter.c();
                return;
            case 1:
                OptionAdapter optionAdapter2 = (OptionAdapter) adapter;
                FragmentUpdateListener fragmentUpdateListener = (FragmentUpdateListener) ((OptionSelectedListener) optionAdapter2.listener);
                int i4 = fragmentUpdateListener.kind;
                androidx.fragment.app.Fragment hostFragment = fragmentUpdateListener.fragment;
                // The listener's kind picks the host: 0 means a HealthConnectHeartRateFragment,
                // and any other value a HeartRateFragment. Position 0 and all other positions
                // launch different loaders through w0_2.F.
                switch (i4) {
                    case 0:
                        if (i == 0) {
                            HealthConnectHeartRateFragment healthConnectHeartRateFragment = (HealthConnectHeartRateFragment) hostFragment;
                            // Both HealthConnect branches set isBarChart to false whichever
                            // position is tapped; only the coroutine started differs.
                            healthConnectHeartRateFragment.isBarChart = false;
                            w0_2.F(healthConnectHeartRateFragment, new HealthConnectHeartRateFragmentLoadMixed(healthConnectHeartRateFragment, null));
                            break;
                        } else {
                            HealthConnectHeartRateFragment healthConnectHeartRateFragment2 = (HealthConnectHeartRateFragment) hostFragment;
                            healthConnectHeartRateFragment2.isBarChart = false;
                            w0_2.F(healthConnectHeartRateFragment2, new HeartRateRefreshCoroutine(healthConnectHeartRateFragment2, null));
                            break;
                        }
                    default:
                        if (i == 0) {
                            HeartRateFragment heartRateFragment = (HeartRateFragment) hostFragment;
                            // For HeartRateFragment, position 0 turns useBarCharts on and any
                            // higher position turns it off, each before its loader starts.
                            heartRateFragment.useBarCharts = true;
                            w0_2.F(heartRateFragment, new HeartRateFragmentLoadRange(heartRateFragment, null));
                            break;
                        } else {
                            HeartRateFragment heartRateFragment2 = (HeartRateFragment) hostFragment;
                            heartRateFragment2.useBarCharts = false;
                            w0_2.F(heartRateFragment2, new HeartRateFragmentLoadPeriod(heartRateFragment2, null));
                            break;
                        }
                }
                // The selection is stored and c() called only after the fragment has been updated,
                // for either kind.
                optionAdapter2.selectedPosition = i;
                optionAdapter2.c();
                return;
            default:
                // Moves the calendar to the picked year, kept within the allowed bounds.
                com.google.android.material.datepicker.w_2 pickerAdapter = (com.google.android.material.datepicker.w_2) adapter;
                // The position i is passed as the first argument to n_2.a, together with the n
                // field of the picker's k0.
                com.google.android.material.datepicker.n_2 selectedMonth = com.google.android.material.datepicker.n_2.a(i, pickerAdapter.d.k0.n);
                com.google.android.material.datepicker.k_2 picker = pickerAdapter.d;
                com.google.android.material.datepicker.c_2 bounds = picker.j0;
                com.google.android.material.datepicker.n_2 lowerMonth = bounds.m;
                Calendar calendar = lowerMonth.m;
                Calendar calendar2 = selectedMonth.m;
                // A value earlier than the lower bound is replaced by that bound; otherwise it is
                // checked against the upper bound. So a pick before the range lands on the lower
                // month, a pick after it lands on the upper month, and one inside passes
                // unchanged.
                if (calendar2.compareTo(calendar) < 0) {
                    selectedMonth = lowerMonth;
                } else {
                    com.google.android.material.datepicker.n_2 upperMonth = bounds.n;
                    if (calendar2.compareTo(upperMonth.m) > 0) {
                        selectedMonth = upperMonth;
                    }
                }
                // picker.W receives the clamped value before picker.X(1) runs.
                picker.W(selectedMonth);
                picker.X(1);
                return;
        }
    }
}
