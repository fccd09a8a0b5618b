package app.analytics

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.Intrinsics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * Kotlin's null checks and coroutine launches as the decompiled Java (and some Kotlin) calls them.
 * The checks take the name first and the value second, as the callers pass them, and delegate to
 * kotlin.jvm.internal.Intrinsics. The launches take a LifecycleOwner (activity, fragment) or a
 * CoroutineScope and a suspend block, either a Kotlin suspend lambda or a decompiled one
 * (a SuspendLambda implementing Function2).
 */
object Guards {
    @JvmStatic fun checkParameter(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkNotNullParameter(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkParam(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun requireParam(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkParameterIsNotNull(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkParameterNotNull(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun checkNotNull(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)
    @JvmStatic fun requireNonNull(name: String, value: Any?) = Intrinsics.checkNotNullParameter(value, name)

    @JvmStatic fun checkNotNullExpressionValue(expression: String, value: Any?) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkExpressionValue(expression: String, value: Any?) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkExpressionNotNull(expression: String, value: Any?) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkValue(expression: String, value: Any?) = Intrinsics.checkNotNullExpressionValue(value, expression)
    @JvmStatic fun checkValueNotNull(expression: String, value: Any?) = Intrinsics.checkNotNullExpressionValue(value, expression)

    @JvmStatic fun checkNotNull(value: Any?) = Intrinsics.checkNotNull(value)
    @JvmStatic fun requireValue(value: Any?) = Intrinsics.checkNotNull(value)
    @JvmStatic fun requireNotNull(value: Any?, message: String) = Intrinsics.checkNotNull(value, message)
    @JvmStatic fun checkState(condition: Boolean, message: String) = check(condition) { message }

    @JvmStatic fun areEqual(first: Any?, second: Any?): Boolean = Intrinsics.areEqual(first, second)

    @JvmStatic fun throwUninitialized(propertyName: String): Nothing {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName)
        throw IllegalStateException(propertyName)
    }
    @JvmStatic fun throwUninitializedProperty(propertyName: String): Nothing = throwUninitialized(propertyName)
    @JvmStatic fun throwUninitializedPropertyAccessException(propertyName: String): Nothing = throwUninitialized(propertyName)

    @Suppress("UNCHECKED_CAST")
    private fun <T> suspendBlock(block: Function2<CoroutineScope, Continuation<T>, Any?>) =
        block as suspend CoroutineScope.() -> T

    /**
     * The scope a launch runs in: the owner itself when it is a CoroutineScope (the screens that
     * keep their own Job, cancelled when they are destroyed), else its lifecycleScope.
     */
    private fun scopeOf(owner: Any): CoroutineScope =
        owner as? CoroutineScope ?: (owner as LifecycleOwner).lifecycleScope

    @JvmStatic fun launch(owner: Any, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job =
        scopeOf(owner).launch(block = suspendBlock(block))
    @JvmStatic fun launchInScope(owner: Any, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job = launch(owner, block)
    @JvmStatic fun launchOn(owner: Any, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job = launch(owner, block)
    @JvmStatic fun F(owner: Any, block: Function2<CoroutineScope, Continuation<Unit>, Any?>): Job = launch(owner, block)
    @JvmStatic fun launchJob(owner: Any, block: suspend CoroutineScope.() -> Unit): Job =
        scopeOf(owner).launch(block = block)

    @JvmStatic fun async(owner: Any, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Deferred<Any?> =
        scopeOf(owner).async(block = suspendBlock(block))
    @JvmStatic fun f(owner: Any, block: Function2<CoroutineScope, Continuation<Any?>, Any?>): Deferred<Any?> = async(owner, block)
}
