/*
 * Stand-ins for Media3's Format (here FormatInfo) and TrackGroup (TrackSet) as the decompiled
 * track-selection code reads them.
 */
package mediaformat

open class FormatInfo(@JvmField val sampleMimeType: String?, @JvmField val mimeType: String? = sampleMimeType)

class TrackSet(vararg val formats: FormatInfo) {
    val length: Int get() = formats.size
}
