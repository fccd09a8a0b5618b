/*
 * Collects helpers on one open class that implements four interfaces, most of whose overrides do
 * nothing or return fixed values. Its package-manager methods form a base that subclasses can
 * override. The companion supplies static entry points: running migrations and then their
 * clean-ups, forwarding lifecycle events, building metrics through j1, a lazily created shared
 * y0_2, and deleting text around the caret that grows to cover whole c0_2 spans. It also attaches
 * a lifecycle report fragment to an activity.
 */
package app.util3

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.content.pm.ResolveInfo
import android.content.pm.Signature
import android.text.Editable
import android.text.Selection
import android.view.inputmethod.InputConnection
import androidx.lifecycle.j0_2
import androidx.lifecycle.k0_2
import androidx.lifecycle.n_2
import androidx.lifecycle.t_2
import androidx.lifecycle.v_2
import androidx.lifecycle.y0_2
import c1.c0_2
import com.google.firebase.analytics.connector.internal.AnalyticsConnectorRegistrar
import g9.f_2
import java.security.MessageDigest
import java.util.Collections
import java.util.Locale
import k.b0_2
import k.o_2
import kotlin.math.max
import kotlin.math.min
import l.u3_2
import s2.d_2
import y0.d0_2
import resource.i_2

open class AppUtils : b0_2, d_2, f_2, i_2 {

    constructor() {
        Locale.getDefault()
        df.d_2.c()
        throw NullPointerException()
    }

    constructor(variant: Int)

    /**
     * Hands the container to AnalyticsConnectorRegistrar's getComponents lambda and returns
     * whatever that lambda produces.
     */
    override fun a(container: u3_2): Any? {
        return AnalyticsConnectorRegistrar.`_lambda$getComponents$0`(container)
    }

    override fun b(source: o_2, flag: Boolean) {
    }

    override fun c(bytes: ByteArray, value: Any?, digest: MessageDigest) {
    }

    /**
     * Reports false for every source.
     */
    override fun e(source: o_2): Boolean {
        return false
    }

    /**
     * The base version has no way to produce provider info, so subclasses must override this
     * before calling it.
     */
    open fun getProviderInfo(info: ResolveInfo): ProviderInfo {
        throw IllegalStateException("Unable to get provider info prior to API 19")
    }

