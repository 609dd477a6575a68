/*
 * Each time the video input format changes, maps the format's s value to a quality label, stores
 * it in the shared qualityLabel ref and reports it at most once. The notified state gates the
 * report, so later format changes still update the label but do not call onQualityChanged again.
 */
package app.battle.challenge

import androidx.compose.runtime.MutableState
import app.dispatch2.EffectHandle
import app.dispatch2.ExoPlayerImpl
import app.dispatch3.AnalyticsListener
import app.dispatch3.EventTime
import app.player.Format
import java.util.Objects
import kotlin.jvm.internal.Ref

class VideoQualityListener(
    val qualityLabel: Ref.ObjectRef<String>,
    val notified: MutableState<Boolean>,
    val onQualityChanged: (String, Long?) -> Unit,
    val player: EffectHandle
) : AnalyticsListener {
    override fun onVideoInputFormatChanged(eventTime: EventTime, format: Format) {
        val h = format.s
        // Thresholds are checked from highest to lowest, so the first match wins. For example,
        // 1000 gets the 720 label, and anything below 360, such as 240, becomes "240p".
        qualityLabel.element = when {
            h >= 2160 -> VideoQuality.UHD_2160.label
            h >= 1440 -> VideoQuality.QHD_1440.label
            h >= 1080 -> VideoQuality.FHD_1080.label
            h >= 720 -> VideoQuality.HD_720.label
            h >= 480 -> VideoQuality.SD_480.label
            h >= 360 -> VideoQuality.LD_360.label
            else -> "${h}p"
        }
        // The callback receives the label together with the player's current m0 value, and
        // notified is then set so the callback does not run again.
        if (!notified.value) { onQualityChanged(qualityLabel.element, (player as ExoPlayerImpl).m0()); notified.value = true }
        (player as ExoPlayerImpl).m0()
        Objects.toString(qualityLabel.element)
    }
}
