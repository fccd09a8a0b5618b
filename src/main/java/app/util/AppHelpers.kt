/*
 * Gathers unrelated helpers behind one class that acts as a profile-install result callback, a
 * shared executor resource and a storage corruption handler. Static companion functions map error
 * codes to an ErrorStatus, rebuild a SavedStateHandle from bundles, form a health read permission
 * name and quote a Room trigger name. Instance methods create and shut down a cached thread pool,
 * rethrow corruption, refresh a card's background for a new elevation and log install results.
 */
package app.util

import android.animation.ValueAnimator
import android.os.Bundle
import android.os.Parcelable
import android.util.Log

import androidx.cardview.widget.CardView
import androidx.datastore.core.CorruptionException
import androidx.lifecycle.SavedStateHandle

import card.CardPadding
import card.RoundRectDrawable

import com.google.android.gms.internal.measurement.t4_2

import errors.ErrorCode
import errors.ErrorStatus

import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import kotlin.math.ceil
import kotlin.reflect.KClass

import profile.InstallResultCallback
import records.RecordTypes
import shared.SharedResource
import shared.ThreadFactories
import storage.CorruptionHandler

class AppHelpers : InstallResultCallback, SharedResource<Executor>, CorruptionHandler {

    constructor(values: IntArray, animator: ValueAnimator)

    constructor()

    companion object {
        @JvmField
        var instance: AppHelpers? = null

        // Reads every static int field of ErrorCode by reflection and returns the code only if one
        // matches. Otherwise 10007 is used, so an unknown code 42 yields ErrorStatus(message,
        // 10007).
        @JvmStatic
        fun errorStatus(message: String, code: Int): ErrorStatus {
            val codes = ErrorCode::class.java.declaredFields
                .filter { it.type.isAssignableFrom(Int::class.java) }
                .map {
                    try {
                        it.get(null) as Int
                    } catch (e: IllegalAccessException) {
                        10007
                    }
                }
            // Unknown codes fall back to 10007
            return ErrorStatus(message, codes.firstOrNull { it == code } ?: 10007)
        }

        // Without restored state, the default bundle, if any, is copied key by key into the
        // initial map. Restored state must hold equal-length "keys" and "values" lists, paired by
        // index in saved order.
        @JvmStatic
        fun createHandle(restoredState: Bundle?, defaultState: Bundle?): SavedStateHandle {
            if (restoredState == null) {
                return if (defaultState == null) {
                    SavedStateHandle()
                } else {
                    val state = HashMap<String, Any?>()
                    for (key in defaultState.keySet()) {
                        state[key] = defaultState.get(key)
                    }
                    SavedStateHandle(state)
                }
            }
            // The class loader is set before reading the lists so the parcelable values can be
            // unmarshalled.
            val classLoader = SavedStateHandle::class.java.classLoader!!
            restoredState.classLoader = classLoader
            val keys = restoredState.getParcelableArrayList<Parcelable>("keys")
            val values = restoredState.getParcelableArrayList<Parcelable>("values")
            if (keys == null || values == null || keys.size != values.size) {
                throw IllegalStateException("Invalid bundle passed as restored state")
            }
            val state = LinkedHashMap<String, Any?>()
            for (i in 0 until keys.size) {
                state[keys[i] as String] = values[i]
            }
            return SavedStateHandle(state)
        }

        // An unmapped class throws; a class mapped to X gives android.permission.health.READ_X.
        @JvmStatic
        fun readPermission(recordType: KClass<*>): String {
            val names = RecordTypes.recordTypeNames
            if (names[recordType] == null) {
                throw IllegalArgumentException("Given recordType is not valid : ${recordType.simpleName}")
            }
            return "android.permission.health.READ_" + names[recordType]
        }

        // Backticks quote the name as an SQL identifier: table notes with type INSERT gives
        // `room_table_modification_trigger_notes_INSERT`.
        @JvmStatic
        fun triggerName(tableName: String, triggerType: String): String =
            "`room_table_modification_trigger_" + tableName + "_" + triggerType + "`"
    }

