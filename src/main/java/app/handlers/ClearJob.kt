/*
 * Runs the blood sugar CSV export of HealthDataExportFragment as a resumable two-argument suspend
 * lambda. invoke makes a fresh instance through create and starts invokeSuspend. The label field
 * moves from 0 to 1, so a resumed call only checks the result and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package app.handlers

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

class ClearJob(
    val owner: HealthDataExportFragment,
    completion: Continuation<Any?>?,
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {

    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        return when {
            this.label == 0 -> {
                result.getOrThrow()
                // Set before the call, so a resume after suspension enters the second branch
                // instead of running the export again.
                this.label = 1
                if (HealthDataExportFragment.exportBloodSugarCsv(this.owner, this) === suspended)
                    suspended
                else
                    Unit
            }

            this.label == 1 -> {
                result.getOrThrow()
                Unit
            }

            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
    }

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The scope value is not kept; only owner and the completion carry over.
        return ClearJob(this.owner, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as ClearJob).invokeSuspend(Result.success(Unit))
    }
}
