/*
 * Stand-in for PdfBox-Android's COS layer under R8's names (not served by the registry): g_2 is
 * COSName (b the name; the constants the image factory writes; n = getPDFName). l_2 (COSStream) is
 * in l_2.java.
 */
package Af

class g_2(@JvmField val b: String) {
    override fun equals(other: Any?) = other is g_2 && other.b == b
    override fun hashCode() = b.hashCode()
    override fun toString() = "/$b"

    companion object {
        @JvmField val X0 = g_2("Type")
        @JvmField val a1 = g_2("XObject")
        @JvmField val W0 = g_2("Subtype")
        @JvmField val Q = g_2("Image")
        @JvmField val y = g_2("Filter")
        @JvmField val s = g_2("DCTDecode")
        @JvmField val j = g_2("BitsPerComponent")
        @JvmField val Z0 = g_2("Width")
        @JvmField val H = g_2("Height")
        @JvmField val o = g_2("ColorSpace")
        @JvmField val u = g_2("DeviceRGB")

        @JvmStatic
        fun n(name: String): g_2 = g_2(name)
    }
}
