/*
 * Exports stored heart-rate, blood-pressure and blood-sugar records as CSV files and hands each
 * file to another app through a send intent. A click on one of three layouts launches a coroutine
 * on the main thread. That coroutine loads every row through a DAO from AppDatabaseProvider in a
 * background coroutine, writes the rows to a fixed file under the cache's sharing directory, gets
 * a content URI from FileProvider and starts the share. The blood-pressure and blood-sugar files
 * begin with a header row built by reflection from the item classes' opencsv annotations. All
 * launched exports are children of one Job whose children are cancelled in onDestroyView.
 */
package app.handlers

import app.data.ExportDataBinding
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import androidx.core.content.FileProvider
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBindings
import com.example.myhealthhub.ui.blood_pressure.BloodPressureItem
import com.example.myhealthhub.ui.db.BloodGlucoseItem
import com.example.myhealthhub.ui.db.HeartRateItem
import com.jalrorex.heart_rate.heart_rate_monitor.blood_pressure_tracker.blood_glucose.R
import com.opencsv.bean.ColumnPositionMappingStrategy
import com.opencsv.bean.CsvBindByName
import com.opencsv.bean.CsvBindByPosition
import com.opencsv.bean.StatefulBeanToCsvBuilder
import com.opencsv.exceptions.CsvDataTypeMismatchException
import com.opencsv.exceptions.CsvRequiredFieldEmptyException
import java.io.File
import java.io.IOException
import java.lang.reflect.Field
import java.nio.file.Files
import java.nio.file.Paths
import java.text.SimpleDateFormat
import java.util.Arrays
import java.util.Comparator
import java.util.stream.Collectors
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.launch
import o3.DateFormats
import app.database.AppDatabaseProvider
import s7.BaseFragment

