/*
 * Stand-in for PdfBox-Android's merged PD wrapper under R8's name (Ff.c_2): kind 0 is a PDStream
 * whose b is its COSStream, kind 1 a PDImageXObject whose b is that PDStream.
 */
package Ff

class c_2(@JvmField val kind: Int) {
    @JvmField var b: Any? = null
}
