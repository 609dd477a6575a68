/*
 * Runs the ComposeNodeHolder action for the activity on the Default dispatcher and suspends the
 * caller until it finishes.
 */
package app.billing2

import com.fenvetra.battlebucks.presentation.MainActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StartupLoader(private val activity: MainActivity) {
    suspend operator fun invoke() {
        withContext(Dispatchers.Default) {
            ComposeNodeHolder(activity)()
        }
    }
}
