// Stand-in: the view-inflation library's LayoutInflater: clones itself into a new context, and gives the
// framework's constructor-arguments field (mConstructorArgs) to the fallback factory, which swaps the context in it.
package app.inflate

import android.content.Context
import android.view.LayoutInflater
import java.lang.reflect.Field

open class WrappingLayoutInflater(original: LayoutInflater, newContext: Context, val useCloneInContext: Boolean) :
    LayoutInflater(original, newContext) {

    override fun cloneInContext(newContext: Context): LayoutInflater =
        WrappingLayoutInflater(this, newContext, useCloneInContext)

    companion object {
        val constructorArgsField: Field by lazy {
            LayoutInflater::class.java.getDeclaredField("mConstructorArgs").apply { isAccessible = true }
        }
    }
}
