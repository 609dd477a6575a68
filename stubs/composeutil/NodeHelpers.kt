/*
 * Stand-in for the compound-key-hash helper (R8's V.w_2.x) under the composeutil name some
 * decompiled files give it.
 */
package composeutil

import y0.m

object NodeHelpers {
    @JvmStatic fun applyKeyHash(hash: Int, composer: m, value: Int, setter: Function2<*, *, *>) = V.w_2.x(hash, composer, value, setter)
}
