/*
 * Stand-in for Media3's Ogg seeker: reads from the input to plan a seek, starts one, and gives the
 * seek map.
 */
package seeking

import extractor.InputSource
import extractor.SeekInfo

interface SeekPlanner {
    fun read(input: InputSource?): Long
    fun startSeek(position: Long)
    fun createSeekInfo(): SeekInfo
}
