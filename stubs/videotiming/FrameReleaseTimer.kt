/*
 * Stand-in for Media3's video frame release helper: the display's vsync period and offset.
 */
package videotiming

open class FrameReleaseTimer {
    @JvmField var vsyncPeriodNs: Long = -9223372036854775807L
    @JvmField var vsyncOffsetNs: Long = -9223372036854775807L
}
