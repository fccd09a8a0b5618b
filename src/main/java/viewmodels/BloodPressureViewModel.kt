package viewmodels

/** The blood-pressure comparison screen's name for viewmodel.BloodPressureViewModel. */
typealias BloodPressureViewModel = viewmodel.BloodPressureViewModel
