/*
 * Listener HiltBaseActivity adds for when the activity's context becomes available (before
 * onCreate): kind 1 injects the activity's dependencies from its component.
 */
package app.lifecycle.context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener
import com.fenvetra.battlebucks.presentation.MainActivity

class ActivityContextListener(private val activity: MainActivity, private val kind: Int) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) {
        if (kind == 1) activity.inject()
    }
}
