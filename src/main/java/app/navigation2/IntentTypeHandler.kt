/*
 * Navigates to GameDetailViewModel when the held intent has a "type" string extra of any value;
 * otherwise it does nothing.
 */
package app.navigation2

import android.content.Intent
import androidx.navigation.NavController

class IntentTypeHandler(
    private val intent: Intent,
    private val navController: NavController
) {

    suspend operator fun invoke() {
        val type = intent.getStringExtra("type")
        type?.let {
            navController.navigate(GameDetailViewModel)
        }
    }
}
