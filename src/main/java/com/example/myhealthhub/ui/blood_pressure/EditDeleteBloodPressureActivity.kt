/*
 * Lets the user view, change or delete one saved blood pressure reading that arrives in the
 * launching Intent. onCreate fills the pickers and labels from that reading, then calls
 * classifyPressure to set the category, its highlighted list row and its colours. Picker, click
 * and text listeners, plus EventBus events delivered only between onStart and onStop, update the
 * shared fields (state, notes, gender, unit, age) and their labels. The companion's updateRecord
 * and deleteRecord read those fields and the picker values, run the database work as a job, wait
 * for it, then show a toast.
 */
package com.example.myhealthhub.ui.blood_pressure

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.analytics.Guards
import app.bloodpressure.ClickHandler
import app.bloodpressure.PickerValueListener
import app.bloodglucose.DiastolicChangedEvent
import app.bloodglucose.StageAdapter
import app.bloodglucose.StringHolder
import manualadd.ActivityChangedEvent
import manualadd.CountHolder
import manualadd.NoteHolder
import manualadd.SelectionHolder
import format.DateFormats
import app.stages.ViewBinder
import app.insights.InsightsFactory
import watchers.HeartRateTextWatcher
import app.view.binding.BloodPressureManualAddBinding
import com.example.myhealthhub.ui.db.BloodPressureDatabase
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.coroutines.CoroutineContext
import org.greenrobot.eventbus.ThreadMode
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Acts as its own CoroutineScope, so coroutines started on this activity run on the main
 * dispatcher under the job in scope.
 */
class EditDeleteBloodPressureActivity : AppCompatActivity(), CoroutineScope {

    /**
     * Job combined into coroutineContext. onDestroy cancels it, which stops any coroutine still
     * running in this scope.
     */
    val scope = InsightsFactory.createJob()
    /**
     * Evaluated on each access, but always combines the same job with Dispatchers.Main.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + scope
    lateinit var binding: BloodPressureManualAddBinding
    /** The binding under the name the date and time pickers (TimeSetListener) read. */
    fun getLayoutBinding() = binding
    /**
     * Exposed as a plain field to Java callers. It starts as the current time and is replaced by
     * the loaded reading's time.
     */
    @JvmField
    var time: Date? = null
    var gender = ""
    var heartState = ""
    var unit = "mg/dl"
    var notes = ""
    var state = ""
    var age = 35
    /**
     * The reading being edited. Its id selects the row that updateRecord and deleteRecord change;
     * a null item or id makes both skip the database call.
     */
    var item: BloodPressureItem? = null
    /**
     * Must be set before classifyPressure runs, because every branch there dereferences it with
     * !!.
     */
    var adapter: StageAdapter? = null

