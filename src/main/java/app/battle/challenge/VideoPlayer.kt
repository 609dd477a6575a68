/*
 * The in-house ad's video player: a player for url (ExoPlayer, app.dispatch2's stand-in) joined to
 * the listeners beside it. PlayerEventListener reports a failure to onError and the end to onEnd
 * (position, percentage watched, whether the viewer seeked); VideoQualityListener reports the
 * video's quality and duration once to onLoaded. onStart runs as playback starts; a tap pauses or
 * resumes (PlaybackToggleLambda), and a resume runs onResume. Leaving the screen releases the player.
 */
package app.battle.challenge

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import app.dispatch2.ExoPlayerImpl
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

@Composable
fun VideoPlayer(
    modifier: Modifier,
    url: String?,
    showControls: Boolean,
    looping: Boolean,
    onStart: () -> Any?,
    onEnd: (Long, Double, Boolean) -> Unit,
    onResume: () -> Any?,
    onLoaded: (String, Long) -> Unit,
    onError: (Int?, String) -> Any?,
) {
    val player = remember(url) { ExoPlayerImpl() }
    val shownError = remember { mutableStateOf(false) }
    val qualityNotified = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    DisposableEffect(player) {
        player.addListener(PlayerEventListener(shownError, { code, message -> onError(code, message) }, player, onEnd, Ref.BooleanRef()))
        player.addAnalyticsListener(
            VideoQualityListener(Ref.ObjectRef<String>().apply { element = "" }, qualityNotified, { quality, duration -> onLoaded(quality, duration ?: 0L) }, player),
        )
        player.setMediaItem(url)
        player.prepare()
        onStart()
        player.setPlayWhenReady(true)
        onDispose { player.release() }
    }
    Box(modifier.clickable {
        scope.launch { PlaybackToggleLambda(player.playWhenReady, player) { onResume() }.invokeSuspend() }
    })
}

/**
 * VideoPlayer in the decompiled call form that ToggleContentWrapper replays: the composer and the
 * change and default masks belong to the Compose stand-in, which runs the player as a plain call.
 */
object VideoScreen {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun VideoPlayer(
        modifier: Modifier,
        url: String?,
        showControls: Boolean,
        looping: Boolean,
        onStart: () -> Any?,
        onEnd: (Long, Double, Boolean) -> Unit,
        onResume: () -> Any?,
        onLoaded: (String, Long) -> Unit,
        onError: (Int?, String) -> Any?,
        composer: y0.m,
        changed: Int,
        defaults: Int,
    ) = app.battle.challenge.VideoPlayer(modifier, url, showControls, looping, onStart, onEnd, onResume, onLoaded, onError)
}
