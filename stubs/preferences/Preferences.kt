// Stand-in (issue #15): androidx.datastore's preferences.core.Preferences (the served library's constructors are internal);
// the copied datastore lambdas in preferences/ read and edit it.
package preferences

abstract class Preferences
