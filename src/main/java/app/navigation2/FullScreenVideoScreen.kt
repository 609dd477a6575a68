/*
 * Serializable route whose only argument is the video URL to play.
 */
package app.navigation2

import kotlinx.serialization.Serializable

@Serializable
data class FullScreenVideoScreen(val videoUrl: String) : NavRoute
