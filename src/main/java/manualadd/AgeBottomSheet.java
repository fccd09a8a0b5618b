/*
 * Bottom sheet that lets the user choose an age from 15 to 100 with a NumberPicker that starts at
 * 35. onCreateView inflates the layout, then onViewCreated looks up the picker and the save
 * button, wraps them in a LayoutBinding and wires their listeners. AgePickerListener writes each
 * change into selectedAge, so that field holds the last value picked.
 */
package manualadd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.appcompat.widget.AppCompatButton;

import androidx.viewbinding.ViewBindings;
import app.bloodglucose.ClickHandler;
import app.analytics.Guards;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import layouts.LayoutBinding;
import sheet.BaseBottomSheet;

public final class AgeBottomSheet extends BaseBottomSheet {
  public static final int UNSET_ID = 0;
  public LayoutBinding binding;
   /**
    * Matches the picker's starting value, so a picker the user never touches still yields 35.
    */
   public int selectedAge = 35;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    Guards.checkParameter("inflater", layoutInflater);
    View inflate = layoutInflater.inflate(R.layout.age_bottom_sheet_dialog, viewGroup, false);
    com.bumptech.glide.c_2.a(requireContext());
    return inflate;
  }

  @Override
  public final void onViewCreated(View view) {
    Guards.checkParameter("view", view);
    int id = R.id.number_picker;
    NumberPicker numberPicker = (NumberPicker) ViewBindings.findChildViewById(view, id);
    // id is reassigned before each lookup, so on failure it names the view that was missing.
    if (numberPicker != null) {
      id = R.id.save_state;
      AppCompatButton appCompatButton = (AppCompatButton) ViewBindings.findChildViewById(view, id);
      if (appCompatButton != null) {
        // binding must be assigned before the getBinding calls below, which throw while it is
        // null.
        this.binding = new LayoutBinding((LinearLayout) view, numberPicker, appCompatButton, 16, 0);
        ((NumberPicker) getBinding().primaryView).setMinValue(15);
        ((NumberPicker) getBinding().primaryView).setMaxValue(100);
        ((NumberPicker) getBinding().primaryView).setValue(35);
        ((NumberPicker) getBinding().primaryView).setOnValueChangedListener(new AgePickerListener(this));
        ((AppCompatButton) getBinding().secondaryView).setOnClickListener(new ClickHandler(15, this));
        return;
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
  }

  /**
   * Throws rather than returning null when called before onViewCreated has built the binding.
   */
  public final LayoutBinding getBinding() {
    LayoutBinding layoutBinding = this.binding;
    if (layoutBinding != null) {
      return layoutBinding;
    }
    Guards.throwUninitialized("stateBottomSheetDialogBinding");
    throw null;
  }
}
