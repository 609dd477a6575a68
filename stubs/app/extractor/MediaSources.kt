/*
 * Stand-ins for Media3's seek map as a progressive source reads it (MediaSource: the stream's
 * duration, -9223372036854775807 when unknown, and whether it can seek) and the placeholder used
 * while ads are loading.
 */
package app.extractor

interface MediaSource {
    fun getDurationUs(): Long

    fun isSeekable(): Boolean
}

open class PlaceholderTimeline(private val durationUs: Long) : MediaSource {
    override fun getDurationUs(): Long = durationUs

    override fun isSeekable(): Boolean = false
}