    /**
     * Both this handler and the DiastolicChangedEvent handler below overwrite state with the event
     * value. The next classifyPressure call replaces it again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ActivityChangedEvent) {
        state = event.value
        binding.activityText.setText(event.value)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: DiastolicChangedEvent) {
        state = event.value
        binding.eventValueText.setText(event.value)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NoteHolder) {
        notes = event.note
        binding.notesText.setText(event.note)
    }

    /**
     * Stores the chosen label both in the field and under the "gender" key; onCreate reads that
     * key back as the default on the next launch.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectionHolder) {

        gender=event.label
        InsightsFactory.putString("gender", gender)
        binding.genderText.setText(event.label)

    }
    /**
     * The unit is saved under "bl_unit". updateRecord does not write it to the database.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: StringHolder) {
        this.unit = event.value
        InsightsFactory.putString("bl_unit", this.unit)
        binding.unitText.text = this.unit
    }

    /**
     * Saves the age under "age", which onCreate uses as its default before the loaded reading
     * overrides it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CountHolder) {
        age = event.count
        InsightsFactory.putInt("age", age)
        binding.ageText.text =
            getString(R.string.age) + ": " + event.count + " " + getString(R.string.years)
    }

    /**
     * The order matters: the adapter is created before the first classifyPressure call, and the
     * pickers get their ranges before the loaded reading's values are assigned to them.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        com.bumptech.glide.c_2.a(this)
        binding = BloodPressureManualAddBinding.inflate(layoutInflater)
        setContentView(binding.rootLayout)
        // Defaults for a new entry. The block at the end of onCreate overwrites them with the
        // loaded reading's values.
        time = Date()
        gender = InsightsFactory.getString("gender", getString(R.string.male))
        age = InsightsFactory.getInt("age", 35)
        state = getString(R.string.normal)
        binding.ageText.text =
            getString(R.string.age) + ": " + age + " " + getString(R.string.years)
        binding.dateText.text =
            DateFormats.formatNow(SimpleDateFormat("dd MMM yyyy HH:mm aa"))
        // Systolic and diastolic both accept 20–300 and pulse accepts 40–220. Stored values
        // outside these ranges are limited by the picker when assigned.
        binding.systolicPicker.minValue = 20
        binding.systolicPicker.maxValue = 300
        val workSansExtraBold = ResourcesCompat.getFont(this, R.font.work_sans_extrabold)
        val workSansMedium = ResourcesCompat.getFont(this, R.font.work_sans_medium)
        val drawable = resources.getDrawable(R.drawable.button_chip_number_picker)
        val color = resources.getColor(R.color.bp_normal_color)
        val blendMode = BlendModeCompat.SRC_ATOP
        // The chip starts tinted in the normal colour. classifyPressure then applies its own
        // colour filter to stageIcon.
        drawable.colorFilter = if (blendMode != null) BlendModeColorFilterCompat.createBlendModeColorFilterCompat(color, blendMode) else null
        binding.stageIcon.setImageDrawable(drawable)
        binding.systolicPicker.setSelectedTypeface(workSansExtraBold)
        binding.systolicPicker.typeface = workSansMedium
        binding.diastolicPicker.setSelectedTypeface(workSansExtraBold)
        binding.diastolicPicker.typeface = workSansMedium
        binding.pulsePicker.setSelectedTypeface(workSansExtraBold)
        binding.pulsePicker.typeface = workSansMedium
        binding.diastolicPicker.minValue = 20
        binding.diastolicPicker.maxValue = 300
        binding.pulsePicker.minValue = 40
        binding.pulsePicker.maxValue = 220
        binding.genderText.text = gender
        // Each view gets a ClickHandler built from this activity and an integer, and each view
        // here uses a different integer. The handler reads and changes this activity's public
        // fields and binding.
        binding.activityText.setOnClickListener(ClickHandler(this, 2))
        binding.notesText.setOnClickListener(ClickHandler(this, 6))
        binding.genderText.setOnClickListener(ClickHandler(this, 0))
        binding.systolicInfoButton.setOnClickListener(ClickHandler(this, 3))
        binding.diastolicInfoButton.setOnClickListener(ClickHandler(this, 4))
        binding.backButton.setOnClickListener(ClickHandler(this, 5))
        binding.ageText.setOnClickListener(ClickHandler(this, 1))
        binding.textInput.addTextChangedListener(HeartRateTextWatcher(this, 4))
        binding.dateText.setOnClickListener(ClickHandler(this, 7))
        binding.saveButton.setOnClickListener(ClickHandler(this, 8))
        binding.deleteButton.visibility = View.VISIBLE
        binding.deleteButton.setOnClickListener(
            ClickHandler(
                this,
                9
            )
        )
        // Only the systolic and diastolic pickers get value listeners (codes 0 and 1). The pulse
        // picker has none, because pulse plays no part in classification.
        binding.systolicPicker.setOnValueChangedListener(
            PickerValueListener(
                this,
                0
            )
        )
        binding.diastolicPicker.setOnValueChangedListener(
            PickerValueListener(
                this,
                1
            )
        )
        // The final argument is 1; classifyPressure selects rows 0 through 5 in this adapter.
        adapter = StageAdapter(this, ViewBinder.stageItems(this), 1)
        binding.stageList.setAdapter(adapter)
        // Classifies whatever values the pickers hold before any reading is loaded, so the list
        // and indicators are never left unselected.
        classifyPressure(binding.systolicPicker.getValue(), binding.diastolicPicker.getValue())
        // The caller must supply a BloodPressureItem under "bp_item". The non-null cast throws if
        // the extra is missing or of another type.
        if (intent != null) {
            val item = intent.getSerializableExtra("bp_item") as BloodPressureItem
            this.item = item
            this.age = item.age
            binding.systolicPicker.value = item.systolic
            binding.diastolicPicker.value = item.diastolic
            binding.pulsePicker.value = item.pulse
            heartState = item.heartState
            // The stored state is kept only until classifyPressure runs two lines below and
            // replaces it with the category computed from systolic and diastolic.
            state = item.state
            notes = item.notes
            gender = item.gender
            time = item.time
            binding.notesText.setText(item.notes)
            binding.ageText.text =
                getString(R.string.age) + ": " + item.age + " " + getString(R.string.years)
            binding.genderText.text = item.gender
            // Reclassifies from the stored numbers, not the stored state, so the label always
            // matches the values shown in the pickers.
            classifyPressure(item.systolic, item.diastolic)
            // Uses the same pattern as the "now" text set earlier, so the date label keeps one
            // format.
            binding.dateText.text = SimpleDateFormat("dd MMM yyyy HH:mm aa").format(item.time)
        }
    }

    // Picks the blood pressure category for the systolic/diastolic values and highlights it.
    fun classifyPressure(i: Int, i2: Int) {
        // The branches are tested in order and the first match wins, so hypotension beats
        // everything. For example, 85/125 gives hypotension even though 125 exceeds the
        // hypertensive limit. i is systolic and i2 is diastolic.
        if (i < 90 || i2 < 60) {
            state = getString(R.string.hypotension)
            adapter!!.setSelectedPosition(0)
            binding.hypotensionIndicator.visibility = View.VISIBLE
            binding.normalIndicator.visibility = View.GONE
            binding.elevatedIndicator.visibility = View.GONE
            binding.stageOneIndicator.visibility = View.GONE
            binding.stageTwoIndicator.visibility = View.GONE
            binding.hypertensiveIndicator.visibility = View.GONE
            binding.stateText.text = getString(R.string.hypotension)
            var color = resources.getColor(R.color.hypotension_color)
            binding.stateText.setTextColor(color)
            binding.stageIcon.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.hypotension_color
                )
            )
        } else if (i < 120 && i2 < 80) {
            // Reached only when i ≥ 90 and i2 ≥ 60. For example, 110/70 is normal.
            state = getString(R.string.normal)
            adapter!!.setSelectedPosition(1)
            binding.hypotensionIndicator.visibility = View.GONE
            binding.normalIndicator.visibility = View.VISIBLE
            binding.elevatedIndicator.visibility = View.GONE
            binding.stageOneIndicator.visibility = View.GONE
            binding.stageTwoIndicator.visibility = View.GONE
            binding.hypertensiveIndicator.visibility = View.GONE
            binding.stateText.text = getString(R.string.normal)
            var color = resources.getColor(R.color.bp_normal_color)
            binding.stateText.setTextColor(color)
            binding.stageIcon.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.bp_normal_color
                )
            )
        } else if (i in 120..129 && i2 < 80) {
            // Systolic 120–129 with diastolic still under 80. For example, 125/75 is elevated, but
            // 125/80 falls through to stage one.
            state = getString(R.string.elevated)
            adapter!!.setSelectedPosition(2)
            binding.hypotensionIndicator.visibility = View.GONE
            binding.normalIndicator.visibility = View.GONE
            binding.elevatedIndicator.visibility = View.VISIBLE
            binding.stageOneIndicator.visibility = View.GONE
            binding.stageTwoIndicator.visibility = View.GONE
            binding.hypertensiveIndicator.visibility = View.GONE
            binding.stateText.text = getString(R.string.elevated)
            var color = resources.getColor(R.color.bp_elevated_color)
            binding.stateText.setTextColor(color)
            binding.stageIcon.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.bp_elevated_color
                )
            )
        } else if (i > 180 || i2 > 120) {
            // Tested before stage one and stage two, so one high value is enough. For example,
            // 185/70 and 130/125 are both hypertensive.
            state = getString(R.string.hypertensive)
            adapter!!.setSelectedPosition(5)
            binding.hypotensionIndicator.visibility = View.GONE
            binding.normalIndicator.visibility = View.GONE
            binding.elevatedIndicator.visibility = View.GONE
            binding.stageOneIndicator.visibility = View.GONE
            binding.stageTwoIndicator.visibility = View.GONE
            binding.hypertensiveIndicator.visibility = View.VISIBLE
            binding.stateText.text = getString(R.string.hypertensive)
            var color = resources.getColor(R.color.hypertensive)
            binding.stateText.setTextColor(color)
            binding.stageIcon.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.hypertensive
                )
            )
        } else if (i < 140 && i2 < 90) {
            // Once the earlier branches are ruled out, this test always holds (systolic 130–139 or
            // diastolic 80–89). For example, 135/70 and 110/85 both land here.
            if ((i in 130..139) || (i2 in 80..89)) {
                state = getString(R.string.hypertension_stage_one)
                adapter!!.setSelectedPosition(3)
                binding.hypotensionIndicator.visibility = View.GONE
                binding.normalIndicator.visibility = View.GONE
                binding.elevatedIndicator.visibility = View.GONE
                binding.stageOneIndicator.visibility = View.VISIBLE
                binding.stageTwoIndicator.visibility = View.GONE
                binding.hypertensiveIndicator.visibility = View.GONE
                binding.stateText.text = getString(R.string.hypertension_stage_one)
                var color = resources.getColor(R.color.hypertension_stage_one)
                binding.stateText.setTextColor(color)
                binding.stageIcon.setColorFilter(
                    ContextCompat.getColor(
                        this,
                        R.color.hypertension_stage_one
                    )
                )
            }
        } else {
            // Covers systolic 140–180 or diastolic 90–120 once the earlier branches are excluded.
            // For example, 150/95 is stage two.
            state = getString(R.string.hypertension_stage_two)
            adapter!!.setSelectedPosition(4)
            binding.hypotensionIndicator.visibility = View.GONE
            binding.normalIndicator.visibility = View.GONE
            binding.elevatedIndicator.visibility = View.GONE
            binding.stageOneIndicator.visibility = View.GONE
            binding.stageTwoIndicator.visibility = View.VISIBLE
            binding.hypertensiveIndicator.visibility = View.GONE
            binding.stateText.text = getString(R.string.hypertension_stage_two)
            var color = resources.getColor(R.color.hypertension_stage_two)
            binding.stateText.setTextColor(color)
            binding.stageIcon.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.hypertension_stage_two
                )
            )
        }
    }

    /**
     * Cancelling here stops coroutines in this scope once the activity is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        scope.cancel()
    }

    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
    /**
     * Each call goes through getInstance with this activity as the context.
     */
    fun getDatabase(): BloodPressureDatabase = getInstance(this)

