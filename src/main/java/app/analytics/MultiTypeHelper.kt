/*
 * Implements several interfaces in one class, and the type code fixed at construction picks what
 * each method does. c() builds a one-thread scheduled timer executor, and b() shuts such an
 * executor down. g() turns a settings JSON object into a settings value, filling in defaults.
 * getInstallationIdAndToken fetches an installation ID and an auth token, falling back to empty
 * strings when either fetch fails.
 */
package app.analytics

import android.util.Log

import com.google.android.gms.internal.measurement.k7_2
import com.google.android.gms.internal.measurement.m7_2
import com.google.android.gms.internal.measurement.n7_2
import com.google.android.gms.internal.measurement.o7_2
import com.google.android.gms.internal.measurement.p7_2
import com.google.android.gms.internal.measurement.r7_2
import com.google.android.gms.internal.measurement.u8_2
import com.google.android.gms.internal.measurement.w8_2
import com.google.android.gms.internal.measurement.w9_2
import com.google.android.gms.internal.measurement.x8_2
import com.google.android.gms.internal.measurement.x9_2
import com.google.android.gms.internal.measurement.z9_2

import app.analytics.b0_2
import app.analytics.c0_2
import app.analytics.d0_2
import app.analytics.g0_2
import app.analytics.w0_2

import java.io.IOException
import java.io.OutputStream
import java.util.ArrayList
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

import org.json.JSONException
import org.json.JSONObject

import zc.l4_2
import zc.u5_2

// One class serving several interfaces; [type] selects what each method does.
class MultiTypeHelper(@JvmField var type: Int) : g0_2, n9.d_2, s9.c_2, ub.p_2, xc.t1_2, zc.m0_2, zc.n0_2, u5_2 {

	/**
	 * Each secondary constructor ignores its argument and only fixes the type code: 21 here, and
	 * 11, 5, 6 and 26 for the others.
	 */
	constructor() : this(21)

	constructor(d: d0_2) : this(11)

	constructor(o: Any?) : this(5)

	constructor(u: ea.u_2) : this(6)

	constructor(c: c0_2) : this(26)

	override fun a(): Any? {
		// Each branch reads a holder's n.get() and casts it, discarding the value, so a wrong type
		// throws ClassCastException, and then returns a value read through a(). Type 1 narrows a
		// Long to Int, which keeps only the low 32 bits.
		return when (type) {
			0 -> {
				x9_2.n.get() as w9_2
				z9_2.b.a() as Boolean
			}
			1 -> {
				k7_2.n.get() as n7_2
				(m7_2.N.a() as Long).toInt()
			}
			2 -> {
				u8_2.n.get() as x8_2
				w8_2.a.a() as Boolean
			}
			3 -> {
				u8_2.n.get() as x8_2
				w8_2.b.a() as Boolean
			}
			else -> {
				p7_2.n.get() as o7_2
				r7_2.a.a() as Boolean
			}
		}
	}

	override fun b(o: Any?) {
		(o as ScheduledExecutorService).shutdown()
	}

	override fun c(): ScheduledExecutorService {
		// One core thread serves all timer tasks, and the second argument is the thread factory
		// built from the "%d" name pattern.
		val executor = Executors.newScheduledThreadPool(
			1,
			zc.t1_2.e("grpc-timer-%d")
		)
		try {
			val executorCls = executor.javaClass
			// The method is looked up by reflection so that cancelled tasks leave the queue at
			// once. If it is absent, the NoSuchMethodException is swallowed and the pool keeps its
			// default policy.
			val m = executorCls.getMethod("setRemoveOnCancelPolicy", Boolean::class.javaPrimitiveType)
			m.invoke(executor, true)
		} catch (e: NoSuchMethodException) {
		} catch (e: RuntimeException) {
			throw e
		} catch (e: Exception) {
			// Checked reflection failures are wrapped so that c() need not declare them, while
			// runtime exceptions are rethrown as they are.
			throw RuntimeException(e)
		}
		// The wrapper hides the pool's configuration methods from callers.
		return Executors.unconfigurableScheduledExecutorService(executor)
	}

	override fun d() {}

