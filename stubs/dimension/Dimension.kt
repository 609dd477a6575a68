/*
 * Stand-in for Compose's IntOffset and IntSize under the readable dimension.* names some
 * decompiled files give them: the same boxed classes as R8's D1.h_2 and D1.j_2.
 */
package dimension

typealias PixelOffset = D1.h_2
typealias PixelSize = D1.j_2
