package app.heartrate2;

/**
 * A listener handed to an option list whose pick PickerOptionClickListener (mode 1) handles itself: the chart-type
 * icons of the heart-rate dashboards, whose listener is a FragmentUpdateListener.
 */
public interface OptionSelectedListener {
}
