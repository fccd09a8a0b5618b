/*
 * Shows an existing blood glucose reading for editing and lets the user change its value,
 * condition, notes, gender, unit, age and time before saving or deleting it. onCreate first fills
 * the form from stored preferences, then overwrites those fields with the BloodGlucoseItem passed
 * in the intent under "bg_item". Each control gets a BloodGlucoseClickListener with its own index,
 * and changes made elsewhere arrive as EventBus events that the onMessageEvent overloads copy into
 * both the fields and the views. updateRangeStatus matches the current condition to a RangeItem
 * and puts the reading into one of four bands. updateItem and deleteItem run their tasks through
 * the activity's coroutine scope, which onDestroy cancels.
 */
package com.example.myhealthhub.ui.blood_glucose

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.bloodglucose.BloodGlucoseClickListener
import app.bloodglucose.DiastolicChangedEvent
import app.bloodglucose.EditBloodGlucoseSaveTask
import app.bloodglucose.RangeItem
import app.bloodglucose.SaveBloodGlucoseSuspend
import app.bloodglucose.StageAdapter
import app.bloodglucose.StringHolder
import com.example.myhealthhub.ui.db.BloodGlucoseItem
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import app.insights.InsightsFactory
import app.view.binding.ManualAddGlucoseBinding
import androidx.appcompat.app.AppCompatActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import app.bloodglucose.async
import manualadd.ActivityChangedEvent
import manualadd.CountHolder
import manualadd.NoteHolder
import manualadd.SelectionHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import watchers.HeartRateTextWatcher
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class EditBloodGlucoseActivity : AppCompatActivity(),
    CoroutineScope {
    /**
     * Coroutines started from this activity run on the main dispatcher, with scope added to their
     * context.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    /**
     * Created once for each activity instance and cancelled in onDestroy.
     */
    val scope = InsightsFactory.createScope()
    /**
     * These fields hold the form's current values. They start with defaults, are overwritten from
     * preferences, and are then overwritten again from the item in onCreate.
     */
    @JvmField
    var age: Int = 35
    lateinit var binding: ManualAddGlucoseBinding
    /** The binding under the name the date and time pickers (TimeSetListener) read. */
    fun getLayoutBinding() = binding

    @JvmField
    var gender: String = ""
    @JvmField
    var unit = "mg/dl"
    @JvmField
    var heartState: String = ""
    @JvmField
    var state: String = ""
    @JvmField
    var notes: String = ""

    /**
     * All three are set in onCreate. Reading any of them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var time: Date
    lateinit var item: BloodGlucoseItem
    lateinit var bloodGlucoseRangeItemList: ArrayList<RangeItem>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.bumptech.glide.c_2.a(this@EditBloodGlucoseActivity)
        binding = ManualAddGlucoseBinding.inflate(layoutInflater)
        setContentView(binding.root)

        time = Date()
        // If nothing is stored, the fallbacks are the male label, age 35 and unit "mg/dl".
        gender = InsightsFactory
            .loadString("gender",
                getString(R.string.male))
        age = InsightsFactory
            .loadInt("age", 35)
        unit = InsightsFactory.loadString("bg_unit", "mg/dl")

        state = getString(R.string.default_label)

        binding.ageText.text =
            "${getString(R.string.age)}: $age ${getString(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.string.years)}"
        // The pattern pairs 24-hour HH with an AM/PM marker, so an afternoon time shows as "14:30
        // PM".
        binding.dateText.text =
            SimpleDateFormat("dd MMM yyyy HH:mm aa").format(Date())

        // The stored glucose default is 80f. It is shown only until the item's own value replaces
        // it.
        var default = InsightsFactory.preferences().getFloat("blood_glucose", 80f)
        binding.glucoseInput.setText(default.toString())
        binding.genderText.text = gender
        binding.unitText.text = unit

        // Each control gets its own listener. The listener receives this activity and a distinct
        // index, from 0 for the condition through 9 for save.
        binding.stateText.setOnClickListener(
            BloodGlucoseClickListener(
                this@EditBloodGlucoseActivity,
                0
            )
        )
        binding.notesText.setOnClickListener(
            BloodGlucoseClickListener(
                this@EditBloodGlucoseActivity,
                1
            )
        )
        binding.genderText.setOnClickListener(
            BloodGlucoseClickListener(
                this@EditBloodGlucoseActivity,
                2
            )
        )
        binding.unitButton.setOnClickListener(
            BloodGlucoseClickListener(
                this@EditBloodGlucoseActivity,
                3
            )
        )
        binding.infoButton.setOnClickListener(
            BloodGlucoseClickListener(
                this@EditBloodGlucoseActivity,
                4
            )
        )
        binding.backButton.setOnClickListener(
            BloodGlucoseClickListener(
                this@EditBloodGlucoseActivity,
                5
            )
        )
        binding.ageText.setOnClickListener(
            BloodGlucoseClickListener(
                this@EditBloodGlucoseActivity,
                6
            )
        )
        // The glucose field is watched by HeartRateTextWatcher, created with index 2.
        binding.glucoseInput.addTextChangedListener(HeartRateTextWatcher(this@EditBloodGlucoseActivity, 2))
        binding.dateText.setOnClickListener(
            BloodGlucoseClickListener(
                this@EditBloodGlucoseActivity,
                7
            )
        )
        // The delete button is made visible here and wired to index 8.
        binding.deleteButton.visibility = View.VISIBLE
        binding.deleteButton.setOnClickListener(
            BloodGlucoseClickListener(
                this@EditBloodGlucoseActivity,
                8
            )
        )
        binding.saveButton.setOnClickListener(
            BloodGlucoseClickListener(
                this@EditBloodGlucoseActivity,
                9
            )
        )

        // Element 0 is read right after loading, so an empty range list throws
        // IndexOutOfBoundsException. Until updateRangeStatus runs, the adapter shows only that
        // first range, with defaultValue 0 passed as its third argument.
        bloodGlucoseRangeItemList = com.bumptech.glide.d_2.p(applicationContext)
        var selRange = ArrayList<RangeItem>()
        selRange.add(bloodGlucoseRangeItemList[0])
        val adapterone = StageAdapter(
            applicationContext,
            selRange,
            defaultValue
        )
        binding.stageList.adapter = adapterone

        // A missing extra gives null, and casting null to the non-null BloodGlucoseItem throws, so
        // this screen needs a "bg_item" extra.
        item = intent.getSerializableExtra("bg_item") as BloodGlucoseItem
        // "%.1f" rounds to one decimal, so 5.56 shows as "5.6". It follows the default locale,
        // which can produce "5,6"; that is why the comma is replaced wherever the text is read
        // back.
        binding.glucoseInput.setText(String.format("%.1f", item.value))

        age = item.age
        heartState = item.heartState
        state = item.state
        notes = item.notes
        gender = item.gender
        time = item.time
        unit = item.unit
        binding.ageText.text =
            "${getString(R.string.age)}: $age ${getString(R.string.years)}"
        binding.genderText.text = gender
        binding.unitText.text = unit
        binding.rangeStateText.text = state
        binding.notesText.text = notes
        // The range is found from the reading's own condition and unit, copied in above.
        updateRangeStatus(item.value)

        binding.dateText.setText(SimpleDateFormat("dd MMM yyyy HH:mm aa").format(item.time))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ActivityChangedEvent) {
        // Only the condition field and its label change here. The band is left as it is.
        state = event.value
        binding.stateText.setText(event.value)
    }

    /**
     * The incoming value replaces state, so the range lookup in updateRangeStatus now matches
     * against this new condition.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DiastolicChangedEvent) {

        var bg = binding.glucoseInput.text.toString()
        if (bg.contains(",")) {
            bg = bg.replace(",".toRegex(), ".")
        }

        state = event.value
        binding.rangeStateText.text = event.value
        // Decimal-comma input such as "5,6" becomes "5.6" before toFloat(). Empty or non-numeric
        // text leaves the status as it is.
        bg.toFloatOrNull()?.let { updateRangeStatus(it) }

    }

    //updated glucose notes
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NoteHolder) {

        notes = event.note
        binding.notesText.setText(event.note)

    }

    //updated glucose gender
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectionHolder) {

        // Stored as the preferred gender, so it becomes the default the next time the form opens.
        gender = event.label
        InsightsFactory.saveString("gender", gender)
        binding.genderText.setText(event.label)
    }

    //updated glucose unit
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StringHolder) {

        // The unit is saved to preferences. The band is not recomputed here, so the new unit is
        // used on the next call to updateRangeStatus.
        unit = event.value
        InsightsFactory
            .saveString("bg_unit", unit)
        binding.unitText.setText(unit)
    }

    //updated glucose Age
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CountHolder) {

        age = event.count
        // The age is written to preferences as well as to this reading's field.
        InsightsFactory.saveInt("age", event.count)
        binding.ageText.text =
            "${getString(R.string.age)}: ${event.count} ${getString(com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R.string.years)}"

    }


    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Events are only delivered between onStart and onStop, because the activity registers
        // here and unregisters in onStop.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * The input is copied into a Ref.ObjectRef, with commas turned into dots, so
     * EditBloodGlucoseSaveTask receives the text through that reference. The task runs through
     * activity.async, and await suspends until it finishes, so the confirmation toast appears only
     * after the task completes.
     */
    suspend fun updateItem(activity: EditBloodGlucoseActivity) {
        val b = Ref.ObjectRef<String>()
        b.element = activity.binding.glucoseInput.text.toString()
        if (b.element.contains(",")) {
            b.element = b.element.replace(",".toRegex(), ".")
        }

        activity.async(
            block = EditBloodGlucoseSaveTask(
                activity,
                b,
                null
            )
        ).await()
        Toast.makeText(
            activity,
            activity.getString(R.string.data_updated),
            Toast.LENGTH_LONG
        ).show()
    }

    /** The delete as EditBloodGlucoseSecondCoroutine, the delete dialog's job, calls it. */
    suspend fun deleteItem() = deleteItem(this)

    /**
     * Runs SaveBloodGlucoseSuspend the same way, awaiting it before the toast and finish.
     */
    suspend fun deleteItem(activity: EditBloodGlucoseActivity) {
        activity.async(
            block = SaveBloodGlucoseSuspend(
                activity,
                null
            )
        ).await()
        Toast.makeText(
            activity,
            activity.getString(R.string.data_deleted),
            Toast.LENGTH_LONG
        ).show()
        // The reading is gone, so its edit screen closes.
        activity.finish()
    }

    /**
     * Goes through the range list and uses the first RangeItem whose name occurs as a substring of
     * state, then stops with break. If no name matches, the list, indicators and heartState are
     * all left unchanged. A match replaces the adapter with a one-item list holding that range.
     */
    fun updateRangeStatus(bgLevel: Float) {
        var selectedRange: RangeItem
        for (bgRangeItem: RangeItem in bloodGlucoseRangeItemList) {
            if (state.contains(bgRangeItem.name)) {
                var selRange = ArrayList<RangeItem>()
                selRange.add(bgRangeItem)
                val adapter = StageAdapter(
                    applicationContext,
                    selRange, defaultValue
                )
                binding.stageList.adapter = adapter
                selectedRange = bgRangeItem

                // The check is case-sensitive, so any unit text without the exact substring
                // "mg/dl" is treated as mmol/L. Each limit is divided by 18.0182, so a normalMax
                // of 140 becomes about 7.77.
                if (!unit.contains("mg/dl")) {
                    // convert the mg/dl limits to mmol/L
                    selectedRange = RangeItem()
                    selectedRange.min = (bgRangeItem.min / 18.0182).toFloat()
                    selectedRange.normalMin = (bgRangeItem.normalMin / 18.0182).toFloat()
                    selectedRange.normalMax = (bgRangeItem.normalMax / 18.0182).toFloat()
                    selectedRange.preMin = (bgRangeItem.preMin / 18.0182).toFloat()
                    selectedRange.preMax = (bgRangeItem.preMax / 18.0182).toFloat()
                    selectedRange.diabetesMin = (bgRangeItem.diabetesMin / 18.0182).toFloat()
                }

                // The bands are tested in order from low to diabetes. A value in a gap between
                // bands, such as above normalMax and below preMin, takes the lower band.
                if (bgLevel < selectedRange.min) {
                    heartState = getString(R.string.low)
                    adapter.selectedPosition = 0
                    binding.lowIndicator.visibility = View.VISIBLE
                    binding.normalIndicator.visibility = View.GONE
                    binding.preDiabetesIndicator.visibility = View.GONE
                    binding.diabetesIndicator.visibility = View.GONE
                } else if (bgLevel <= selectedRange.normalMax || bgLevel < selectedRange.preMin) {
                    adapter.selectedPosition = 1
                    heartState = getString(R.string.normal)
                    binding.lowIndicator.visibility = View.GONE
                    binding.normalIndicator.visibility = View.VISIBLE
                    binding.preDiabetesIndicator.visibility = View.GONE
                    binding.diabetesIndicator.visibility = View.GONE
                } else if (bgLevel <= selectedRange.preMax || bgLevel < selectedRange.diabetesMin) {
                    heartState = getString(R.string.pre_diabetes)
                    adapter.selectedPosition = 2
                    binding.lowIndicator.visibility = View.GONE
                    binding.normalIndicator.visibility = View.GONE
                    binding.preDiabetesIndicator.visibility = View.VISIBLE
                    binding.diabetesIndicator.visibility = View.GONE
                } else if (bgLevel >= selectedRange.diabetesMin) {
                    heartState = getString(R.string.diabetes)
                    adapter.selectedPosition = 3
                    binding.lowIndicator.visibility = View.GONE
                    binding.normalIndicator.visibility = View.GONE
                    binding.preDiabetesIndicator.visibility = View.GONE
                    binding.diabetesIndicator.visibility = View.VISIBLE

                }

                // Shows whichever band label the branches set. If no branch matched, the previous
                // label is shown again.
                binding.heartStateText.setText(heartState)
                break
            }
        }
    }

    companion object {
        /**
         * defaultValue is passed as the third StageAdapter argument each time an adapter is built.
         */
        const val defaultValue = 0
        const val NO_RESULT = 0
    }
}
