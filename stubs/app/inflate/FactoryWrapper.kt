// Stand-in: the view-inflation library's factory wrapper: hands each view creation to the wrapped factory.
package app.inflate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

open class FactoryWrapper(val factory: LayoutInflater.Factory) : LayoutInflater.Factory2 {
    override fun onCreateView(view: View?, name: String, context: Context, attrs: AttributeSet?): View? =
        (factory as? LayoutInflater.Factory2)?.onCreateView(view, name, context, attrs!!)
            ?: factory.onCreateView(name, context, attrs!!)

    override fun onCreateView(name: String, context: Context, attrs: AttributeSet): View? =
        onCreateView(null, name, context, attrs)
}
