/*
 * The story video player and its overlay. A video is played by the device's media player, which
 * this host does not have: the player shows its overlay in the loading state and reports neither
 * ready nor end. The overlay (kind 1) shows a progress indicator while the
 * video loads.
 */
package media

import androidx.compose.foundation.layout.Box
import androidx.compose.material3.CircularProgressIndicator
import y0.m

class PlayerOverlay(@Suppress("UNUSED_PARAMETER") kind: Int) : Function3<Any?, m, Int, Unit> {
    override fun invoke(loading: Any?, composer: m, changed: Int) {
        if (loading == true) CircularProgressIndicator()
    }
}

object StoryVideoPlayer {
    @JvmStatic
    fun VideoPlayer(
        modifier: K0.r_2,
        url: String,
        isPlaying: Boolean,
        looping: Boolean,
        onReady: Function0<*>,
        overlay: Function3<*, *, *, *>,
        onEnd: Function0<*>,
        onProgress: Function2<*, *, *>,
        onError: Function2<*, *, *>,
        composer: m,
        changed: Int,
        defaults: Int
    ) {
        @Suppress("UNCHECKED_CAST")
        val content = overlay as Function3<Any?, m, Int, Any?>
        Box(modifier) {
            content.invoke(true, composer, 0)
        }
    }
}
