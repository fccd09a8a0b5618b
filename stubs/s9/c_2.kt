// Stand-in: Firebase Crashlytics' SettingsJsonTransform: g(reader, json) builds the settings.
package s9

interface c_2 {
    fun g(jsonSettings: app.analytics.b0_2, json: org.json.JSONObject): a_2
}
