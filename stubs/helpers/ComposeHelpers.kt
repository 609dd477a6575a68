/*
 * Stand-in for two Compose runtime helpers under the readable helpers.* name some decompiled files
 * give them, handing on to the Compose stand-in's V.w_2: applyKeyHash sets the current node's
 * compound key hash (V.w_2.x), changedAfterRestart ends a group and asks whether a value changed
 * (V.w_2.B).
 */
package helpers

import y0.m

object ComposeHelpers {
    @JvmStatic
    fun applyKeyHash(hash: Int, composer: m, value: Int, setter: Function2<*, *, *>) = V.w_2.x(hash, composer, value, setter)

    @JvmStatic
    fun changedAfterRestart(composer: m, isNode: Boolean, key: Int, value: Any?): Boolean = V.w_2.B(composer, isNode, key, value)
}