    @Throws(PackageManager.NameNotFoundException::class)
    open fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        // 64 is PackageManager.GET_SIGNATURES, so signatures are filled in; an unknown package
        // throws NameNotFoundException.
        return manager.getPackageInfo(packageName, 64).signatures
    }

    override fun l() {
    }

    override fun p(index: Int, value: Any?) {
    }

    /**
     * The base returns an immutable empty list for any intent, so callers must not add to it.
     */
    open fun queryResolvers(manager: PackageManager, intent: Intent): List<ResolveInfo> {
        return Collections.emptyList()
    }

    companion object {

        /**
         * A static mutable slot, seen by Java as a plain field; it starts as null.
         */
        @JvmField
        var instance: AppUtils? = null

        // Runs every migration through api, then every collected clean-up, rethrowing the first failure
        @JvmStatic
        suspend fun AppUtils.runMigrations(migrations: List<*>, api: d0_2) {
            // This list goes into the y0_2-style f_2 object passed to api.a, and its contents are
            // run only after api.a returns.
            val cleanUps = ArrayList<suspend () -> Unit>()
            api.a(y0.f_2(migrations, cleanUps, null))
            var cleanUpFailure: Throwable? = null
            // Every clean-up runs even after an earlier one fails. If the first and third of three
            // throw, the first exception is thrown with the third attached as suppressed.
            for (cleanUp in cleanUps) {
                try {
                    cleanUp()
                } catch (e: Throwable) {
                    if (cleanUpFailure == null) {
                        cleanUpFailure = e
                    } else {
                        cleanUpFailure.addSuppressed(e)
                    }
                }
            }
            // Throws only after all clean-ups have been tried, so one failure never skips the ones
            // after it.
            if (cleanUpFailure != null) {
                throw cleanUpFailure
            }
        }

        @JvmStatic
        fun dispatchLifecycleEvent(activity: Activity, event: n_2) {
            // An activity that is not t_2, or whose h() is not a v_2, is ignored without error.
            if (activity is t_2) {
                val lifecycle = activity.h()
                if (lifecycle is v_2) {
                    lifecycle.i(event)
                }
            }
        }

        @JvmStatic
        fun createMetric(dataTypeName: String, aggregationType: Int, fieldName: String) {
            // Passes j1.b_2() together with the name and aggregation type to j1.i_2, and returns
            // nothing to the caller.
            j1.i_2(j1.b_2(), dataTypeName, aggregationType)
        }

        @JvmStatic
        fun createMappedMetric(dataTypeName: String, aggregationType: Int, fieldName: String, mapper: (Any?) -> Any?) {
            // Matches createMetric except that the first argument wraps the mapper through j1.h_2.
            j1.i_2(j1.h_2(mapper), dataTypeName, aggregationType)
        }

        @JvmStatic
        fun getSharedInstance(): y0_2 {
            // Creates y0_2 on the first call and keeps it in y0_2.m, so later calls return that
            // same object.
            if (y0_2.m == null) {
                y0_2.m = y0_2()
            }
            return y0_2.m!!
        }

        // Deletes around the caret, widened to cover any c0_2 span it touches
        @JvmStatic
        fun deleteSurroundingText(
            connection: InputConnection?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            inCodePoints: Boolean
        ): Boolean {
            // loads c1.l_2 before any span is looked up
            c1.l_2.i
            // Stays false on every exit except the one where a deletion actually ran.
            var deleted = false
            // A null editable or connection, or a negative length, returns false and leaves the
            // text unchanged.
            if (editable != null && connection != null && beforeLength >= 0 && afterLength >= 0) {
                var start = Selection.getSelectionStart(editable)
                var end = Selection.getSelectionEnd(editable)
                // Acts only on a collapsed caret; a range selection, or no selection (-1), returns
                // false.
                if (start != -1 && end != -1 && start == end) {
                    if (inCodePoints) {
                        // Walks back beforeLength code points; -1 on a broken surrogate pair
                        val remainingBefore = max(beforeLength, 0)
                        start = run findStart@{
                            var remaining = remainingBefore
                            var index = start
                            val textLength = editable.length
                            if (index >= 0 && textLength >= index && remaining >= 0) {
                                var waitingForHigh = false
                                while (true) {
                                    if (remaining == 0) {
                                        return@findStart index
                                    }
                                    index--
                                    if (index < 0) {
                                        // Running out of text clamps to 0 unless the walk stopped
                                        // between the halves of a pair.
                                        return@findStart if (waitingForHigh) -1 else 0
                                    }
                                    val c = editable[index]
                                    if (waitingForHigh) {
                                        if (!Character.isHighSurrogate(c)) {
                                            return@findStart -1
                                        }
                                        remaining--
                                        waitingForHigh = false
                                    } else if (!Character.isSurrogate(c)) {
                                        remaining--
                                    } else if (Character.isHighSurrogate(c)) {
                                        return@findStart -1
                                    } else {
                                        waitingForHigh = true
                                    }
                                }
                            }
                            -1
                        }
                        // Walks forward afterLength code points; -1 on a broken surrogate pair
                        val remainingAfter = max(afterLength, 0)
                        // In "a😀b" with the caret at 0 and afterLength 2, 'a' moves to 1 and the
                        // pair moves to 3, so end becomes 3.
                        end = run findEnd@{
                            var remaining = remainingAfter
                            var index = end
                            val textLength = editable.length
                            if (index >= 0 && textLength >= index && remaining >= 0) {
                                var waitingForLow = false
                                while (true) {
                                    if (remaining == 0) {
                                        return@findEnd index
                                    }
                                    if (index >= textLength) {
                                        // Past the end, the walk clamps to the text length unless
                                        // a high surrogate is still waiting for its low half.
                                        return@findEnd if (waitingForLow) -1 else textLength
                                    }
                                    val c = editable[index]
                                    if (waitingForLow) {
                                        if (!Character.isLowSurrogate(c)) {
                                            return@findEnd -1
                                        }
                                        remaining--
                                        index++
                                        waitingForLow = false
                                    } else if (!Character.isSurrogate(c)) {
                                        remaining--
                                        index++
                                    } else if (Character.isLowSurrogate(c)) {
                                        return@findEnd -1
                                    } else {
                                        index++
                                        waitingForLow = true
                                    }
                                }
                            }
                            -1
                        }
                        // A split surrogate pair on either side aborts the call with no deletion.
                        if (start == -1 || end == -1) {
                            return deleted
                        }
                    } else {
                        // Counts in UTF-16 units clamped to the text: a caret at 3 with
                        // beforeLength 5 gives start 0.
                        start = max(start - beforeLength, 0)
                        end = min(end + afterLength, editable.length)
                    }
                    // The deletion happens only if the range touches at least one c0_2 span;
                    // otherwise the call returns false even for a non-empty range.
                    val spans = editable.getSpans(start, end, c0_2::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (span in spans) {
                            val spanStart = editable.getSpanStart(span)
                            val spanEnd = editable.getSpanEnd(span)
                            // Grows the range to the union with each span: a range of 4..5 and a
                            // span of 2..6 give 2..6.
                            start = min(spanStart, start)
                            end = max(spanEnd, end)
                        }
                        // Clamps the grown range back into the text bounds before deleting.
                        val deleteStart = max(start, 0)
                        val deleteEnd = min(end, editable.length)
                        // Wrapping the delete in a batch edit lets the connection treat it as one
                        // change.
                        connection.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        connection.endBatchEdit()
                        deleted = true
                    }
                }
            }
            return deleted
        }

        @JvmStatic
        fun injectReportFragment(activity: Activity) {
            // The callbacks are registered on every call, even when the fragment is already
            // present.
            activity.registerActivityLifecycleCallbacks(j0_2())
            val fragmentManager = activity.fragmentManager
            if (fragmentManager.findFragmentByTag("androidx.lifecycle.LifecycleDispatcher.report_fragment_tag") == null) {
                // The fixed tag is what the check above looks for, so only one k0_2 is added per
                // fragment manager.
                fragmentManager.beginTransaction()
                    .add(k0_2(0), "androidx.lifecycle.LifecycleDispatcher.report_fragment_tag").commit()
                // Applies the commit at once, so an immediate repeat call already finds the tag
                // and adds no duplicate.
                fragmentManager.executePendingTransactions()
            }
        }

        @JvmStatic
        fun createPlainMetric(dataTypeName: String, aggregationType: Int, fieldName: String) {
            // Matches createMetric except that the first argument is j1.a_2(0).
            j1.i_2(j1.a_2(0), dataTypeName, aggregationType)
        }
    }
}
