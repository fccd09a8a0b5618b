/*
 * Shows one stored heart-rate reading so it can be edited or deleted. onCreate fills the form from
 * the HeartRateItem in the launching intent, then gives each editable view its own
 * ActionClickListener, each tagged with a distinct integer. Edits come back as EventBus events,
 * which arrive only between onStart and onStop. Each handler writes the new value into both
 * heartRateItem and the screen, and age and gender are also saved through InsightsFactory.
 * deleteRecord and updateRecord run their jobs on the IO dispatcher inside this activity's
 * coroutine scope.
 */
package com.example.myhealthhub.ui.dashboard

import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.bumptech.glide.c_2
import com.example.myhealthhub.ui.db.HeartRateItem
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import androidx.appcompat.app.AppCompatActivity
import manualadd.ActivityChangedEvent
import manualadd.CountHolder
import manualadd.NoteHolder
import manualadd.SelectionHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import watchers.HeartRateTextWatcher
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.insights.InsightsFactory
import app.view.binding.ActivityManualAddBinding
import app.heartrate2.ActionClickListener
import app.heartrate2.DeleteHeartRateItemJob
import app.heartrate2.DeleteHeartRateRecordJob
import app.heartrate2.TouchBlocker
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext

class EditDeleteHeartRateActivity : AppCompatActivity(), CoroutineScope {

    private val scopeHandle = InsightsFactory.createScope()
    /**
     * Coroutines launched in this scope run on the main thread by default and carry scopeHandle in
     * their context, which onDestroy cancels.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Main + scopeHandle

    companion object {
        const val INITIAL_VALUE = 0
        const val NO_RESULT = INITIAL_VALUE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        c_2.a(this)
        binding = ActivityManualAddBinding.inflate(layoutInflater)
        setContentView(binding.root)
        Date()
        // When nothing has been saved, these fall back to the male label and age 35; if an item
        // was passed, the labels are later overwritten with its values.
        gender = InsightsFactory.loadString("gender", getString(R.string.male))
        age = InsightsFactory.loadInt("age", 35)
        state = getString(R.string.resting)
        binding.tvAge.text = "${getString(R.string.age)}: $age ${getString(R.string.years)}"
        val sdf2 = SimpleDateFormat("dd MMM yyyy HH:mm aa")
        binding.tvDateAndTime.text = sdf2.format(Date())
        binding.tvGender.text = gender
        if (intent != null) {
            // The launching intent must carry a HeartRateItem under this key, because the cast to
            // a non-null type throws if the extra is missing or of another type.
            val item = intent.getSerializableExtra("heart_rate_item") as HeartRateItem
            heartRateItem = item
            val heartRate = item.getHeartRate()
            // Classify the stored rate as slow, normal or fast
            if (heartRate < 60) {
                heartState = getString(R.string.slow)
                binding.tvHeartStateType.text = getString(R.string.slow)
            } else if (heartRate > 59 && heartRate < 101) {
                heartState = getString(R.string.normal)
                binding.tvHeartStateType.text = getString(R.string.normal)
            } else if (heartRate > 100) {
                heartState = getString(R.string.fast)
                binding.tvHeartStateType.text = getString(R.string.fast)
            }
            binding.slider.progress = heartRate
            binding.etHeartRate.setText(item.getHeartRate().toString())
            binding.tvState.text = item.getState()
            // The label chosen above is replaced by the heart state stored with the item, while
            // the heartState field keeps the computed value.
            binding.tvHeartStateType.text = item.getHeartState()
            binding.tvAge.text = "${getString(R.string.age)}: ${item.getAge()} ${getString(R.string.years)}"
            binding.tvGender.text = item.getGender()
            binding.tvDateAndTime.text = sdf2.format(item.getTime())
            binding.tvNotes.text = item.getNotes()
        }
        binding.tvState.setOnClickListener(ActionClickListener(this, 0))
        binding.tvNotes.setOnClickListener(ActionClickListener(this, 1))
        binding.tvGender.setOnClickListener(ActionClickListener(this, 2))
        binding.tvAge.setOnClickListener(ActionClickListener(this, 3))
        // The delete button is made visible explicitly, so its visibility in the layout does not
        // decide it on this screen.
        binding.btnDelete.visibility = View.VISIBLE
        binding.etHeartRate.addTextChangedListener(HeartRateTextWatcher(this, 5))
        binding.tvDateAndTime.setOnClickListener(ActionClickListener(this, 4))
        binding.btnClose.setOnClickListener(ActionClickListener(this, 5))
        binding.btnDelete.setOnClickListener(ActionClickListener(this, 6))
        binding.back.setOnClickListener { finish() }
        binding.slider.setOnTouchListener(TouchBlocker(0))
    }

    /**
     * Although declared after onCreate, these initializers run when the activity is constructed,
     * before onCreate assigns gender, age and state.
     */
    var gender = ""
    var heartState = ""
    var state = ""
    var notes = ""
    var age = 35

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(activityChangedEvent: ActivityChangedEvent) {
        state = activityChangedEvent.state
        // heartRateItem is set only in onCreate from the intent, so the !! throws if no item was
        // loaded.
        heartRateItem!!.setState(state)
        binding.tvState.text = activityChangedEvent.state
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(messageEvent: NoteHolder) {
        notes = messageEvent.note
        heartRateItem!!.setNotes(notes)
        binding.tvNotes.text = messageEvent.note
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(selectionHolder: SelectionHolder) {
        gender = selectionHolder.label
        heartRateItem!!.setGender(gender)
        // Saved under the same key onCreate reads, so the next opening of this screen starts from
        // this gender.
        InsightsFactory.saveString("gender", gender)
        binding.tvGender.text = selectionHolder.label
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(countHolder: CountHolder) {
        age = countHolder.count
        heartRateItem!!.setAge(age)
        // Saved under the key onCreate loads, replacing the default of 35 for later openings.
        InsightsFactory.saveInt("age", age)
        binding.tvAge.text = "${getString(R.string.age)}: ${countHolder.count} ${getString(R.string.years)}"
    }

    suspend fun deleteRecord() {
        // async on Dispatchers.IO runs the job off the main thread, and await suspends until it
        // finishes, so the toast and finish() only follow a completed job.
        async(Dispatchers.IO) { (DeleteHeartRateItemJob(this@EditDeleteHeartRateActivity, null) as suspend CoroutineScope.() -> Any?)(this) }.await()
        Toast.makeText(this, getString(R.string.data_deleted), Toast.LENGTH_LONG).show()
        finish()
    }

    suspend fun updateRecord() {
        // Same pattern with DeleteHeartRateRecordJob, except the activity stays open after the
        // update toast.
        async(Dispatchers.IO) { (DeleteHeartRateRecordJob(this@EditDeleteHeartRateActivity, null) as suspend CoroutineScope.() -> Any?)(this) }.await()
        Toast.makeText(this, getString(R.string.data_updated), Toast.LENGTH_LONG).show()
    }



    lateinit var binding: ActivityManualAddBinding
    /** The binding under the name the date and time pickers (TimeSetListener) read. */
    fun getLayoutBinding() = binding
    var heartRateItem: HeartRateItem? = null

    override fun onDestroy() {
        super.onDestroy()
        scopeHandle.cancel()
    }
    public override fun onStart() {
        super.onStart()
        // Registration lasts only while the activity is started, so events posted while it is
        // stopped never reach these handlers.
        EventBus.getDefault().register(this)
    }

    public override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }
}
