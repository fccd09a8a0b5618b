package app.bloodglucose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import app.insights.InsightsFactory
import app.view.binding.EditTargetRangeBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.greenrobot.eventbus.EventBus

class TargetRangeEditFragment : BottomSheetDialogFragment() {
    lateinit var stateBottomSheetDialogBinding: EditTargetRangeBinding
    /** The binding under the name TargetRangeSaveListener reads. */
    fun getStateBinding() = stateBottomSheetDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.edit_target_range, container, false)

        com.bumptech.glide.c_2.a(context)

        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        stateBottomSheetDialogBinding = EditTargetRangeBinding.bind(view)
        val binding = stateBottomSheetDialogBinding

        // Throws when arguments are unset or "selected_range" is absent or not a TargetRangeItem.
        var rangeItem = requireArguments().getSerializable("selected_range") as TargetRangeItem
        binding.title.text = rangeItem.title

        val unit = InsightsFactory.getString("bg_unit", "mg/dl")
        binding.unit.text = unit

        // The item holds mg/dl; any other unit setting is treated as mmol/L.
        if (unit == "mg/dl") {
            binding.bpLowRange.setText(rangeItem.lowRange.toString())
            binding.bpNormalStart.setText(rangeItem.normalStart.toString())
            binding.bpNormalEnd.setText(rangeItem.normalEnd.toString())
            binding.bpPreDiaStart.setText(rangeItem.preDiabetesStart.toString())
            binding.bpPreDiaEnd.setText(rangeItem.preDiabetesEnd.toString())
            binding.bpDiaRange.setText(rangeItem.diabetesRange.toString())
        } else { // convert mg/dl to mmol/L
            // Dividing by 18.0182 gives mmol/L to one decimal, e.g. 70 mg/dl shows as 3.9.
            binding.bpLowRange.setText(String.format("%.1f", rangeItem.lowRange / 18.0182))
            binding.bpNormalStart.setText(String.format("%.1f", rangeItem.normalStart / 18.0182))
            binding.bpNormalEnd.setText(String.format("%.1f", rangeItem.normalEnd / 18.0182))
            binding.bpPreDiaStart.setText(String.format("%.1f", rangeItem.preDiabetesStart / 18.0182))
            binding.bpPreDiaEnd.setText(String.format("%.1f", rangeItem.preDiabetesEnd / 18.0182))
            binding.bpDiaRange.setText(String.format("%.1f", rangeItem.diabetesRange / 18.0182))
        }

        binding.saveState.setOnClickListener {
            // Entered values are in the selected unit; the item keeps mg/dl
            val factor = if (unit == "mg/dl") 1.0 else 18.0182
            // Only low, normal-end and diabetes fields are read back; blank or non-numeric input
            // keeps the previous value. E.g. 5.5 mmol/L becomes about 99.1 mg/dl. A decimal comma,
            // as the fields show mmol/L in such locales, reads as a point.
            rangeItem = rangeItem.copy(
                lowRange = binding.bpLowRange.text.toString().replace(',', '.').toDoubleOrNull()?.times(factor) ?: rangeItem.lowRange,
                normalEnd = binding.bpNormalEnd.text.toString().replace(',', '.').toDoubleOrNull()?.times(factor) ?: rangeItem.normalEnd,
                diabetesRange = binding.bpDiaRange.text.toString().replace(',', '.').toDoubleOrNull()?.times(factor) ?: rangeItem.diabetesRange
            )
            // The edited range goes to TargetRangesActivity, which stores the list.
            EventBus.getDefault().post(rangeItem)
            dismiss()
        }
    }

    companion object {
        /** Read by the decompiled save listener (TargetRangeSaveListener mode 0). */
        const val defaultIndex = 0
    }
}
