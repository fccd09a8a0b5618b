// Stand-in: androidx.activity's ComponentActivity.NonConfigurationInstances (the view-model store kept across a configuration change).
package app.events;
public final class NonConfigState { public androidx.lifecycle.ViewModelStore viewModelStore; }
