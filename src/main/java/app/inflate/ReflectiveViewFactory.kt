/*
 * When the wrapped Factory2 returns null for a dotted name and custom view creation is enabled,
 * this factory has the inflater build the view itself. It uses either a clone bound to the view's
 * context, or the shared inflater with its first constructor argument set to that context for the
 * call and restored afterwards.
 */
package app.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.database.AppDatabaseProvider
import vc.ViewCreationConfig

class ReflectiveViewFactory(factory: LayoutInflater.Factory2,
 val inflater: WrappingLayoutInflater) : FactoryWrapper(factory) {
  override fun onCreateView(view: View?, name: String, context: Context,
   attrs: AttributeSet?): View? {
    var v: View?
    v = (factory as LayoutInflater.Factory2).onCreateView(view, name, context, attrs)
    // Only names containing a dot are built here; a null result for any other name is returned
    // unchanged.
    if (ViewCreationConfig.getInstance().customViewCreationEnabled && v == null &&
     name.indexOf('.') > -1) {
      if (inflater.useCloneInContext) {
        v = inflater.cloneInContext(context).createView(name, null, attrs)
      } else {
        @Suppress("UNCHECKED_CAST")
        var constructor = WrappingLayoutInflater.constructorArgsField.get(
         inflater) as Array<Any>
        val lastContext = constructor[0]
        // Swap in the view's context so custom views are constructed with it
        constructor[0] = context
        AppDatabaseProvider.setFieldValue(
         WrappingLayoutInflater.constructorArgsField, inflater,
         constructor)
        try {
          v = inflater.createView(name, null, attrs)
        } catch (ignored: ClassNotFoundException) {
          // Unknown class: leave the view null
        } finally {
          // Restoring in finally puts the original context back even if createView throws, so
          // later inflations do not build views with this context.
          constructor[0] = lastContext
          AppDatabaseProvider.setFieldValue(
           WrappingLayoutInflater.constructorArgsField, inflater, constructor)
        }
      }
    }
    return v
  }
}
