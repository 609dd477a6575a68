/*
 * Stand-in for Media3's MediaCodec buffer enqueuer (obfuscated X2.j_2): queues input buffers
 * (plain and secure), sets parameters, flushes, starts and shuts down.
 */
package X2

import android.os.Bundle

interface j_2 {
    fun i(index: Int, size: Int, flags: Int, presentationTimeUs: Long)
    fun f(index: Int, config: R2.c_2, time: Long, flags: Int)
    fun g(params: Bundle)
    fun flush()
    fun shutdown()
    fun start()
}
