/*
 * Bottom sheet for choosing a gender from the male_female_array resource list, shown in a
 * RecyclerView. onViewCreated sets the default choice, binds the view, attaches a ChoiceAdapter
 * whose selection callback gets the same list, and wires the save button.
 */
package manualadd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bloodglucose.ChoiceCallback;
import app.bloodglucose.ClickHandler;
import app.analytics.Guards;
import java.util.Arrays;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import app.heartrate2.ChoiceAdapter;
import sheet.BaseBottomSheet;
import app.view.binding.RecyclerSaveBinding;

import java.util.List;

public final class GenderBottomSheet extends BaseBottomSheet {
  public static final int UNSET_ID = 0;
  public RecyclerSaveBinding binding;
  public String selectedGender;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    Guards.checkParameter("inflater", layoutInflater);
    View inflate = layoutInflater.inflate(R.layout.male_female_bottom_sheet, viewGroup, false);
    com.bumptech.glide.c_2.a(requireContext());
    return inflate;
  }

  @Override
  public final void onViewCreated(View view) {
    Guards.checkParameter("view", view);
    String male = getString(R.string.male);
    Guards.checkValue("getString(...)", male);
    // Set as the default, so selectedGender holds the localized male label even if the user saves
    // without tapping a row.
    this.selectedGender = male;
    this.binding = RecyclerSaveBinding.bindMaleFemale(view);
    String[] stringArray = getResources().getStringArray(R.array.male_female_array);
    Guards.checkValue("getStringArray(...)", stringArray);
    // Fixed-size list backed by the resource array; the adapter and the callback share this one
    // instance, so a position maps to the same string in both.
    List genders = Arrays.asList(stringArray);
    ChoiceAdapter choiceAdapter = new ChoiceAdapter(requireContext(), genders, 2);
    RecyclerSaveBinding recyclerSaveBinding = this.binding;
    if (recyclerSaveBinding != null) {
      recyclerSaveBinding.recyclerView.setAdapter(choiceAdapter);
      choiceAdapter.listener = new ChoiceCallback(this, genders, 1);
      RecyclerSaveBinding secondBinding = this.binding;
      if (secondBinding != null) {
        secondBinding.saveStateButton.setOnClickListener(new ClickHandler(16, this));
        return;
      }
    }
    // Reached only if binding is null after bindMaleFemale; the sheet then throws instead of
    // showing a view with nothing wired.
    Guards.throwUninitialized("stateBottomSheetDialogBinding");
    throw null;
  }
}
