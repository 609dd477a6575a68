/*
 * Stand-in for Hilt's activity-retained component view model (the name the decompiled view-model
 * factory gives it): keeps the activity-retained component and the saved-state holder for as long
 * as the activity's view-model store lives.
 */
package hilt.retained

import androidx.lifecycle.ViewModel

class ViewModelComponentBuilder(val component: Any, val savedStateHandleHolder: Any?) : ViewModel()
