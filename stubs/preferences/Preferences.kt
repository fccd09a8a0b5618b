// Stand-in (issue #15): androidx.datastore's preferences.core.Preferences (datastore is not served by the registries here);
// the copied datastore lambdas in preferences/ read and edit it.
package preferences

abstract class Preferences
