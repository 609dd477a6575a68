/*
 * Stand-in for Media3's synchronous MediaCodec adapter factory.
 */
package codecsync

import mediacodec.CodecAdapter
import mediacodec.CodecAdapterFactory
import mediacodec.CodecConfig

class SyncAdapterFactory : CodecAdapterFactory {
    override fun createCodecAdapter(config: CodecConfig): CodecAdapter = CodecAdapter(config, false, -1)
}
