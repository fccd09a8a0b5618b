// Stand-in: androidx.datastore's preferences.core.Preferences, under the name the copied lambdas use (the served one has an internal constructor);
// the copied datastore lambdas in preferences/ read and edit it.
package preferences

abstract class Preferences
