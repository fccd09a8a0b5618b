/*
 * Lets the user type in one blood glucose reading, sorts it into a low, normal, pre-diabetes or
 * diabetes band, and saves it. onCreate restores gender, age and unit from InsightsFactory
 * storage, fills the value field from the "blood_glucose" preference and classifies that starting
 * value once. While the activity is started, EventBus events replace the label, notes, gender,
 * unit and age and update their views. The label change also reclassifies the typed value.
 * SaveManualGlucoseTask reads the resulting state back through the getters, and save waits for it
 * before returning RESULT_OK and finishing.
 */
package com.example.myhealthhub.ui.blood_glucose

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import app.bloodglucose.ManualAddClickListener
import app.bloodglucose.SaveManualGlucoseTask
import app.bloodglucose.StageAdapter
import app.bloodglucose.DateSetListener
import app.bloodglucose.RangeItem
import app.bloodglucose.StringHolder
import app.bloodglucose.DiastolicChangedEvent
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import kotlinx.coroutines.cancel
import app.view.binding.ManualAddGlucoseBinding
import androidx.appcompat.app.AppCompatActivity
import manualadd.ActivityChangedEvent
import manualadd.CountHolder
import manualadd.NoteHolder
import manualadd.SelectionHolder
import watchers.HeartRateTextWatcher
import app.insights.InsightsFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.bloodglucose.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import kotlin.coroutines.CoroutineContext

class ManualAddBloodGlucoseActivity : AppCompatActivity(), CoroutineScope {
    /**
     * Null only until onCreate sets it to the current time; setDate replaces it with the picked
     * date and time.
     */
    private var date: Date? = null

    /**
     * Holds the selected label text rather than a date: updateRangeStatus matches it against each
     * RangeItem's label, and getState passes it to the save task.
     */
    private var createdDate: String = ""
    var age = 35
    private var notes: String = ""

    /**
     * Stays "" until updateRangeStatus classifies a value, and keeps its last band when no
     * RangeItem label matches createdDate.
     */
    private var rangeLabel: String? = ""
    /**
     * Only "mg/dl" and "mmol/l" get input bounds in save; any unit other than "mg/dl" makes
     * updateRangeStatus convert the thresholds.
     */
    private var unit = "mg/dl"

    /**
     * Assigned in onCreate; updateRangeStatus reads it, so it must not run earlier.
     */
    private lateinit var bloodGlucoseRangeItemList: ArrayList<RangeItem>

    private var gender = ""

    /**
     * Combined with Dispatchers.Main in coroutineContext; cancelling it in onDestroy also cancels
     * a save that is still running.
     */
    private val scope = InsightsFactory.newJob()

    lateinit var binding: ManualAddGlucoseBinding
    /** The binding under the name the date and time pickers (TimeSetListener) read. */
    fun getLayoutBinding() = binding

