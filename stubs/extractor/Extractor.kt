/*
 * Stand-ins for Media3's extractor output side: the input an extractor reads, a track's output
 * (TrackWriter), the extractor output that opens tracks and takes the seek map (TrackSink), and
 * the seek map (SeekInfo; UnseekableInfo for a stream that can only be read from the start).
 */
package extractor

interface InputSource

interface TrackWriter

interface TrackSink {
    fun openTrack(id: Int, type: Int): TrackWriter
    fun setSeekInfo(seekInfo: SeekInfo?)
    fun finishTracks()
}

interface SeekInfo

open class UnseekableInfo(@JvmField val durationUs: Long) : SeekInfo
