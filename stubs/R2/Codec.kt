/*
 * Stand-ins for Media3 decoder pieces under R8's names: c_2 a sample's crypto data (i the
 * platform CryptoInfo), b_2 a codec config and the dummy types the enqueuer passes.
 */
package R2

import android.media.MediaCodec

open class c_2 {
    @JvmField val i: MediaCodec.CryptoInfo = MediaCodec.CryptoInfo()
}

open class b_2
