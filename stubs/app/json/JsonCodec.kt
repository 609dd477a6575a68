/*
 * Stand-in for kotlinx-serialization's default Json instance under the decompiled name.
 */
package app.json

object JsonCodec {
    @JvmField val shared: ff.s_2 = ff.c_2.d
}
