package watchers;

import android.text.Editable;
import android.text.TextWatcher;

import com.example.myhealthhub.ui.blood_glucose.BloodPressureManualEntryActivity;
import com.example.myhealthhub.ui.blood_glucose.EditBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_glucose.ManualAddBloodGlucoseActivity;
import com.example.myhealthhub.ui.blood_pressure.EditDeleteBloodPressureActivity;
import com.example.myhealthhub.ui.dashboard.EditDeleteHeartRateActivity;
import com.example.myhealthhub.ui.db.HeartRateItem;
import com.example.myhealthhub.ui.manual_add.ManualAddActivity;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;

/**
 * Text watcher of the add and edit screens' text inputs; kind tells the screen: 1 the
 * blood-pressure add screen's note input, 2 the glucose edit screen's and 3 the glucose add
 * screen's value input (a typed number, with a comma or a dot, re-classifies the reading against
 * the chosen target range), 4 the blood-pressure edit screen's note input (the
 * typed text becomes the note the screen saves), 5 the heart-rate edit screen's and 6 the
 * heart-rate add screen's bpm input (a typed number updates the slow/normal/fast status and the
 * slider; on the edit screen it also becomes the item's rate). Text that is no number changes
 * nothing.
 */
public final class HeartRateTextWatcher implements TextWatcher {
    public final Object screen;
    public final int kind;

    public HeartRateTextWatcher(Object screen, int kind) {
        this.screen = screen;
        this.kind = kind;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s == null ? "" : s.toString();
        switch (kind) {
            case 1:
                ((BloodPressureManualEntryActivity) screen).setNote(text);
                return;
            case 2: {
                Float glucose = parseGlucose(text);
                if (glucose != null) {
                    ((EditBloodGlucoseActivity) screen).updateRangeStatus(glucose);
                }
                return;
            }
            case 3: {
                Float glucose = parseGlucose(text);
                if (glucose != null) {
                    ((ManualAddBloodGlucoseActivity) screen).updateRangeStatus(glucose);
                }
                return;
            }
            case 4:
                ((EditDeleteBloodPressureActivity) screen).setNotes(text);
                return;
            case 5: {
                Integer rate = parseRate(text);
                EditDeleteHeartRateActivity edit = (EditDeleteHeartRateActivity) screen;
                HeartRateItem item = edit.getHeartRateItem();
                if (rate == null || item == null) {
                    return;
                }
                String state;
                if (rate < 60) {
                    state = edit.getString(R.string.slow);
                } else if (rate < 101) {
                    state = edit.getString(R.string.normal);
                } else {
                    state = edit.getString(R.string.fast);
                }
                item.setHeartRate(rate);
                item.setHeartState(state);
                edit.setHeartState(state);
                edit.binding.tvHeartStateType.setText(state);
                edit.binding.slider.setProgress(rate);
                return;
            }
            case 6: {
                Integer rate = parseRate(text);
                if (rate != null) {
                    ((ManualAddActivity) screen).updateHeartRateStatus(rate);
                }
                return;
            }
            default:
                return;
        }
    }

    private static Integer parseRate(String text) {
        try {
            return Integer.valueOf(text.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static Float parseGlucose(String text) {
        try {
            return Float.valueOf(text.trim().replace(',', '.'));
        } catch (NumberFormatException e) {
            return null;
        }
    }
}