    companion object {
        const val DEFAULT_STATE = 0
        const val NO_RESULT = 0

        @JvmStatic
        suspend fun deleteRecord(bloodPressureActivity: EditDeleteBloodPressureActivity) {
            // The job is launched through Guards with the activity and deletes by the item's id.
            // If item or id is null, no row is removed.
            val job = Guards.launchJob(bloodPressureActivity) {
                bloodPressureActivity.item?.id?.let { bloodPressureActivity.getDatabase().bloodPressureDao().deleteRecord(it) }
            }
            // Waiting for the job ensures the toast and finish happen only after the delete has
            // completed. The toast and finish still run even when nothing was deleted.
            job.join()
            Toast.makeText(
                bloodPressureActivity,
                bloodPressureActivity.getString(R.string.data_deleted),
                1
            ).show()
            bloodPressureActivity.finish()
        }

        @JvmStatic
        suspend fun updateRecord(bloodPressureActivity: EditDeleteBloodPressureActivity) {
            // Writes the current picker values together with the notes and state fields. Age,
            // gender, time and heartState are not passed to the update.
            val job = Guards.launchJob(bloodPressureActivity) {
                val appDatabase = bloodPressureActivity.getDatabase()
                val bloodPressureDao = appDatabase.bloodPressureDao()
                bloodPressureActivity.item?.id?.let { id ->
                    bloodPressureDao.updateBloodPressureRecord(
                        id,
                        bloodPressureActivity.binding.systolicPicker.value,
                        bloodPressureActivity.binding.diastolicPicker.value,
                        bloodPressureActivity.binding.pulsePicker.value,
                        bloodPressureActivity.notes, bloodPressureActivity.state
                    )
                }
            }
            // The toast appears only after the update job completes. Unlike deleteRecord, this
            // leaves the activity open.
            job.join()
            Toast.makeText(
                bloodPressureActivity,
                bloodPressureActivity.getString(R.string.data_updated),
                1
            ).show()
        }
    }}
