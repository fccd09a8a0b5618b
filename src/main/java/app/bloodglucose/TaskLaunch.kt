package app.bloodglucose

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/*
 * The screens launch the decompiled loaders and save tasks (Java SuspendLambda classes such as
 * LoadGlucoseHistoryTask) as the block itself: launch(block = Task(...)), async(block = Task(...)).
 */

@Suppress("UNCHECKED_CAST")
fun CoroutineScope.launch(block: Continuation<*>): Job = launch(block = block as suspend CoroutineScope.() -> Unit)

@Suppress("UNCHECKED_CAST")
fun CoroutineScope.async(block: Continuation<*>): Deferred<Any?> = async(block = block as suspend CoroutineScope.() -> Any?)