    /**
     * No replacement data is ever supplied; the exception is rethrown unchanged.
     */
    override fun handleCorruption(exception: CorruptionException): Any {
        throw exception
    }

    /**
     * Only an ExecutorService is accepted, as returned by create(). shutdown lets queued tasks
     * finish but refuses new ones.
     */
    override fun close(instance: Executor) {
        (instance as ExecutorService).shutdown()
    }

    /**
     * A cached pool reuses idle threads and adds threads on demand.
     */
    override fun create(): Executor =
        Executors.newCachedThreadPool(ThreadFactories.threadFactory("grpc-okhttp-%d"))

    /**
     * Only a straight line to (length, 0) is added; center and interpolation do not affect the
     * path.
     */
    fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
        shapePath.lineTo(length, 0.0f)
    }

    /**
     * The drawable's padding and two inset flags are updated only when one differs from the new
     * elevation or the card's flags; an update recomputes bounds and redraws. L then gets zeros
     * without compat padding, or rounded-up paddings with it.
     */
    fun setMaxElevation(cardView: t4_2, maxElevation: Float) {
        val background = cardView.n as RoundRectDrawable
        val useCompatPadding = (cardView.o as CardView).useCompatPadding
        val preventCornerOverlap = (cardView.o as CardView).preventCornerOverlap
        if (maxElevation != background.padding ||
            background.insetForPadding != useCompatPadding ||
            background.insetForRadius != preventCornerOverlap
        ) {
            background.padding = maxElevation
            background.insetForPadding = useCompatPadding
            background.insetForRadius = preventCornerOverlap
            background.updateBounds(null)
            background.invalidateSelf()
        }
        if (!(cardView.o as CardView).useCompatPadding) {
            cardView.L(0, 0, 0, 0)
        } else {
            val drawable = cardView.n as RoundRectDrawable
            val elevation = drawable.padding
            val radius = drawable.radius
            // Paddings round up to whole pixels, so 4.2 becomes 5. They are passed in the order
            // horizontal, vertical, horizontal, vertical.
            val horizontal = ceil(
                CardPadding.calculateHorizontalPadding(elevation, radius, (cardView.o as CardView).preventCornerOverlap)
            ).toInt()
            val vertical = ceil(
                CardPadding.calculateVerticalPadding(elevation, radius, (cardView.o as CardView).preventCornerOverlap)
            ).toInt()
            cardView.L(horizontal, vertical, horizontal, vertical)
        }
    }

    fun initialize() {}

    override fun onProfileCompressed() {
        Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED")
    }

    /**
     * Codes without a listed name, such as 9, log an empty message.
     */
    override fun onResultReceived(code: Int, data: Any?) {
        val message = when (code) {
            1 -> "RESULT_INSTALL_SUCCESS"
            2 -> "RESULT_ALREADY_INSTALLED"
            3 -> "RESULT_UNSUPPORTED_ART_VERSION"
            4 -> "RESULT_NOT_WRITABLE"
            5 -> "RESULT_DESIRED_FORMAT_UNSUPPORTED"
            6 -> "RESULT_BASELINE_PROFILE_NOT_FOUND"
            7 -> "RESULT_IO_EXCEPTION"
            8 -> "RESULT_PARSE_EXCEPTION"
            10 -> "RESULT_INSTALL_SKIP_FILE_SUCCESS"
            11 -> "RESULT_DELETE_SKIP_FILE_SUCCESS"
            else -> ""
        }
        // Failure results carry the exception as their data
        if (code != 6 && code != 7 && code != 8) {
            Log.d("ProfileInstaller", message)
        } else {
            // For codes 6, 7 and 8, data must be null or a Throwable, or the cast throws
            // ClassCastException.
            Log.e("ProfileInstaller", message, data as Throwable?)
        }
    }
}
