/*
 * Stand-in for Media3's asynchronous MediaCodec adapter factory for one track type.
 */
package codecasync

import mediacodec.CodecAdapter
import mediacodec.CodecAdapterFactory
import mediacodec.CodecConfig

class AsyncAdapterFactory(private val trackType: Int) : CodecAdapterFactory {
    override fun createCodecAdapter(config: CodecConfig): CodecAdapter = CodecAdapter(config, true, trackType)
}
