/*
 * Stand-in for coil-svg's SvgDecoder; the requests name its factory, nothing is decoded here.
 */
package coil.decode

class SvgDecoder : Decoder {
    class Factory : Decoder.Factory {
        override fun create(): Decoder = SvgDecoder()
    }
}