    /** The reading's fields as SaveManualGlucoseTask reads them when it builds the item. */
    fun getHeartState() = rangeLabel
    fun getState() = createdDate
    fun getNotes() = notes
    fun getGender() = gender
    fun getTime() = date
    fun getUnit() = unit
    /** TimeSetListener stores the picked date and time here. */
    fun setDate(value: Date?) {
        date = value
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(h: ActivityChangedEvent) {
        // Only the label view changes here; the band shown is not recomputed by this event.
        createdDate = h.value
        binding.labelText.text = h.value
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(h: DiastolicChangedEvent) {
        // Commas become dots so a value typed as "5,6" parses as 5.6.
        var diastolic = binding.valueInput.text.toString()
        if (diastolic.contains(",")) {
            diastolic = diastolic.replace(",", ".")
        }
        createdDate = h.value
        binding.rangeLabelText.text = h.value
        // Empty or unparsable text leaves the band display as it was.
        diastolic.toFloatOrNull()?.let { updateRangeStatus(it) }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(h: NoteHolder) {
        notes = h.note
        binding.notesText.text = h.note
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(h: SelectionHolder) {
        gender = h.label
        // Stored under the same key onCreate reads, so the choice is restored next time.
        InsightsFactory.putString("gender", gender)
        binding.genderText.text = h.label
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(h: StringHolder) {
        unit = h.value
        // Stored under "bg_unit", which onCreate reads back on the next launch.
        InsightsFactory.putString("bg_unit", unit)
        binding.unitText.text = unit
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(h: CountHolder) {
        age = h.count
        InsightsFactory.putInt("age", age)
        binding.ageText.text = getString(R.string.age) + ": " + h.count + " " + getString(R.string.years)
    }


    /**
     * All state is read through the activity passed in; the companion save passes the same
     * instance as both receiver and argument.
     */
    suspend fun save(context: ManualAddBloodGlucoseActivity) {
        var value = context.binding.valueInput.text.toString()

        if (value.contains(",")) {
            value = value.replace(",", ".")
        }

        // The empty check comes first because the bound checks below call toFloat, which cannot
        // parse "".
        if (value.isEmpty()) {
            Toast.makeText(context, context.getString(R.string.value_should_not_be_empty), Toast.LENGTH_LONG).show()
            return
        }

        // mg/dl input must lie between 18 and 630 inclusive; for example 17.9 is rejected and 630
        // is accepted.
        if (value.isNotEmpty() &&
            (context.unit == "mg/dl") &&
            (value.toFloat() < 18 || value.toFloat() > 630)
        ) {
            Toast.makeText(context, context.getString(R.string.please_input_a_valid_number_mg_dl), Toast.LENGTH_LONG).show()
            return
        }
        // mmol/l input must lie between 1 and 35 inclusive; any other unit string skips both bound
        // checks.
        if (value.isNotEmpty() &&
            (context.unit == "mmol/l") &&
            (value.toFloat() < 1 || value.toFloat() > 35)
        ) {
            Toast.makeText(context, context.getString(R.string.please_input_a_valid_number_mmmol), Toast.LENGTH_LONG).show()
            return
        }

        // join suspends until SaveManualGlucoseTask completes, so the result is set and the
        // activity finishes only after the save has run.
        val job = context.launch(block = SaveManualGlucoseTask(context,
            value, null
        ))
        job.join()
        val intent = Intent()
        intent.putExtra("keyName", "")
        // The caller receives RESULT_OK with an empty "keyName" extra.
        context.setResult(RESULT_OK, intent)
        context.finish()
        Toast.makeText(context, context.getString(R.string.data_added), Toast.LENGTH_LONG).show()
    }

    /**
     * Uses the first RangeItem whose label equals createdDate and shows only that item in
     * stageList. It converts the item's thresholds when the unit is not mg/dl, then picks a band
     * that sets the adapter position, the indicator views, rangeLabel and statusText. If no label
     * matches, nothing changes.
     */
    fun updateRangeStatus(bloodGlucose: Float) {
        for (r in bloodGlucoseRangeItemList) {
            if (createdDate == r.label) {
                val items = ArrayList<RangeItem>()
                items.add(r)
                val stageAdapter = StageAdapter(applicationContext, items, 0)
                binding.stageList.adapter = stageAdapter
                var item = r
                if (unit != "mg/dl") {
                    // thresholds are stored in mg/dl; convert them to mmol/l
                    val rangeItem = RangeItem()
                    // Each threshold is divided by 18.0182; for example a normalMax of 140 mg/dl
                    // becomes about 7.77 mmol/l. Only the thresholds read below are copied.
                    rangeItem.lowThreshold = (item.lowThreshold / 18.0182).toFloat()
                    rangeItem.normalMin = (item.normalMin / 18.0182).toFloat()
                    rangeItem.normalMax = (item.normalMax / 18.0182).toFloat()
                    rangeItem.preDiabetesMin = (item.preDiabetesMin / 18.0182).toFloat()
                    rangeItem.preDiabetesMax = (item.preDiabetesMax / 18.0182).toFloat()
                    rangeItem.diabetesMin = (item.diabetesMin / 18.0182).toFloat()
                    item = rangeItem
                }

                // Bands are checked from low to high. A value that falls between one band's max
                // and the next band's min takes the lower band.
                if (bloodGlucose < item.lowThreshold) {
                    rangeLabel = getString(R.string.low)
                    stageAdapter.setSelectedPosition(0)
                    stageAdapter.notifyDataSetChanged()
                    binding.lowIndicator.visibility = View.VISIBLE
                    binding.normalIndicator.visibility = View.GONE
                    binding.preDiabetesIndicator.visibility = View.GONE
                    binding.diabetesIndicator.visibility = View.GONE
                } else if (bloodGlucose <= item.normalMax || bloodGlucose < item.preDiabetesMin) {
                    stageAdapter.setSelectedPosition(1)
                    stageAdapter.notifyDataSetChanged()
                    rangeLabel = getString(R.string.normal)
                    binding.lowIndicator.visibility = View.GONE
                    binding.normalIndicator.visibility = View.VISIBLE
                    binding.preDiabetesIndicator.visibility = View.GONE
                    binding.diabetesIndicator.visibility = View.GONE
                } else if (bloodGlucose <= item.preDiabetesMax || bloodGlucose < item.diabetesMin) {
                    stageAdapter.setSelectedPosition(2)
                    stageAdapter.notifyDataSetChanged()
                    rangeLabel = getString(R.string.pre_diabetes)
                    binding.lowIndicator.visibility = View.GONE
                    binding.normalIndicator.visibility = View.GONE
                    binding.preDiabetesIndicator.visibility = View.VISIBLE
                    binding.diabetesIndicator.visibility = View.GONE
                } else if (bloodGlucose >= item.diabetesMin) {
                    stageAdapter.setSelectedPosition(3)
                    stageAdapter.notifyDataSetChanged()
                    rangeLabel = getString(R.string.diabetes)
                    binding.lowIndicator.visibility = View.GONE
                    binding.normalIndicator.visibility = View.GONE
                    binding.preDiabetesIndicator.visibility = View.GONE
                    binding.diabetesIndicator.visibility = View.VISIBLE
                }
                binding.statusText.text = rangeLabel
                // Stops at the first matching label, so later items with the same label are never
                // used.
                break
            }
        }
    }

    /**
     * Coroutines launched from this activity run on the main thread and are cancelled together
     * with scope.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.bumptech.glide.c_2.a(this)

        binding = ManualAddGlucoseBinding.inflate(layoutInflater)
        setContentView(binding.root)


        // The reading time defaults to now until the user picks another.
        date = Date()

        // Falls back to the male string, age 35 and mg/dl when nothing has been stored.
        gender = InsightsFactory.getString("gender", getString(R.string.male))
        age = InsightsFactory.getInt("age", 35)
        unit = InsightsFactory.getString("bg_unit", "mg/dl")
        // The default label must equal some RangeItem label for updateRangeStatus to show a band.
        createdDate = getString(R.string.default_label)
        binding.ageText.text = getString(R.string.age) + ": " + age + " " + getString(R.string.years)
        // Shows the current time formatted in the device's default locale.
        binding.dateText.text = SimpleDateFormat("dd MMM yyyy HH:mm aa").let {
            it.format(Date())
        }

        val preferences = InsightsFactory.getPreferences()
        // Falls back to 80 when no "blood_glucose" preference has been stored.
        val bloodGlucose = preferences.getFloat("blood_glucose", 80f)

        binding.genderText.text = gender
        binding.unitText.text = unit


        binding.labelText.setOnClickListener(ManualAddClickListener(this, 0))

        binding.notesText.setOnClickListener(ManualAddClickListener(this, 2))

        binding.genderText.setOnClickListener(ManualAddClickListener(this, 3))

        binding.backButton.setOnClickListener(ManualAddClickListener(this, 4))

        binding.saveButton.setOnClickListener(ManualAddClickListener(this, 10))

        binding.unitButton.setOnClickListener(ManualAddClickListener(this, 5))

        binding.ageText.setOnClickListener(ManualAddClickListener(this, 7))


        binding.valueInput.addTextChangedListener(HeartRateTextWatcher(this, 3))

        binding.dateText.setOnClickListener(ManualAddClickListener(this, 8))
        binding.dateButton.setOnClickListener(ManualAddClickListener(this, 9))

        binding.infoButton.setOnClickListener(ManualAddClickListener(this, 6))

        binding.labelButton.setOnClickListener(ManualAddClickListener(this, 1))

        bloodGlucoseRangeItemList = com.bumptech.glide.d_2.p(applicationContext)
        val items = ArrayList<RangeItem>()
        // Index 0 throws if the range list is empty.
        items.add(bloodGlucoseRangeItemList[0])
        val stageAdapter = StageAdapter(applicationContext, items, 0)

        binding.stageList.adapter = stageAdapter
        // String.format uses the default locale, so 80 can appear as "80,0"; the comma replacement
        // in save and in the DiastolicChangedEvent handler lets such text parse.
        val df = String.format("%.1f", bloodGlucose)

        binding.valueInput.setText(df)


        // Classifies the starting value against the default label before the user edits anything.
        updateRangeStatus(bloodGlucose)
        binding.valueInput.requestFocus()

        // Opens the soft keyboard together with the focused value field.
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
    }
    override fun onDestroy() {
        super.onDestroy()
        // Cancels any save job still running when the activity is destroyed.
        scope.cancel()
    }
    override public fun onStart() {
        super.onStart()
        // Registered in onStart and unregistered in onStop, so events posted while the activity is
        // stopped never reach these handlers.
        EventBus.getDefault().register(this)
    }

    override public fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }


    /**
     * Opens the picker on today's date. The month is parsed from "MM" and reduced by one because
     * DatePickerDialog counts months from zero, so "03" becomes 2.
     */
    fun showDatePicker() {
        SimpleDateFormat("yyyy").let {
            it.format(Date())
        }.also { year ->
            SimpleDateFormat("MM").let {
                it.format(Date())
            }.also { month ->
                SimpleDateFormat("dd").let {
                    it.format(Date())
                }.also {  day ->
                    val dialog = DatePickerDialog(
                        this,
                        R.style.DatePicker,
                        DateSetListener(this, 2),
                        Integer.parseInt(year),
                        Integer.parseInt(month) - 1,
                        Integer.parseInt(day)
                    )
                    dialog.show()
                }

            }
        }
    }

    companion object {

        const val DEFAULT_CODE = 0
        /** The save as ManualAddBloodGlucoseCoroutine calls it. */
        suspend fun save(activity: ManualAddBloodGlucoseActivity) = activity.save(activity)
        const val NO_RESULT = 0

    }

}