class HealthDataExportFragment : BaseFragment(), CoroutineScope {
    companion object {
        const val DEFAULT_STATE: Int = 0

        // The exports as PrepareJob, RefreshJob and ClearJob call them: (fragment, continuation).
        @JvmStatic
        fun exportHeartRateCsv(owner: HealthDataExportFragment, completion: Continuation<Any?>): Any? =
            suspend { owner.exportHeartRateCsv() }.startCoroutineUninterceptedOrReturn(completion)

        /**
         * Each bridge starts its suspend lambda at once on the caller's thread; it returns
         * COROUTINE_SUSPENDED when the export suspends at its await and later resumes the given
         * continuation, or returns the export's result if it finishes without suspending.
         */
        @JvmStatic
        fun exportBloodPressureCsv(owner: HealthDataExportFragment, completion: Continuation<Any?>): Any? =
            suspend { owner.exportBloodPressureCsv() }.startCoroutineUninterceptedOrReturn(completion)

        @JvmStatic
        fun exportBloodSugarCsv(owner: HealthDataExportFragment, completion: Continuation<Any?>): Any? =
            suspend { owner.exportBloodSugarCsv() }.startCoroutineUninterceptedOrReturn(completion)
    }

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ExportDataBinding
    /**
     * Parent of every launched export; only its children are cancelled in onDestroyView, so the
     * Job stays active and a recreated view can still launch exports.
     */
    private val scope: Job = Job()
    /**
     * With the Main dispatcher, each export starts on the main thread and resumes there after its
     * await, so CSV writing and sharing also run on the main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + scope

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): View {
        val view = inflater.inflate(R.layout.export_data, container, false)
        com.bumptech.glide.c_2.a(requireActivity())
        return view
    }

    override fun onViewCreated(view: View) {
        // findChildViewById returns null when the id is absent from the inflated layout, which the
        // check below turns into an exception.
        val bloodPressureLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.blood_pressure_layout)
        val bloodSugarLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.blood_sugar_layout)
        val heartRateLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.heart_rate_layout)
        if (bloodPressureLayout == null || bloodSugarLayout == null || heartRateLayout == null) {
            // The message names only the first missing id, checked in the order blood pressure,
            // blood sugar, heart rate.
            throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(
                if (bloodPressureLayout == null) R.id.blood_pressure_layout
                else if (bloodSugarLayout == null) R.id.blood_sugar_layout
                else R.id.heart_rate_layout
            )}")
        }
        // The inflated root must be a LinearLayout, otherwise this cast throws ClassCastException.
        val root = view as LinearLayout

        binding = ExportDataBinding(root, bloodPressureLayout, bloodSugarLayout, heartRateLayout)

        // Each click launches a separate coroutine in this fragment's scope, so leaving the view
        // cancels an export still waiting on its load.
        heartRateLayout.setOnClickListener {
            launch {
                exportHeartRateCsv()
            }
        }

        (binding.bloodPressureLayout as LinearLayout).setOnClickListener {
            launch {
                exportBloodPressureCsv()
            }
        }

        (binding.bloodSugarLayout as LinearLayout).setOnClickListener {
            launch {
                exportBloodSugarCsv()
            }
        }
    }

    private suspend fun exportHeartRateCsv() {
        val dao = AppDatabaseProvider.heartRateDao(requireContext())
        var loaded: ArrayList<HeartRateItem>? = null
        // GlobalScope.async without a dispatcher runs the DAO query on Dispatchers.Default, off
        // the main thread. The async job is not a child of scope, so cancelling the export stops
        // the await but not the query.
        GlobalScope.async {
            loaded = dao.getAll()
        }.await()
        // A null result ends the export with no file and no message to the user.
        val items = loaded ?: return

        val title = getString(R.string.heart_rate)
        // mkdirs creates the directory only when it is absent. The directory has to lie inside the
        // paths the FileProvider is configured to serve.
        val sharingDir = File(requireActivity().cacheDir, "sharing").apply { mkdirs() }
        val csvFile = File(sharingDir, "heart_rate.csv")

        try {
            // newBufferedWriter with no options truncates an existing file, so each export
            // replaces the previous one; use closes and flushes the writer before the URI is
            // shared.
            Files.newBufferedWriter(Paths.get(csvFile.absolutePath)).use { writer ->
                val mapping = ColumnPositionMappingStrategy<HeartRateItem>().apply {
                    setType(HeartRateItem::class.java)
                    setColumnMapping(
                        *arrayOf("time", "heartRate", "gender", "age", "state", "notes", "heartState")
                    )
                }
                StatefulBeanToCsvBuilder<HeartRateItem>(writer).build().write(items)
            }

            // The authority must match a provider declared under packageName + ".provider".
            // getUriForFile throws IllegalArgumentException for a file outside its configured
            // paths, and none of the catch clauses below handle that exception.
            val uri = FileProvider.getUriForFile(
                requireActivity(),
                "${requireActivity().packageName}.provider",
                csvFile
            )
            shareCsvFile(requireActivity(), uri, title)
        } catch (e: IOException) {
            // I/O and opencsv write failures are only printed; the user sees no message and
            // nothing is shared.
            e.printStackTrace()
        } catch (e: CsvRequiredFieldEmptyException) {
            e.printStackTrace()
        } catch (e: CsvDataTypeMismatchException) {
            e.printStackTrace()
        }
    }

    private suspend fun exportBloodSugarCsv() {
        val dao = AppDatabaseProvider.bloodGlucoseDao(requireContext())
        var loaded: ArrayList<BloodGlucoseItem>? = null
        GlobalScope.async {
            loaded = dao.getAll()
        }.await()
        // As with heart rate, a null load ends the export silently.
        val items = loaded ?: return

        val title = getString(R.string.blood_sugar)
        val sharingDir = File(requireActivity().cacheDir, "sharing").apply { mkdirs() }
        val csvFile = File(sharingDir, "blood_sugar.csv")

        try {
            Files.newBufferedWriter(Paths.get(csvFile.absolutePath)).use { writer ->
                val mapping = ColumnPositionMappingStrategy<BloodGlucoseItem>().apply {
                    setType(BloodGlucoseItem::class.java)
                    setColumnMapping(
                        *arrayOf("time", "value", "gender", "age", "state", "notes", "heartState", "unit")
                    )
                }

                // The header is appended before the bean writer runs, so it becomes the file's
                // first line.
                writer.append(createBloodGlucoseHeader())
                StatefulBeanToCsvBuilder<BloodGlucoseItem>(writer).build().write(items)
            }

            val uri = FileProvider.getUriForFile(
                requireActivity(),
                "${requireActivity().packageName}.provider",
                csvFile
            )
            shareCsvFile(requireActivity(), uri, title)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: CsvRequiredFieldEmptyException) {
            e.printStackTrace()
        } catch (e: CsvDataTypeMismatchException) {
            e.printStackTrace()
        }
    }

    private suspend fun exportBloodPressureCsv() {
        val dao = AppDatabaseProvider.bloodPressureDao(requireContext())
        var loaded: ArrayList<BloodPressureItem>? = null
        GlobalScope.async {
            loaded = dao.getAll()
        }.await()
        val items = loaded ?: return

        val title = getString(R.string.blood_pressure)
        val sharingDir = File(requireActivity().cacheDir, "sharing").apply { mkdirs() }
        val csvFile = File(sharingDir, "blood_pressure.csv")

        try {
            Files.newBufferedWriter(Paths.get(csvFile.absolutePath)).use { writer ->
                val mapping = ColumnPositionMappingStrategy<BloodPressureItem>().apply {
                    setType(BloodPressureItem::class.java)
                    setColumnMapping(
                        *arrayOf(
                            "time", "systolic", "diastolic", "pulse", "gender",
                            "age", "state", "notes", "heartState"
                        )
                    )
                }

                // The header row comes first, ahead of the rows written by the bean writer.
                writer.append(createBloodPressureHeader())
                StatefulBeanToCsvBuilder<BloodPressureItem>(writer).build().write(items)
            }

            val uri = FileProvider.getUriForFile(
                requireActivity(),
                "${requireActivity().packageName}.provider",
                csvFile
            )
            shareCsvFile(requireActivity(), uri, title)
        } catch (e: IOException) {
            e.printStackTrace()
        } catch (e: CsvRequiredFieldEmptyException) {
            e.printStackTrace()
        } catch (e: CsvDataTypeMismatchException) {
            e.printStackTrace()
        }
    }

    /**
     * Keeps only declared fields carrying both CsvBindByPosition and CsvBindByName, sorts them by
     * position and joins their column names with commas, ending with a newline. Sorting is needed
     * because getDeclaredFields returns fields in no fixed order. For example, a field at position
     * 1 named "systolic" and one at position 0 named "time" give "time,systolic\n". A field with
     * only one of the two annotations gets no header column.
     */
    private fun createBloodPressureHeader(): String {
        return Arrays.stream(BloodPressureItem::class.java.declaredFields)
            .filter {
                it.isAnnotationPresent(CsvBindByPosition::class.java) &&
                    it.isAnnotationPresent(CsvBindByName::class.java)
            }
            .sorted(Comparator.comparing<Field, Int> { it.getAnnotation(CsvBindByPosition::class.java).position })
            .map { it.getAnnotation(CsvBindByName::class.java).column }
            .collect(Collectors.joining(",")) + "\n"
    }

