// Stand-in: the base of compiled suspend lambdas (kotlin.coroutines.jvm.internal.SuspendLambda) as the copied
// catch operator receives its action; CatchingFlow casts it to the function type it invokes.
package nb

abstract class c0_2
