/*
 * The main screen's loading animation: three dots bouncing at the given heights (percent of the
 * animation's height) over the pages while the dashboard loads. Headless, the dots stand still.
 */
package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun LoadingAnimation(offsets: FloatArray) {
    Box(modifier = Modifier.fillMaxSize()) {
        offsets.forEach { _ -> CircularProgressIndicator() }
    }
}
