/*
 * Stand-in for Media3's SampleStream: reads samples into a buffer, reports readiness and errors,
 * skips ahead.
 */
package source

import decoder.SampleBuffer

interface SampleSource {
    fun readSample(formatHolder: io.sentry.I0_2?, buffer: SampleBuffer, readFlags: Int): Int
    fun isReady(): Boolean
    fun checkError()
    fun skipData(positionUs: Long): Int
}