    /**
     * Same reflection steps as the blood-pressure header, applied to BloodGlucoseItem's annotated
     * fields.
     */
    private fun createBloodGlucoseHeader(): String {
        return Arrays.stream(BloodGlucoseItem::class.java.declaredFields)
            .filter {
                it.isAnnotationPresent(CsvBindByPosition::class.java) &&
                    it.isAnnotationPresent(CsvBindByName::class.java)
            }
            .sorted(Comparator.comparing<Field, Int> { it.getAnnotation(CsvBindByPosition::class.java).position })
            .map { it.getAnnotation(CsvBindByName::class.java).column }
            .collect(Collectors.joining(",")) + "\n"
    }

    private fun shareCsvFile(hostActivity: FragmentActivity, uri: Uri, title: String) {
        // SimpleDateFormat without a locale uses the default locale, so the abbreviated month name
        // follows the device language.
        val dateStr = DateFormats.formatCurrentDate(SimpleDateFormat("dd MMM yyyy"))
        // This name is only sent as the subject; the shared file keeps its fixed cache name.
        val fileName = "${dateStr}_$title.csv"

        // The intent goes straight to startActivity without a chooser, so the system picks or asks
        // for the receiving app.
        val shareIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_STREAM, uri)
            type = "application/csv"
            putExtra(Intent.EXTRA_SUBJECT, fileName)
            // Lets the receiving app read the content URI without the provider being exported.
            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }

        // startActivity throws ActivityNotFoundException when no app handles the intent. Every
        // exception leads to the same fixed toast text, whatever its cause.
        try {
            hostActivity.startActivity(shareIntent)
        } catch (e: Exception) {
            Toast.makeText(hostActivity, "whatsapp not installed", Toast.LENGTH_SHORT).show()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancels exports still running for this view while keeping the parent Job usable for the
        // next view.
        scope.cancelChildren()
    }
}
