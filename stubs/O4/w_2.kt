/*
 * Stand-in for coil-svg's SvgDecoder.Factory under R8's name (see coil/decode); nothing is decoded.
 */
package O4

typealias w_2 = coil.decode.SvgDecoder.Factory
