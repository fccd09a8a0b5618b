// Stand-in: the view-inflation library's global settings (ViewPump.get()): customViewCreationEnabled lets the
// fallback factory create custom views by class name; on by default.
package vc

class ViewCreationConfig private constructor() {
    var customViewCreationEnabled = true

    companion object {
        private val instance = ViewCreationConfig()

        @JvmStatic
        fun getInstance() = instance
    }
}
