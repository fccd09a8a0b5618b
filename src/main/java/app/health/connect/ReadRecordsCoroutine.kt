/*
 * Reads one page of Health Connect records through the platform HealthConnectManager and returns
 * the ReadRecordsResponse as a suspend result. On first entry it turns the ReadRequest into a
 * platform ReadRecordsRequest. It then starts readRecords with a cancellable continuation wrapped
 * as an OutcomeReceiver. It returns the response at once if it is ready, or else suspends until
 * the callback resumes it into label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.health.connect

import android.health.connect.HealthConnectManager
import android.health.connect.ReadRecordsRequest
import android.health.connect.ReadRecordsResponse
import android.health.connect.datatypes.Record
import androidx.core.os.asOutcomeReceiver
import app.health.platform.BloodPressureViewModel
import app.health.platform.PlatformRequests
import java.time.Instant
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.coroutines.jvm.internal.probeCoroutineSuspended
import kotlinx.coroutines.CancellableContinuationImpl

class ReadRecordsCoroutine(
    val manager: ChainRunner,
    val request: app.errors.ReadRequest<*>,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Any?, Any?> {

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when {
            this.label == 0 -> {
                result.getOrThrow()
                val r = manager
                val s = request
                this.label = 1
                val g = CancellableContinuationImpl(
                    intercepted() as Continuation<ReadRecordsResponse<Record>>, 1
                )
                // Must run before the continuation is handed to the platform, so cancelling the
                // coroutine is linked to it.
                g.initCancellability()
                val c: HealthConnectManager = r.healthConnectManager
                HealthBuilders.prepareReadRequest()
                // A record type missing from recordClasses throws IllegalArgumentException before
                // any platform call.
                val h1 =
                  HealthBuilders.newReadRecordsRequestBuilder(BloodPressureViewModel.recordClasses[s.recordType] ?: throw IllegalArgumentException("Unsupported record type ${s.recordType}"))
                  .run {
                      setTimeRangeFilter(
                        s.timeRangeFilter.run {
                            // Instant bounds take priority: if either instant is set, the local
                            // times are ignored and the unset instant is passed as null.
                            if(endTime != null || startTime != null) {
                            HealthBuilders.newTimeInstantRangeFilterBuilder().setStartTime(startTime).setEndTime(endTime).build()
                        } else if(localStartTime != null || localEndTime != null) {
                            HealthBuilders.newLocalTimeRangeFilterBuilder().setStartTime(localStartTime).setEndTime(localEndTime).build()
                        }
                            else {
                            // No bounds given: read everything from the epoch on
                            HealthBuilders.newTimeInstantRangeFilterBuilder().setStartTime(Instant.EPOCH)
                            .build()
                        }
                    }).setPageSize(s.pageSize)
                    }
                for (origin in s.dataOriginFilter) {
                    val builder = HealthBuilders.newDataOriginBuilder()
                    HealthBuilders.setPackageName(builder, origin.packageName)
                    PlatformRequests.setAllowedPackageNames(h1, builder.build())
                }
                // The token is parsed with toLong, so a non-numeric token throws
                // NumberFormatException. Sort order is set only when no token is given.
                s.pageToken?.toLong()?.let { PlatformRequests.setPageToken(h1, it) }
                if (s.pageToken == null) PlatformRequests.setAscending(h1, s.ascendingOrder)


                val h = h1

                c.readRecords(h.build() as ReadRecordsRequest<Record>, r.executor, g.asOutcomeReceiver())


                // getResult returns the response if the callback has already completed, or
                // COROUTINE_SUSPENDED otherwise.
                val value = g.getResult()
                if (value === suspended) probeCoroutineSuspended(this)
                value
            }

            this.label == 1 -> {
                // On resume, this returns the response delivered by the receiver or rethrows its
                // error.
                result.getOrThrow()
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    override fun invoke(p1: Any?): Any? {
        return ReadRecordsCoroutine(manager, request, p1 as Continuation<Any?>?).invokeSuspend(Result.success(Unit))
    }
}
