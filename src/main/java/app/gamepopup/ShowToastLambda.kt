/*
 * Shows a short toast with the given message; ScrollDirectionLambda invokes it inside
 * withContext(Dispatchers.Main), since toasts need the main thread.
 */
package app.gamepopup

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope

internal class ShowToastLambda(
    private val context: Context,
    private val message: String,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
