/*
 * Hilt's factory of the activity-retained holder (R8 name Je.c_2): kind 1 makes the
 * ActivityViewModel of an activity, with a new activity-retained component over the
 * application's singleton component and an empty saved-state holder.
 */
package Je

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.camera.ServiceWrapper
import app.di.ActivityRetainedComponentImpl
import app.di.SingletonComponentImpl
import app.di.manager.ActivityViewModel
import generated.ComponentOwner

class c_2(private val context: Context, private val kind: Int) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val singleton = (context.applicationContext as ComponentOwner).component as SingletonComponentImpl
        return ActivityViewModel(ActivityRetainedComponentImpl(singleton), ServiceWrapper()) as T
    }
}
