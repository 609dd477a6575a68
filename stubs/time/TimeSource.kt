/*
 * Stand-in for a library clock: elapsed time since boot.
 */
package time

interface TimeSource {
    fun elapsedTime(): Long
}
