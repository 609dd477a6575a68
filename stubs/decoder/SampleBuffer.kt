/*
 * Stand-in for Media3's DecoderInputBuffer as a sample stream fills it: its buffer flags (4 is
 * end of stream) and the sample's time.
 */
package decoder

open class SampleBuffer {
    @JvmField var flags: Int = 0
    @JvmField var timeUs: Long = 0L

    fun isEndOfStream(): Boolean = flags and 4 != 0
}
