/*
 * Stand-ins for Media3's MediaCodec selection: a codec's description (its MIME type and which
 * formats it supports), the scorer interface, and the alternative MIME type of a format (Dolby
 * Vision streams can be decoded as HEVC or AVC).
 */
package codec

import mediaformat.FormatInfo

interface CodecScorer<T> {
    fun matches(o: T): Int
}

open class CodecDescriptor(val name: String, val mimeType: String) {
    open fun isFormatSupported(format: FormatInfo, strict: Boolean): Boolean = format.sampleMimeType == mimeType
}

object CodecUtil {
    @JvmStatic
    fun alternativeMimeType(format: FormatInfo): String? =
        if (format.sampleMimeType == "video/dolby-vision") "video/hevc" else null
}
