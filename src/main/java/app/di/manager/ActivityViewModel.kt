/*
 * Hilt's holder of the activity-retained component: a view model in the activity's store, so the
 * retained component and the saved-state holder (wrapper, whose target HiltBaseActivity fills
 * with the creation extras) survive configuration changes.
 */
package app.di.manager

import androidx.lifecycle.ViewModel
import app.camera.ServiceWrapper
import app.di.ActivityRetainedComponentImpl

class ActivityViewModel(val component: ActivityRetainedComponentImpl, val wrapper: ServiceWrapper) : ViewModel()
