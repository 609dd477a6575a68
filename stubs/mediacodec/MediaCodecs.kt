/*
 * Stand-ins for Media3's MediaCodec adapter layer: the codec configuration (its format), the
 * adapter and the factory that makes one. There are no media codecs on this host: an adapter only
 * keeps its configuration and how it would run (synchronous, or asynchronous for a track type).
 */
package mediacodec

open class CodecFormat(@JvmField val mimeType: String?)

open class CodecConfig(@JvmField val format: CodecFormat)

open class CodecAdapter(@JvmField val config: CodecConfig, @JvmField val asynchronous: Boolean, @JvmField val trackType: Int)

interface CodecAdapterFactory {
    @Throws(java.io.IOException::class)
    fun createCodecAdapter(config: CodecConfig): CodecAdapter
}
