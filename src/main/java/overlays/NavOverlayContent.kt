/*
 * The overlay the app shell shows over the navigation host while the navigation state's snackbar
 * is visible (kind 3): the snackbar's message on a red background for an error, else a green one.
 */
package overlays

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import challenge.NavGraphState
import y0.m

class NavOverlayContent(private val navGraphState: NavGraphState, @Suppress("UNUSED_PARAMETER") kind: Int) :
    Function3<Any?, m, Int, Unit> {
    override fun invoke(scope: Any?, composer: m, changed: Int) {
        val background = if (navGraphState.snackBarError) Color(0xFFFF5252) else Color(0xFF2E7D32)
        Box(Modifier.fillMaxWidth().background(background).padding(12.dp)) {
            Text(text = navGraphState.snackBarMessage, color = Color.White)
        }
    }
}
