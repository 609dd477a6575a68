/*
 * A video played full screen (graph destination FullScreenVideoScreen, with the video's address):
 * a player over the whole screen that starts at once, and a close button; the video's end, close
 * and back all leave through onBack (the graph's DeferredAction case 12, which pops the back stack).
 */
package app.mapper2

import android.net.Uri
import android.widget.VideoView
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.navigation.NavController
import com.fenvetra.battlebucks.R

@Composable
fun FullScreenVideo(navController: NavController, videoUrl: String, onBack: () -> Any?) {
    BackHandler { onBack() }
    Box(modifier = Modifier.fillMaxSize()) {
        AndroidView(
            factory = { context ->
                VideoView(context).apply {
                    setVideoURI(Uri.parse(videoUrl))
                    setOnCompletionListener { onBack() }
                    start()
                }
            },
            modifier = Modifier.fillMaxSize(),
        )
        TextButton(onClick = { onBack() }) { Text(text = stringResource(R.string.close)) }
    }
}
