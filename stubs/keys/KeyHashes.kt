/*
 * Stand-in for the compound-key-hash helper (R8's V.w_2.x) under the keys.* names some
 * decompiled files give it.
 */
package keys

import y0.m

object KeyHashes {
    @JvmStatic fun update(hash: Int, composer: m, value: Int, setter: Function2<*, *, *>) = V.w_2.x(hash, composer, value, setter)
}

object CompositeKeys {
    @JvmStatic fun update(hash: Int, composer: m, value: Int, setter: Function2<*, *, *>) = V.w_2.x(hash, composer, value, setter)
}