	override fun e(o: Any?): Int {
		return when (type) {
			25 -> (o as xc.v0_2).o()
			else -> (o as xc.o1_2).J()
		}
	}

	@Throws(IOException::class)
	override fun f(
		buffer: l4_2,
		length: Int,
		destination: Any?,
		value: Int,
	): Int {
		// Type 27 skips length bytes in the buffer. Other types hand destination, which must be an
		// OutputStream, and length to buffer.l. Both return 0.
		when (type) {
			27 -> {
				buffer.skipBytes(length)
				return 0
			}
			else -> {
				buffer.l(destination as OutputStream, length)
				return 0
			}
		}
	}

	@Throws(JSONException::class)
	override fun g(jsonSettings: b0_2, json: JSONObject): s9.a_2 {
		val settingsVersion = json.optInt("settings_version", 0)
		// Without expires_at, expiry is now plus this many seconds: the default 3600 gives now +
		// 3,600,000 ms.
		val cacheDuration = json.optInt("cache_duration", 3600)
		val onDemandUploadRate = json.optDouble("on_demand_upload_rate_per_minute", 10.0)
		val onDemandBackoffBase = json.optDouble("on_demand_backoff_base", 1.2)
		val onDemandBackoffStepDuration = json.optInt("on_demand_backoff_step_duration_seconds", 60)
		val sessionData: o0.s_2
		if (json.has("session")) {
			val sessionDataJson = json.getJSONObject("session")
			val maxValues = sessionDataJson.optInt("max_custom_exception_events", 8)
			sessionData = o0.s_2(maxValues, 4, 1)
		} else {
			val maxValues = JSONObject().optInt("max_custom_exception_events", 8)
			sessionData = o0.s_2(maxValues, 4, 1)
		}
		// Unlike the other keys, features is required, and getJSONObject throws JSONException when
		// it is missing.
		val featuresJson = json.getJSONObject("features")
		val collectReports = featuresJson.optBoolean("collect_reports", true)
		val collectAnri = featuresJson.optBoolean("collect_anrs", false)
		val collectBuildIds = featuresJson.optBoolean("collect_build_ids", false)
		val featureFlags = b4.l_2(collectReports, collectAnri, collectBuildIds)
		val cacheExpirationMillis: Long
		if (json.has("expires_at")) {
			cacheExpirationMillis = json.optLong("expires_at")
		} else {
			val now = System.currentTimeMillis()
			cacheExpirationMillis = cacheDuration.toLong() * 1000 + now
		}
		return s9.a_2(
			cacheExpirationMillis,
			sessionData,
			featureFlags,
			onDemandUploadRate,
			onDemandBackoffBase,
			onDemandBackoffStepDuration
		)
	}

	override fun h(): String? {
		return null
	}

	override fun i(msg: String, timeInMillis: Long) { }

	override fun j(o: Any?): Boolean {
		return when (type) {
			25 -> (o as xc.v0_2).p()
			else -> (o as xc.o1_2).I()
		}
	}

	/**
	 * TreeSet and TreeMap sort their contents, so anything added later must be mutually
	 * comparable.
	 */
	override fun k(): Any {
		return when (type) {
			18 -> TreeSet<Any?>()
			19 -> ArrayList<Any?>()
			else -> TreeMap<Any?, Any?>()
		}
	}

	suspend fun getInstallationIdAndToken(installations: oa.d_2): nb.t_2 {
		var installationId = ""
		var authToken: String

		// Token and ID are fetched in separate try blocks, so one can fail while the other
		// succeeds. A failed token becomes "", and a failed ID keeps "" from its initializer.
		try {
			val installationTokenResult =
				(installations as oa.c_2).e()
			authToken = (w0_2.g(installationTokenResult) as oa.a_2).a
		} catch (e: Exception) {
			Log.w("InstallationId", "Error getting authentication token.", e)
			authToken = ""
		}

		try {
			installationId = w0_2.g((installations as oa.c_2).c()) as String
		} catch (e: Exception) {
			Log.w("InstallationId", "Error getting Firebase installation id .", e)
		}

		return nb.t_2(installationId, authToken)
	}

	companion object {
		@Volatile
		@JvmField
		var instance: MultiTypeHelper? = null
	}
}
