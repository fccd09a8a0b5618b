package locale

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Configuration
import java.util.Locale

/**
 * The base context of a screen, set to the app's locale. The app stores no language choice, so
 * the app's locale is the device's default one.
 */
class LocaleContextWrapper(base: Context) : ContextWrapper(localized(base)) {

    companion object {
        /** A context over base whose configuration carries the app's locale. */
        fun localized(base: Context): Context {
            val configuration = Configuration(base.resources.configuration)
            configuration.setLocale(Locale.getDefault())
            return base.createConfigurationContext(configuration)
        }
    }
}
