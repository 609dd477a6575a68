/*
 * Stand-in for Media3's WAV ChunkHeader under R8's name L3.f_2: a chunk's id (a) and size (b);
 * f_2.b peeks the next 8-byte header (big-endian id, little-endian unsigned size) without moving
 * the input on.
 */
package L3

class f_2(@JvmField val a: Int, @JvmField val b: Long) {
    companion object {
        @JvmStatic
        fun b(input: f3.k_2, scratch: O2.p_2): f_2 {
            input.d(scratch.a, 0, 8, false)
            scratch.F(0)
            val id = scratch.g()
            val size = scratch.littleEndianUnsignedInt()
            return f_2(id, size)
        }
    }
}
