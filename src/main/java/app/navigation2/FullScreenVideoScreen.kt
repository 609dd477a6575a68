/*
 * Serializable route whose only argument is the video URL to play; FullScreenVideoScreenSerializer
 * encodes it.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package app.navigation2

import kotlinx.serialization.Serializable

@Serializable(with = FullScreenVideoScreenSerializer::class)
data class FullScreenVideoScreen(val videoUrl: String) : NavRoute {
    // Used by the serializer; fails when the required videoUrl was not decoded.
    constructor(seen: Int, videoUrl: String?) : this(
        run {
            if (1 != (seen and 1)) {
                kotlinx.serialization.internal.throwMissingFieldException(seen, 1, FullScreenVideoScreenSerializer.descriptor)
            }
            videoUrl!!
        }
    )
}
