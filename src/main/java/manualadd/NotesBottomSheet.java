/*
 * Bottom sheet that lists note choices in a RecyclerView. The choices come from a JSON string list
 * saved under the notes_array preference or, when none is saved, from the bundled notes_array
 * resource. onViewCreated clears selectedNote, binds the view, fills the list through loadNotes
 * and wires the save button.
 */
package manualadd;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.bloodglucose.ClickHandler;
import app.bloodglucose.ItemSelectListener;
import app.analytics.Guards;
import java.util.Arrays;
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R;
import app.heartrate2.ChoiceAdapter;
import app.insights.InsightsFactory;
import com.google.gson.Gson;
import kotlin.jvm.internal.Ref;
import sheet.BaseBottomSheet;
import app.view.binding.RecyclerSaveBinding;

import java.util.List;

public final class NotesBottomSheet extends BaseBottomSheet {
  public static final int UNSET_ID = 0;
  public RecyclerSaveBinding binding;
  public String selectedNote;

  @Override
  public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup) {
    Guards.checkParameter("inflater", layoutInflater);
    View inflate = layoutInflater.inflate(R.layout.notes_bottom_sheet, viewGroup, false);
    com.bumptech.glide.c_2.a(requireContext());
    return inflate;
  }

  @Override
  public final void onViewCreated(View view) {
    Guards.checkParameter("view", view);
    // Reset on each view creation, so a rebuilt view starts with no note selected.
    this.selectedNote = "";
    this.binding = RecyclerSaveBinding.bindRestingLayout(view);
    // loadNotes reads binding, so it must run after the assignment above.
    loadNotes();
    RecyclerSaveBinding recyclerSaveBinding = this.binding;
    if (recyclerSaveBinding != null) {
      recyclerSaveBinding.saveStateButton.setOnClickListener(new ClickHandler(17, this));
    } else {
      Guards.throwUninitialized("stateBottomSheetDialogBinding");
      throw null;
    }
  }

  public final void loadNotes() {
    String savedNotes = InsightsFactory.getPreference("notes_array", "");
    // The list sits in an ObjectRef shared with ItemSelectListener, so both see the same list
    // instance.
    Ref.ObjectRef notes = new Ref.ObjectRef();
    // Only an exact empty string, the default when the key is absent, falls back to the resource
    // list; any other text is parsed as JSON, so ["Fasting","After meal"] gives a two-item list.
    if (savedNotes.equals("")) {
      String[] stringArray = getResources().getStringArray(R.array.notes_array);
      Guards.checkValue("getStringArray(...)", stringArray);
      notes.element = Arrays.asList(stringArray);
    } else {
      // Gson needs the type token to build a list of strings; malformed JSON makes fromJson throw.
      Object parsed = new Gson().fromJson(savedNotes, new StringListTypeToken().getType());
      Guards.checkValue("fromJson(...)", parsed);
      notes.element = parsed;
    }
    ChoiceAdapter choiceAdapter = new ChoiceAdapter(requireContext(), (List) notes.element, 4);
    RecyclerSaveBinding recyclerSaveBinding = this.binding;
    if (recyclerSaveBinding != null) {
      recyclerSaveBinding.recyclerView.setAdapter(choiceAdapter);
      choiceAdapter.listener = new ItemSelectListener(this, notes, 5);
    } else {
      Guards.throwUninitialized("stateBottomSheetDialogBinding");
      throw null;
    }
  }
}
