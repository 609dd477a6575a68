/*
 * Stand-ins for Media3 extractor pieces: a stream's sample timing (StreamInfo) and the mapper from
 * a time to a sample index.
 */
package extractor

open class StreamInfo(@JvmField val sampleRate: Long, @JvmField val totalSamples: Long)

interface SampleIndexMapper {
    fun clampTimestamp(timeUs: Long): Long
}
