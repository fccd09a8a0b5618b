/*
 * Runs a manual blood pressure entry screen with three number pickers for systolic, diastolic and
 * pulse, which start from the values saved after the last entry. updateStatus sorts a
 * systolic/diastolic pair into one of six categories. Each category selects a row in the stage
 * list, shows one explanation group, and sets the colour of the status label and icon. Age,
 * gender, note, activity, status and unit results arrive as EventBus events handled by the
 * onMessageEvent overloads, which are only registered between onStart and onStop. saveMeasurement
 * waits for the record to be saved, keeps the picker values as the next defaults and closes with
 * RESULT_OK.
 */
package com.example.myhealthhub.ui.blood_glucose

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import app.bloodglucose.ActionClickListener
import app.bloodglucose.DateSetListener
import app.bloodglucose.DiastolicChangedEvent
import app.bloodglucose.SaveBloodPressureRecord
import app.bloodglucose.StageAdapter
import app.bloodglucose.StringHolder
import app.bloodglucose.ValueSelectListener
import app.view.binding.BloodPressureManualAddBinding
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import format.DateFormats
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import app.bloodglucose.async
import manualadd.ActivityChangedEvent
import manualadd.CountHolder
import manualadd.NoteHolder
import manualadd.SelectionHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.stages.ViewBinder
import app.insights.InsightsFactory
import watchers.HeartRateTextWatcher
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext

class BloodPressureManualEntryActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Assigned in onCreate; the event handlers, updateStatus and saveMeasurement all read it, so
     * none of them may run before onCreate.
     */
    lateinit var binding: BloodPressureManualAddBinding
    /** The binding under the name the date and time pickers (TimeSetListener) read. */
    fun getLayoutBinding() = binding
    var note: String = ""
    /**
     * Last text delivered by a NoteHolder event, mirrored into the diastolic field.
     */
    var diastolicText: String = ""
    var gender: String = ""
    /**
     * Replaced in onCreate by the stored "age" value, which uses the same default of 35.
     */
    var age: Int = 35
    var entryDate: Date? = null

    /**
     * Holds whichever was written last: the label of the latest classification or the text from a
     * DiastolicChangedEvent or ActivityChangedEvent.
     */
    var statusText: String = ""

    /**
     * Stays null until onCreate builds it; updateStatus dereferences it with !!, so calling
     * updateStatus earlier throws a NullPointerException.
     */
    var unitAdapter: StageAdapter? = null
    /**
     * Replaced by StringHolder events, which also persist it under "bl_unit".
     */
    var glucoseUnit = "mg/dl"


    /**
     * Parent Job for coroutines started in this activity's scope; cancelling it in onDestroy stops
     * pending work when the screen goes away.
     */
    val scope: Job = InsightsFactory.createScope()

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        binding = BloodPressureManualAddBinding.inflate(layoutInflater)
        com.bumptech.glide.c_2.a(this)

        setContentView(binding.root)


        // The entry time starts as the moment the screen opens.
        entryDate = Date()
        // Reads the same keys that the SelectionHolder and CountHolder handlers write, so earlier
        // choices carry over to the next entry.
        gender = InsightsFactory.getString("gender", getString(R.string.male))
        age = InsightsFactory.getInt("age", 35)
        statusText = getString(R.string.normal)

        // Uses the same label format that the CountHolder handler rebuilds when the age changes.
        var ageString: String =
            getString(R.string.age) + ": " + age + " " + getString(R.string.years)
        binding.ageInput.setText(ageString)

        val debugDateFormat = SimpleDateFormat("dd MMM yyyy HH:mm aa")

        // The date field starts with the current time in the pattern above.
        val dateString: String = DateFormats.formatNow(debugDateFormat)
        binding.dateInput.setText(dateString)
        // Picker ranges: systolic 20–300, diastolic 20–300 and pulse 40–220.
        binding.sysPicker.minValue = 20
        binding.sysPicker.maxValue = 300

        val boldTypeface =
            ResourcesCompat.getFont(this, R.font.work_sans_extrabold)
        val font =
            ResourcesCompat.getFont(this, R.font.work_sans_medium)
        // Tinted with the normal colour using SRC_ATOP so the icon matches the initial status;
        // updateStatus later applies its colour filter to the view instead.
        var progress =
            resources.getDrawable(R.drawable.button_chip_number_picker_new)
        progress.setColorFilter(
            BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                resources.getColor(R.color.bp_normal_color),
                BlendModeCompat.SRC_ATOP
            )
        )
        binding.statusIcon?.setImageDrawable(progress)
        binding.sysPicker.setSelectedTypeface(boldTypeface)
        binding.sysPicker.typeface = font

        binding.diaPicker.setSelectedTypeface(boldTypeface)
        binding.diaPicker.typeface = font

        binding.pulsePicker.setSelectedTypeface(boldTypeface)
        binding.pulsePicker.typeface = font

        binding.diaPicker.minValue = 20
        binding.diaPicker.maxValue = 300

        binding.pulsePicker.minValue = 40
        binding.pulsePicker.maxValue = 220

        // saveMeasurement writes these values, so each new entry starts at the previous reading;
        // the defaults 100/75/80 apply on first use.
        val sys = InsightsFactory.getInt("sys_value", 100)
        binding.sysPicker.value = sys

        val dia = InsightsFactory.getInt("dia_value", 75)
        binding.diaPicker.value = dia

        val pulse = InsightsFactory.getInt("pulse_value", 80)
        binding.pulsePicker.value = pulse


        binding.genderInput.text = gender


        // A missing "bpm" extra yields null, which the text field shows as empty.
        if (intent != null) {

            var bpm = intent.getStringExtra("bpm")
            binding.noteInput.setText(bpm)


        }


        // Each listener's second argument selects the action it performs.
        binding.activityInput.setOnClickListener(ActionClickListener(this, 0))

        binding.diastolicInput.setOnClickListener(ActionClickListener(this, 1))

        binding.genderInput.setOnClickListener(ActionClickListener(this, 2))

        binding.option3Button.setOnClickListener(ActionClickListener(this, 3))

        binding.option4Button.setOnClickListener(ActionClickListener(this, 4))

        binding.option5Button.setOnClickListener(ActionClickListener(this, 5))

        binding.ageInput.setOnClickListener(ActionClickListener(this, 6))

        // The second argument selects the behaviour of the note watcher.
        binding.noteInput.addTextChangedListener(HeartRateTextWatcher(this, 1))

        binding.dateInput.setOnClickListener(ActionClickListener(this, 7))

        binding.option8Button.setOnClickListener(ActionClickListener(this, 8))

        binding.option9Button.setOnClickListener(ActionClickListener(this, 9))

        // Only systolic (0) and diastolic (1) get listeners, because classification depends on
        // those two values and never on pulse.
        binding.sysPicker.setOnValueChangedListener(ValueSelectListener(this, 0))

        binding.diaPicker.setOnValueChangedListener(ValueSelectListener(this, 1))

        // Initial selection 1 is the position updateStatus uses for normal, which matches the
        // default statusText.
        unitAdapter =
            StageAdapter(
                this,
                ViewBinder.stageItems(this),
                1
            )

        binding.stagesRecycler?.adapter = unitAdapter


        // Classifies the starting values once, because they were assigned directly. This call must
        // come after unitAdapter is created.
        updateStatus(binding.sysPicker.value, binding.diaPicker.value)

    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels every coroutine started in this activity's scope.
        scope.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop, so events posted while the screen is stopped are not
        // delivered here.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Coroutines run on the main thread as children of scope, so they can touch views and end when
     * onDestroy cancels scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope


    /**
     * Works on the activity passed in rather than on this.
     */
    suspend fun saveMeasurement(activity: BloodPressureManualEntryActivity) {

        // Suspends until the save block finishes. If it throws, the exception skips the remaining
        // steps, so the defaults stay unchanged and the screen stays open.
        activity.async(block = SaveBloodPressureRecord(activity)).await()


        // Stores the picker values just saved as the starting values for the next entry.
        InsightsFactory.putInt("sys_value", activity.binding.sysPicker.value)
        InsightsFactory.putInt("dia_value", activity.binding.diaPicker.value)
        InsightsFactory.putInt("pulse_value", activity.binding.pulsePicker.value)


        Toast.makeText(activity, activity.getString(R.string.data_added), Toast.LENGTH_LONG).show()

        // Reports success to the caller with an empty result Intent before closing.
        activity.setResult(Activity.RESULT_OK, Intent())
        activity.finish()
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NoteHolder) {
        // Keeps the field and the mirrored property in step.
        diastolicText = event.note
        binding.diastolicInput.setText(event.note)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DiastolicChangedEvent) {
        statusText = event.text
        binding.statusInput.setText(event.text)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ActivityChangedEvent) {
        statusText = event.text
        binding.activityInput.setText(event.text)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CountHolder) {

        age = event.count
        // Persisted so that the next onCreate restores this age.
        InsightsFactory.putInt("age", age)
        var ageString: String =
            getString(R.string.age) + ": " + event.count + " " + getString(R.string.years)
        binding.ageInput.setText(ageString)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectionHolder) {
        gender = event.label
        // Persisted under the key onCreate reads.
        InsightsFactory.putString("gender", gender)
        binding.genderInput.setText(event.label)
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StringHolder) {
        glucoseUnit = event.value
        // Persisted under "bl_unit".
        InsightsFactory.putString("bl_unit", glucoseUnit)
        binding.unitInput.setText(glucoseUnit)
    }


    fun showDatePicker() {
        // Splits the current date into parts by formatting it three times and parsing each string.
        val year = DateFormats.formatNow(SimpleDateFormat("yyyy"))
        val month = DateFormats.formatNow(SimpleDateFormat("MM"))
        val day = DateFormats.formatNow(SimpleDateFormat("dd"))
        // DatePickerDialog takes a 0-based month, hence month - 1; for example "03" becomes 2.
        DatePickerDialog(
            this@BloodPressureManualEntryActivity,
            R.style.DatePicker,
            DateSetListener(this, 0),
            year.toInt(),
            month.toInt() - 1,
            day.toInt()
        ).show()
    }

    companion object {
        const val NO_RESULT = 0

    }


    /**
     * Classifies a reading by nested thresholds and sets statusText, the adapter position (0–5), a
     * single visible group and the label and icon colour.
     */
    fun updateStatus(sys: Int, dia: Int) {

        // Any systolic below 90 or diastolic below 60 falls to hypotension; for example 85/70
        // selects position 0.
        if (sys >= 90 && dia >= 60) {

            // Normal covers 90–119 over 60–79; for example 110/70 selects position 1.
            if (sys < 120 && dia < 80) {

                statusText = getString(R.string.normal)
                unitAdapter!!.setSelectedPosition(1)
                binding.hypotensionGroup.visibility = View.GONE
                binding.normalGroup.visibility = View.VISIBLE
                binding.elevatedGroup.visibility = View.GONE
                binding.stageOneGroup.visibility = View.GONE
                binding.stageTwoGroup.visibility = View.GONE
                binding.hypertensiveGroup.visibility = View.GONE
                binding?.statusLabel?.setText(getString(R.string.normal))
                binding.statusLabel?.setTextColor(
                    resources.getColor(R.color.bp_normal_color)
                )
                binding.statusIcon?.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.bp_normal_color
                    )
                )

            } else if (sys in 120..129 && dia < 80) {

                // Elevated covers 120–129 with diastolic below 80; for example 125/75 selects
                // position 2.
                statusText = getString(R.string.elevated)
                unitAdapter!!.setSelectedPosition(2)
                binding.hypotensionGroup.visibility = View.GONE
                binding.normalGroup.visibility = View.GONE
                binding.elevatedGroup.visibility = View.VISIBLE
                binding.stageOneGroup.visibility = View.GONE
                binding.stageTwoGroup.visibility = View.GONE
                binding.hypertensiveGroup.visibility = View.GONE
                binding?.statusLabel?.setText(getString(R.string.elevated))
                binding.statusLabel?.setTextColor(
                    resources.getColor(R.color.bp_elevated_color)
                )
                binding.statusIcon?.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.bp_elevated_color
                    )
                )

            } else if (sys <= 180 && dia <= 120) {

                // Inside the band up to 180/120, a reading below 140/90 is stage one and anything
                // higher is stage two.
                if (sys < 140 && dia < 90) {

                    // The earlier branches make this test hold for every reading that reaches it:
                    // for example 115/85 passes on diastolic 80–89 and selects position 3.
                    if (sys in 130..139 || dia in 80..89) {

                        statusText = getString(R.string.hypertension_stage_one)
                        unitAdapter!!.setSelectedPosition(3)
                        binding.hypotensionGroup.visibility = View.GONE
                        binding.normalGroup.visibility = View.GONE
                        binding.elevatedGroup.visibility = View.GONE
                        binding.stageOneGroup.visibility = View.VISIBLE
                        binding.stageTwoGroup.visibility = View.GONE
                        binding.hypertensiveGroup.visibility = View.GONE
                        binding?.statusLabel?.setText(getString(R.string.hypertension_stage_one))
                        binding.statusLabel?.setTextColor(
                            resources.getColor(R.color.hypertension_stage_one)
                        )
                        binding.statusIcon?.setColorFilter(
                            ContextCompat.getColor(
                                this,
                                R.color.hypertension_stage_one
                            )
                        )

                    }

                } else {

                    // Stage two: for example 150/70 fails the sys < 140 test and selects position
                    // 4.
                    statusText = getString(R.string.hypertension_stage_two)
                    unitAdapter!!.setSelectedPosition(4)
                    binding.hypotensionGroup.visibility = View.GONE
                    binding.normalGroup.visibility = View.GONE
                    binding.elevatedGroup.visibility = View.GONE
                    binding.stageOneGroup.visibility = View.GONE
                    binding.stageTwoGroup.visibility = View.VISIBLE
                    binding.hypertensiveGroup.visibility = View.GONE
                    binding?.statusLabel?.setText(getString(R.string.hypertension_stage_two))
                    binding.statusLabel?.setTextColor(
                        resources.getColor(R.color.hypertension_stage_two)
                    )
                    binding.statusIcon?.setColorFilter(
                        ContextCompat.getColor(
                            this,
                            R.color.hypertension_stage_two
                        )
                    )

                }

            } else {

                // Reached when systolic is above 180 or diastolic above 120; for example 185/90
                // selects position 5.
                statusText = getString(R.string.hypertensive)
                unitAdapter!!.setSelectedPosition(5)
                binding.hypotensionGroup.visibility = View.GONE
                binding.normalGroup.visibility = View.GONE
                binding.elevatedGroup.visibility = View.GONE
                binding.stageOneGroup.visibility = View.GONE
                binding.stageTwoGroup.visibility = View.GONE
                binding.hypertensiveGroup.visibility = View.VISIBLE
                binding?.statusLabel?.setText(getString(R.string.hypertensive))
                binding.statusLabel?.setTextColor(
                    resources.getColor(R.color.hypertensive)
                )
                binding.statusIcon?.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.hypertensive
                    )
                )
            }
        } else {

            statusText = getString(R.string.hypotension)
            unitAdapter!!.setSelectedPosition(0)
            binding.hypotensionGroup.visibility = View.VISIBLE
            binding.normalGroup.visibility = View.GONE
            binding.elevatedGroup.visibility = View.GONE
            binding.stageOneGroup.visibility = View.GONE
            binding.stageTwoGroup.visibility = View.GONE
            binding.hypertensiveGroup.visibility = View.GONE
            binding?.statusLabel?.setText(getString(R.string.hypotension))
            binding.statusLabel?.setTextColor(
                resources.getColor(R.color.hypotension_color)
            )
            binding.statusIcon?.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.hypotension_color
                )
            )

        }
    }
}
