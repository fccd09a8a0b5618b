package viewmodel

import androidx.lifecycle.ViewModel

/**
 * View model of the blood-pressure and glucose statistics screens. The screens only obtain it from
 * their ViewModelProvider; it holds no state.
 */
class BloodPressureViewModel : ViewModel()
