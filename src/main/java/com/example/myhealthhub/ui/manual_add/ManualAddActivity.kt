package com.example.myhealthhub.ui.manual_add

import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.c_2
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import app.heartrate2.TouchBlocker
import app.view.binding.ActivityManualAddBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import manualadd.ActivityChangedEvent
import manualadd.CountHolder
import manualadd.HeartRateEntrySaver
import manualadd.ManualAddClickListener
import manualadd.NoteHolder
import manualadd.SelectionHolder
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.bloodglucose.DateSetListener
import app.insights.InsightsFactory
import format.DateFormats
import watchers.HeartRateTextWatcher
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.coroutines.CoroutineContext

/*
 Activity responsible for manually adding Heart Rate.
 1) Shows date, time and heart rate input field.
 2) Allows user to select activity type, gender, age and note.
 3) Displays heart rate status (Slow, Normal, Fast).
 4) Saves the heart rate entry.
*/

class ManualAddActivity : AppCompatActivity(), CoroutineScope {

    val scope = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    lateinit var binding : ActivityManualAddBinding
    /** The binding under the name the date and time pickers (TimeSetListener) read. */
    fun getLayoutBinding() = binding
    var age = 35
    var gender = ""
    var timeText = ""
    var activityType = ""
    var heartRateStatus = ""
    /**
     * Stays null until onCreate runs, then holds the time the screen was opened, or the date and
     * time picked in the pickers (TimeSetListener). The reading is saved with this time.
     */
    var time: Date? = null

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityManualAddBinding.inflate(layoutInflater)

        c_2.a(this)

        setContentView(binding.root)
        time = Date()

        //this will load the previously entered age and gender
        gender = InsightsFactory.loadString("gender", getString(R.string.male))
        // Falls back to 35 when no age has been stored, the same as the field's initial value.
        age = InsightsFactory.loadInt("age",35)
        activityType = getString(R.string.resting)
        binding.ageText.text = getString(R.string.age) + ": " + age + " " + getString(R.string.years)
        // Uses the device's default locale for the month name and the AM/PM marker.
        binding.dateText.text = SimpleDateFormat("dd MMM yyyy HH:mm aa").format(Date())
        binding.genderText.text = gender

        if (intent != null) {
            // The bpm extra pre-fills the input and status. A non-numeric value makes parseInt
            // throw.
            val bpm = intent.getStringExtra("bpm")
            if (bpm != null && bpm.isNotEmpty()) {
                binding.heartRateInput.setText(bpm)
                updateHeartRateStatus(Integer.parseInt(bpm))
            }
        }

        binding.activityText.setOnClickListener(ManualAddClickListener(this, 0))
        binding.noteText.setOnClickListener(ManualAddClickListener(this, 1))
        binding.genderText.setOnClickListener(ManualAddClickListener(this, 2))
        binding.ageText.setOnClickListener(ManualAddClickListener(this, 3))
        binding.heartRateInput.addTextChangedListener(HeartRateTextWatcher(this, 6))
        binding.dateText.setOnClickListener(ManualAddClickListener(this, 4))

        binding.timeLayout.setOnClickListener(ManualAddClickListener(this, 5))

        binding.back.setOnClickListener(ManualAddClickListener(this, 6))
        binding.saveButton.setOnClickListener(ManualAddClickListener(this, 7))
        binding.pulseSeekBar.setOnTouchListener(TouchBlocker(2))
        // Focuses the input and asks for the soft keyboard so a value can be typed at once.
        binding.heartRateInput.requestFocus()
        window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
        )
    }


    /**
     * Only 41 to 219 bpm is accepted: 40 and 220 are rejected with a toast. Non-numeric text makes
     * parseInt throw.
     */
    suspend fun saveEntry(){
        if (binding.heartRateInput.getText().toString().length == 0 ||
            Integer.parseInt(binding.heartRateInput.getText().toString()) <= 40 ||
            Integer.parseInt(binding.heartRateInput.getText().toString()) >= 220
        ) {
            Toast.makeText(
                this@ManualAddActivity,
                getString(R.string.heart_rate_valid_range),
                Toast.LENGTH_LONG
            ).show()
            return
        }

        // store the entry and wait until it is done
        async {
            HeartRateEntrySaver(this@ManualAddActivity).save()
        }.await()

        Toast.makeText(
            this@ManualAddActivity,
            getString(R.string.data_added),
            Toast.LENGTH_LONG
        ).show()

        // The Intent carries no data. RESULT_OK alone tells the caller an entry was added.
        val data = Intent()
        setResult(RESULT_OK, data)
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels an in-flight save together with the screen.
        scope.cancel()
    }

    override fun onStart() {
        super.onStart()
        // Events are only delivered between onStart and onStop. Register and unregister must stay
        // paired, because EventBus rejects a second registration of the same subscriber.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    // change gender status with the help of EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: SelectionHolder) {
        gender = event.`val`
        // Persisted so onCreate loads this gender the next time the screen opens.
        InsightsFactory.saveString("gender", gender)
        binding.genderText.text = event.`val`
    }

    // change age status with the help of EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: CountHolder) {
        age = event.count
        // Persisted so onCreate loads this age the next time the screen opens.
        InsightsFactory.saveInt("age", age)
        binding.ageText.text = getString(R.string.age) + ": " + event.count.toString() + " " + getString(R.string.years)
    }

    // change timeText status with the help of EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: NoteHolder) {
        // The note event's value is kept in timeText and shown in noteText.
        timeText = event.`val`
        binding.noteText.text = event.`val`
    }

    // change activity Type status with the help of EventBus
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: ActivityChangedEvent) {
        activityType = event.`val`
        binding.activityText.text = event.`val`
    }

    /**
     * Every integer falls in exactly one band: below 60 is slow, 60 to 100 is normal, above 100 is
     * fast. So 59 is slow, 100 is normal and 101 is fast. SeekBar clamps the progress to its own
     * range.
     */
    fun updateHeartRateStatus(pulseRate : Int) {
        if (pulseRate < 60) {
            heartRateStatus = getString(R.string.slow)
            binding.statusText.text = getString(R.string.slow)
        } else if (pulseRate > 59 && pulseRate < 101) {
            heartRateStatus = getString(R.string.normal)
            binding.statusText.text = getString(R.string.normal)
        } else if (pulseRate > 100) {
            heartRateStatus = getString(R.string.fast)
            binding.statusText.text = getString(R.string.fast)
        }
        // shows the pulse rate on the seek bar
        binding.pulseSeekBar.progress = pulseRate
    }

    //to show the date picker dialog
    fun showDatePicker() {
        val year = DateFormats.formatNow(SimpleDateFormat("yyyy"))
        val month = DateFormats.formatNow(SimpleDateFormat("MM"))
        val date =  DateFormats.formatNow(SimpleDateFormat("dd"))

        // The month text is 1-based, but DatePickerDialog expects a 0-based month. For example,
        // "03" parses to 3 and is passed as 2.
        val monthOfYear = Integer.parseInt(month)
        val dayOfMonth = Integer.parseInt(date)
        val mDateSetListener =
            DateSetListener(this, 5)
        val datePickerDialog = DatePickerDialog(
            this,
            R.style.DatePicker,
            mDateSetListener, Integer.parseInt(year), monthOfYear - 1,
            dayOfMonth
        )
        datePickerDialog.show()
    }

    companion object{
        const val DEFAULT_INDEX = 0
        const val DEFAULT_ID = DEFAULT_INDEX
        const val INITIAL_VALUE = DEFAULT_INDEX
        const val NO_RESULT = DEFAULT_INDEX
    }
}
