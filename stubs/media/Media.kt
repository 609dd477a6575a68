/*
 * Stand-ins for Media3's Format (a track's properties) and MimeTypes helpers as the decompiled
 * player code uses them.
 */
package media

open class Format(
    @JvmField val sampleMimeType: String? = null,
    @JvmField val codecs: String? = null,
    @JvmField val language: String? = null,
    @JvmField val label: String? = null,
    @JvmField val roleFlags: Int = 0,
    @JvmField val channelCount: Int = -1,
    @JvmField val sampleRate: Int = -1,
    @JvmField val width: Int = -1,
    @JvmField val height: Int = -1,
    @JvmField val bitrate: Int = -1,
) {
    /** R8's name for height. */
    val s: Int get() = height
}

object MimeTypes {
    @JvmStatic
    fun topLevelType(mimeType: String?): String? = mimeType?.substringBefore('/', "")?.takeIf { mimeType.contains('/') }

    @JvmStatic
    fun isVideo(mimeType: String?) = topLevelType(mimeType) == "video"

    @JvmStatic
    fun isAudio(mimeType: String?) = topLevelType(mimeType) == "audio"

    @JvmStatic
    fun isText(mimeType: String?) = topLevelType(mimeType) == "text"

    /** C.TRACK_TYPE_* numbers: 1 audio, 2 video, 3 text, 4 image, -1 unknown. */
    @JvmStatic
    fun getTrackType(mimeType: String?): Int = when {
        mimeType == null -> -1
        isAudio(mimeType) -> 1
        isVideo(mimeType) -> 2
        // Here application/x-subrip gives -1 and application/id3 gives -1, while Media3's
        // getTrackType gives them 3 (text) and 5 (metadata).
        isText(mimeType) -> 3
        topLevelType(mimeType) == "image" -> 4
        else -> -1
    }

    @JvmStatic
    fun getMediaMimeType(codec: String?): String? {
        val c = codec?.trim()?.lowercase() ?: return null
        return when {
            c.startsWith("avc1") || c.startsWith("avc3") -> "video/avc"
            c.startsWith("hev1") || c.startsWith("hvc1") -> "video/hevc"
            c.startsWith("vp09") || c.startsWith("vp9") -> "video/x-vnd.on2.vp9"
            c.startsWith("av01") -> "video/av01"
            // Every mp4a codec maps to AAC here; Media3 reads the object type after the dot, so
            // mp4a.6B gives audio/mpeg there.
            c.startsWith("mp4a") -> "audio/mp4a-latm"
            c.startsWith("opus") -> "audio/opus"
            c.startsWith("ac-3") -> "audio/ac3"
            c.startsWith("ec-3") -> "audio/eac3"
            else -> null
        }
    }
}

/** MimeTypes.getTrackType under the decompiled name the codec factory uses. */
object MimeTypeUtil {
    @JvmStatic
    fun trackTypeOf(mimeType: String?): Int = MimeTypes.getTrackType(mimeType)
}
