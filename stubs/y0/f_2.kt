// Stand-in: datastore's migration step (the lambda that runs each migration and collects its clean-up), as
// AppUtils.runMigrations hands it to the initializer api.
package y0

class f_2(val migrations: List<*>, val cleanUps: ArrayList<suspend () -> Unit>, completion: Any?)
